package com.fenrotia.toolbox.attendance;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ScreenParamsFunction implements Function3 {
    public final int first;
    public final int second;
    public final int third;
    public final String text;
    public final Integer extra;
    public final int fourth;
    public final int kind;

    public ScreenParamsFunction(int first, int second, int third, String text, Integer extra, int fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.text = text;
        this.extra = extra;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Both kinds get the same six values in the same order, and only the scope cast differs.
        // Kind 0 needs the LazyItemScope type from androidx.compose.foundation.lazy, and any other kind
        // needs ColumnScope; otherwise the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return AttendanceScreenKt.summaryCard(this.first, this.second, this.third, this.text, this.extra, this.fourth, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                return AttendanceScreenKt.summaryContent(this.first, this.second, this.third, this.text, this.extra, this.fourth, (ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
