/*
 * Keeps a CurriculumProgress and a kind. On each invoke it casts the lazy item scope, composer and
 * changed flags it receives, then passes them with the progress to one of two CurriculumScreenKt
 * item functions and returns that function's result.
 */
package com.fenrotia.toolbox.jwapp;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * Lazy-list item body for one progress value. Kind 0 renders summaryItem, and every other kind
 * renders stateCountsItem.
 */
public final class CurriculumLazyItemLambda implements Function3 {
    public final int kind;
    public final CurriculumProgress progress;

    /**
     * The constructor takes progress first and kind second. Both fields are final, so one instance
     * always renders the same item for the same progress object.
     */
    public CurriculumLazyItemLambda(CurriculumProgress progress, int kind) {
        this.kind = kind;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        CurriculumProgress progress = this.progress;
        switch (kind) {
            case 0:
                return CurriculumScreenKt.summaryItem(progress, lazyItemScope, composer, changed);
            default:
                return CurriculumScreenKt.stateCountsItem(progress, lazyItemScope, composer, changed);
        }
    }
}
