/*
 * Renders one lazy-list item from a shared progress value and MutableState, with kind choosing the
 * body: 0 gives allCompleteItem, 1 gives filterItem and any other value gives outOfPlanItem. The
 * scope, composer and changed flags arrive on each invoke and are cast before being forwarded, and
 * the called function's result is returned unchanged.
 */
package com.fenrotia.toolbox.jwapp;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function3;

public final class CurriculumItemLambda implements Function3 {
    public final int kind;
    public final CurriculumProgress progress;
    public final MutableState state;

    /**
     * The constructor takes kind last, after both captures. All three fields are final, so one
     * instance always renders the same item body.
     */
    public CurriculumItemLambda(CurriculumProgress progress, MutableState state, int kind) {
        this.kind = kind;
        this.progress = progress;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // changedArg must be a non-null Integer, since it is unboxed here.
        int changed = (Integer) changedArg;
        switch (kind) {
            case 0:
                return CurriculumScreenKt.allCompleteItem(progress, state, lazyItemScope, composer, changed);
            case 1:
                return CurriculumScreenKt.filterItem(progress, state, lazyItemScope, composer, changed);
            default:
                return CurriculumScreenKt.outOfPlanItem(progress, state, lazyItemScope, composer, changed);
        }
    }
}
