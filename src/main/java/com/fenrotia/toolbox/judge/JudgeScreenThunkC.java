package com.fenrotia.toolbox.judge;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

/**
 * Load and reload actions for JudgeApi share identical captured values and argument order. Kind 0
 * loads and any other kind reloads.
 */
public final class JudgeScreenThunkC implements Function0 {

    // Selects which lambda body runs.
    public final int kind;

    public final CoroutineScope scope;

    public final MutableState firstState;

    public final MutableState secondState;

    public final JudgeApi api;

    public final MutableState thirdState;

    public final MutableState fourthState;

    public JudgeScreenThunkC(CoroutineScope scope, MutableState firstState, MutableState secondState, JudgeApi api, MutableState thirdState, MutableState fourthState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.api = api;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return JudgeScreenKt.judgeLoadAction(this.scope, this.firstState, this.secondState, this.api, this.thirdState, this.fourthState);
            default:
                return JudgeScreenKt.judgeReloadAction(this.scope, this.firstState, this.secondState, this.api, this.thirdState, this.fourthState);
        }
    }
}
