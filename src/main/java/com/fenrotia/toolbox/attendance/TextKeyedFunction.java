package com.fenrotia.toolbox.attendance;

import com.fenrotia.toolbox.judge.GraduateQuestionnaire;
import com.fenrotia.toolbox.judge.GsteJudgeScreenKt;

import g0.l_2;

import p.t_2;

import x4.f_2;

public final class TextKeyedFunction implements f_2 {
    public final int kind;
    public final String label;
    public final long color;
    public final Object payload;

    public TextKeyedFunction(String label, long color, Object payload, int kind) {
        this.kind = kind;
        this.label = label;
        this.color = color;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changed) {
        int kind = this.kind;
        Object payload = this.payload;
        t_2 scope = (t_2) scopeArg;
        l_2 composer = (l_2) composerArg;
        int flags = ((Integer) changed).intValue();
        String label = this.label;
        long color = this.color;
        // The payload's expected type follows the kind: kind 0 needs a String, and any other kind
        // a GraduateQuestionnaire. A mismatch throws ClassCastException. Label and color are
        // passed on unchanged.
        switch (kind) {
            case 0:
                return AttendanceScreenKt.attendanceDetailLine(label, color, (String) payload, scope, composer, flags);
            default:
                return GsteJudgeScreenKt.questionnaireDetailLine(label, color, (GraduateQuestionnaire) payload, scope, composer, flags);
        }
    }
}
