package com.fenrotia.toolbox.attendance;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ScreenParamsFunction implements Function3 {
    public final int total;
    public final int normal;
    public final int abnormal;
    public final String label;
    public final Integer rate;
    public final int courses;
    public final int kind;

    public ScreenParamsFunction(int total, int normal, int abnormal, String label, Integer rate, int courses, int kind) {
        this.kind = kind;
        this.total = total;
        this.normal = normal;
        this.abnormal = abnormal;
        this.label = label;
        this.rate = rate;
        this.courses = courses;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Both kinds get the same six values in the same order, and only the scope cast differs.
        // Kind 0 needs the LazyItemScope type from androidx.compose.foundation.lazy, and any other kind
        // needs ColumnScope; otherwise the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return AttendanceScreenKt.summaryCard(this.total, this.normal, this.abnormal, this.label, this.rate, this.courses, (LazyItemScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                return AttendanceScreenKt.summaryContent(this.total, this.normal, this.abnormal, this.label, this.rate, this.courses, (ColumnScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
