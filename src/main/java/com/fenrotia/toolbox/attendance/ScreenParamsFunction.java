package com.fenrotia.toolbox.attendance;

import g0.l_2;

import p.t_2;

import x4.f_2;

public final class ScreenParamsFunction implements f_2 {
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
        // Kind 0 needs the a_2 type from androidx.compose.foundation.lazy, and any other kind
        // needs t_2; otherwise the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return AttendanceScreenKt.attendanceStatsItem(this.first, this.second, this.third, this.text, this.extra, this.fourth, (androidx.compose.foundation.lazy.a_2) scope, (l_2) composer, ((Integer) changed).intValue());
            default:
                return AttendanceScreenKt.attendanceStatsContent(this.first, this.second, this.third, this.text, this.extra, this.fourth, (t_2) scope, (l_2) composer, ((Integer) changed).intValue());
        }
    }
}
