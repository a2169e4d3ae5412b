/*
 * Binds a label, a color and a payload into a column-scoped composable that draws one detail line.
 * Kind 0 casts the payload to String for attendanceDetailLine, and any other kind casts it to
 * GraduateQuestionnaire for questionnaireDetailLine.
 */
package com.fenrotia.toolbox.attendance;

import com.fenrotia.toolbox.judge.GraduateQuestionnaire;
import com.fenrotia.toolbox.judge.GsteJudgeScreenKt;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function3;

public final class TextKeyedFunction implements Function3 {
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
        // The scope, Composer and flags are cast and unboxed before the switch, so a wrong scope
        // type or null flags throws for either kind.
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) changed).intValue();
        String label = this.label;
        long color = this.color;
        switch (kind) {
            case 0:
                return AttendanceScreenKt.attendanceDetailLine(label, color, (String) payload, scope, composer, flags);
            default:
                return GsteJudgeScreenKt.questionnaireDetailLine(label, color, (GraduateQuestionnaire) payload, scope, composer, flags);
        }
    }
}
