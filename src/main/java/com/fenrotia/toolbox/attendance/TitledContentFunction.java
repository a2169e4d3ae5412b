package com.fenrotia.toolbox.attendance;

import g0.l_2;

import x4.c_2;
import x4.f_2;

public final class TitledContentFunction implements f_2 {
    public final int kind;
    public final String title;
    public final c_2 content;

    public TitledContentFunction(String title, c_2 content, int kind) {
        this.kind = kind;
        this.title = title;
        this.content = content;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changed) {
        int kind = this.kind;
        androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2) itemScope;
        l_2 composer = (l_2) composerArg;
        int flags = ((Integer) changed).intValue();
        String title = this.title;
        c_2 content = this.content;
        // Both kinds cast the scope to the androidx.compose.foundation.lazy a_2 type before
        // dispatch. Kind 0 renders a section item, and any other kind a group item.
        switch (kind) {
            case 0:
                return AttendanceScreenKt.attendanceSectionItem(title, content, scope, composer, flags);
            default:
                return AttendanceScreenKt.attendanceGroupItem(title, content, scope, composer, flags);
        }
    }
}
