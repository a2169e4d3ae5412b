package com.fenrotia.toolbox.judge;

import com.fenrotia.toolbox.jwapp.CurriculumProgress;
import com.fenrotia.toolbox.jwapp.CurriculumScreenKt;
import com.fenrotia.toolbox.jwapp.JwappScoreScreenKt;

import g0.MutableState;
import g0.w0_2;

import java.util.List;

import q.r_2;

/**
 * One-argument lambda. What primary, secondary and the argument must be depends on the kind.
 */
public final class JudgeValueLambda implements x4.Function1 {

    // Selects which lambda body runs.
    public final int kind;

    public final Object primary;

    public final Object secondary;

    /**
     * The kind sits between the two captured values, unlike most constructors in this package.
     */
    public JudgeValueLambda(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                return GsteJudgeScreenKt.gsteJudgeListsBuilder((List) this.primary, (List) this.secondary, (r_2) argument);
            case 1:
                return CurriculumScreenKt.curriculumProgressBuilder((CurriculumProgress) this.primary, (MutableState) this.secondary, (r_2) argument);
            default:
                // The default branch expects the argument to be an Integer and primary to be a
                // w0_2.
                return JwappScoreScreenKt.onScoreIndexSelected((Integer) argument, (w0_2) this.primary, (MutableState) this.secondary);
        }
    }
}
