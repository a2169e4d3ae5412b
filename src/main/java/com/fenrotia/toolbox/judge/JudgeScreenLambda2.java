package com.fenrotia.toolbox.judge;

import com.fenrotia.toolbox.jwapp.JwappScoreScreenKt;

import g0.Composer;
import g0.MutableState;

import java.util.List;

/**
 * Two composable bodies take the composer and changed flags. The kind picks the body, and primary
 * and secondary change type with it.
 */
public final class JudgeScreenLambda2 implements x4.Function2 {

    // Selects which lambda body runs.
    public final int kind;

    public final x4.Function0 action;

    public final Object primary;

    public final Object secondary;

    public final MutableState firstState;

    public final MutableState secondState;

    public final MutableState thirdState;

    /**
     * Kind 1: primary and secondary are both Lists for the score screen.
     */
    public JudgeScreenLambda2(MutableState firstState, MutableState secondState, x4.Function0 action, List primary, List secondary, MutableState thirdState) {
        this.kind = 1;
        this.firstState = firstState;
        this.secondState = secondState;
        this.action = action;
        this.primary = primary;
        this.secondary = secondary;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return GsteJudgeScreenKt.gsteJudgeActionContent(this.action, (m5.e_2) this.primary, (GsteJudgeApi) this.secondary, this.firstState, this.secondState, this.thirdState, (Composer) composer, (Integer) changed);
            default:
                // The states go first here, while kind 0 takes the action first. Both calls rely
                // on the field names, not on position.
                return JwappScoreScreenKt.scoreActionContent(this.firstState, this.secondState, this.action, (List) this.primary, (List) this.secondary, this.thirdState, (Composer) composer, (Integer) changed);
        }
    }

    /**
     * Kind 0: primary is an m5.e_2 and secondary a GsteJudgeApi.
     */
    public JudgeScreenLambda2(x4.Function0 action, m5.e_2 primary, GsteJudgeApi secondary, MutableState firstState, MutableState secondState, MutableState thirdState) {
        this.kind = 0;
        this.action = action;
        this.primary = primary;
        this.secondary = secondary;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }
}
