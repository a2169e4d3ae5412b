/*
 * Adapts a two-argument composable call, taking a Composer and a boxed change mask, onto one of
 * two GsteJudgeScreenKt functions for a captured GraduateQuestionnaire. The kind fixed at
 * construction picks questionnaireContent for 0 and questionnaireDetailContent for any other
 * value. Each call passes the same questionnaire, composer and unboxed int straight through.
 */
package com.fenrotia.toolbox.judge;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class GraduateQuestionnaireLambda implements Function2 {

    // Selects which lambda body runs.
    public final int kind;

    public final GraduateQuestionnaire questionnaire;

    public GraduateQuestionnaireLambda(GraduateQuestionnaire questionnaire, int kind) {
        this.kind = kind;
        this.questionnaire = questionnaire;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        // changedArg arrives boxed and is unboxed here, so a null value throws NullPointerException.
        int changed = (Integer) changedArg;
        GraduateQuestionnaire questionnaire = this.questionnaire;
        switch (kind) {
            case 0:
                return GsteJudgeScreenKt.questionnaireContent(questionnaire, composer, changed);
            default:
                return GsteJudgeScreenKt.questionnaireDetailContent(questionnaire, composer, changed);
        }
    }
}
