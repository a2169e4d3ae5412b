package com.fenrotia.toolbox.judge;

import g0.w0_2;

/**
 * Kind 0 gives the graduate judge progress and any other kind the judge screen progress. Both take
 * the two states in the same order.
 */
public final class JudgeFloatThunk implements x4.Function0 {

    // Selects which lambda body runs.
    public final int kind;

    public final w0_2 firstState;

    public final w0_2 secondState;

    public JudgeFloatThunk(w0_2 firstState, w0_2 secondState, int kind) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return GsteJudgeScreenKt.gsteJudgeProgress(this.firstState, this.secondState);
            default:
                return JudgeScreenKt.judgeProgress(this.firstState, this.secondState);
        }
    }
}
