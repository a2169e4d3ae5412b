package com.fenrotia.toolbox.judge;

import g0.Composer;
import g0.MutableState;
import g0.w0_2;

import h5.a0_2;

import java.util.List;

/**
 * A single body with no kind switch. It forwards every captured value to gsteJudgeFormContent.
 */
public final class GsteJudgeScreenLambda2 implements x4.Function2 {

    public final MutableState firstState;

    public final List items;

    public final GsteJudgeApi api;

    public final a0_2 scope;

    public final MutableState secondState;

    public final w0_2 firstNumberState;

    public final w0_2 secondNumberState;

    public final MutableState thirdState;

    public final MutableState fourthState;

    public final MutableState fifthState;

    public final MutableState sixthState;

    /**
     * Parameters come in a different order from the call in invoke. Fields are matched by name, so
     * swapping two MutableState or w0_2 arguments compiles but silently swaps the states.
     */
    public GsteJudgeScreenLambda2(a0_2 scope, MutableState firstState, List items, MutableState secondState, w0_2 firstNumberState, w0_2 secondNumberState, MutableState thirdState, GsteJudgeApi api, MutableState fourthState, MutableState fifthState, MutableState sixthState) {
        this.scope = scope;
        this.items = items;
        this.api = api;
        this.firstState = firstState;
        this.secondState = secondState;
        this.firstNumberState = firstNumberState;
        this.secondNumberState = secondNumberState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return GsteJudgeScreenKt.gsteJudgeFormContent(this.scope, this.items, this.api, this.firstState, this.secondState, this.firstNumberState, this.secondNumberState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, (Composer) composer, (Integer) changed);
    }
}
