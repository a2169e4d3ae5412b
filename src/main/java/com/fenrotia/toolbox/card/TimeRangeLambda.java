package com.fenrotia.toolbox.card;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The range selector item of the transactions tab (kind 0) and of the analysis tab.
 */
public final class TimeRangeLambda implements Function3 {
    public final int kind;
    public final TimeRange range;
    public final Function1 onSelect;

    public TimeRangeLambda(TimeRange range, Function1 onSelect, int kind) {
        this.kind = kind;
        this.range = range;
        this.onSelect = onSelect;
    }

    /**
     * Any nonzero kind renders the analysis tab's selector. range and onSelect are forwarded unchanged either
     * way, and scopeArg must be a LazyItemScope.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: return CampusCardScreenKt.rangeSelectorItem(
                range, onSelect, (LazyItemScope) scopeArg, (Composer) composerArg, (int) (Integer) changedArg);
            default: return CampusCardScreenKt.analysisRangeSelectorItem(
                range, onSelect, (LazyItemScope) scopeArg, (Composer) composerArg, (int) (Integer) changedArg);
        }
    }
}
