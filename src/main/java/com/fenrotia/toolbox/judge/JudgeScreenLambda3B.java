package com.fenrotia.toolbox.judge;

import com.fenrotia.toolbox.jwapp.JwappScoreScreenKt;

import g0.Composer;
import g0.MutableState;

import h5.a0_2;

import java.util.List;

import p.a1_2;

/**
 * Two column bodies. For kind 0, primary is a scope and secondary a GsteJudgeApi. For kind 1, both
 * are Lists. The constructor used decides which casts in invoke hold.
 */
public final class JudgeScreenLambda3B implements x4.Function3 {

    // Selects which lambda body runs.
    public final int kind;

    public final Object primary;

    public final Object secondary;

    public final MutableState firstState;

    public final MutableState secondState;

    public final MutableState thirdState;

    /**
     * Kind 0: primary must be an a0_2 and secondary a GsteJudgeApi.
     */
    public JudgeScreenLambda3B(a0_2 primary, MutableState firstState, MutableState secondState, GsteJudgeApi secondary, MutableState thirdState) {
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return GsteJudgeScreenKt.gsteJudgeColumnContent((a0_2) this.primary, (GsteJudgeApi) this.secondary, this.firstState, this.secondState, this.thirdState, (a1_2) receiver, (Composer) composer, (Integer) changed);
            default:
                // The receiver is cast to a1_2 in both branches, so callers must pass that type
                // whatever the kind.
                return JwappScoreScreenKt.scoreColumnContent(this.firstState, this.secondState, (List) this.primary, (List) this.secondary, this.thirdState, (a1_2) receiver, (Composer) composer, (Integer) changed);
        }
    }

    public JudgeScreenLambda3B(MutableState firstState, MutableState secondState, List primary, List secondary, MutableState thirdState) {
        this.kind = 1;
        this.firstState = firstState;
        this.secondState = secondState;
        this.primary = primary;
        this.secondary = secondary;
        this.thirdState = thirdState;
    }
}
