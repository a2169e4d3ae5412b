package com.fenrotia.toolbox.judge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * A single body with no kind switch. It forwards every captured value to gsteJudgeFormContent.
 */
public final class GsteJudgeScreenLambda2 implements Function2 {

    public final MutableState firstState;

    public final List items;

    public final GsteJudgeApi api;

    public final CoroutineScope scope;

    public final MutableState secondState;

    public final MutableIntState firstNumberState;

    public final MutableIntState secondNumberState;

    public final MutableState thirdState;

    public final MutableState fourthState;

    public final MutableState fifthState;

    public final MutableState sixthState;

    /**
     * Parameters come in a different order from the call in invoke. Fields are matched by name, so
     * swapping two MutableState or int-state arguments compiles but silently swaps the states.
     */
    public GsteJudgeScreenLambda2(CoroutineScope scope, MutableState firstState, List items, MutableState secondState, MutableIntState firstNumberState, MutableIntState secondNumberState, MutableState thirdState, GsteJudgeApi api, MutableState fourthState, MutableState fifthState, MutableState sixthState) {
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
