package com.fenrotia.toolbox.judge;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

/**
 * The load and reload actions share the same captured values in the same argument order. Kind 0
 * loads and any other kind reloads.
 */
public final class JudgeScreenThunkB implements Function0 {

    // Selects which lambda body runs.
    public final int kind;

    public final CoroutineScope scope;

    public final MutableState firstState;

    public final MutableState secondState;

    public final GsteJudgeApi api;

    public final MutableState thirdState;

    public JudgeScreenThunkB(CoroutineScope scope, MutableState firstState, MutableState secondState, GsteJudgeApi api, MutableState thirdState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.api = api;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return GsteJudgeScreenKt.gsteJudgeLoadAction(this.scope, this.firstState, this.secondState, this.api, this.thirdState);
            default:
                return GsteJudgeScreenKt.gsteJudgeReloadAction(this.scope, this.firstState, this.secondState, this.api, this.thirdState);
        }
    }
}
