/*
 * Holds the arguments for a call into the judge screen as a no-argument thunk. The arguments are a
 * coroutine scope, loading and error states, a JudgeApi, and the unfinished and finished states.
 * Kind 0 calls JudgeScreenKt.judgeLoadAction and every other kind calls judgeReloadAction, and
 * both receive the six fields in constructor order. The caller's kind is the only thing that
 * separates the two calls.
 */
package com.fenrotia.toolbox.judge;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

public final class JudgeScreenThunkC implements Function0 {

    // Selects which lambda body runs.
    public final int kind;

    public final CoroutineScope scope;

    public final MutableState isLoading;

    public final MutableState errorMessage;

    public final JudgeApi api;

    public final MutableState unfinished;

    public final MutableState finished;

    public JudgeScreenThunkC(CoroutineScope scope, MutableState isLoading, MutableState errorMessage, JudgeApi api, MutableState unfinished, MutableState finished, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.api = api;
        this.unfinished = unfinished;
        this.finished = finished;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return JudgeScreenKt.judgeLoadAction(this.scope, this.isLoading, this.errorMessage, this.api, this.unfinished, this.finished);
            default:
                return JudgeScreenKt.judgeReloadAction(this.scope, this.isLoading, this.errorMessage, this.api, this.unfinished, this.finished);
        }
    }
}
