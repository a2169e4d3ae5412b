package com.fenrotia.toolbox.card;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * TimeRangeLambda外部门面闭包
 */
public final class TimeRangeLambda implements Function3 {
    public final int kind;
    public final TimeRange range;
    public final Function1 callback;

    public TimeRangeLambda(TimeRange range, Function1 callback, int kind) {
        this.kind = kind;
        this.range = range;
        this.callback = callback;
    }

    /**
     * Any nonzero kind renders the analysis tab's selector. range and callback are forwarded unchanged either
     * way, and arg0 must be a LazyItemScope.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        switch (kind) {
            case 0: return CampusCardScreenKt.rangeSelectorItem(
                range, callback, (LazyItemScope) arg0, (Composer) arg1, (int) (Integer) arg2);
            default: return CampusCardScreenKt.analysisRangeSelectorItem(
                range, callback, (LazyItemScope) arg0, (Composer) arg1, (int) (Integer) arg2);
        }
    }
}
