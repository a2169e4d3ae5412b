/*
 * Wraps a call over a coroutine scope, loading and error states, a GsteJudgeApi and a lists state
 * as a no-argument thunk. Both kinds pass the same five values in the same order. Kind 0 calls
 * GsteJudgeScreenKt.gsteJudgeLoadAction, and any other kind calls gsteJudgeReloadAction, so the
 * caller's kind alone decides between them.
 */
package com.fenrotia.toolbox.judge;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

public final class JudgeScreenThunkB implements Function0 {

    // Selects which lambda body runs.
    public final int kind;

    public final CoroutineScope scope;

    public final MutableState isLoading;

    public final MutableState errorMessage;

    public final GsteJudgeApi api;

    public final MutableState lists;

    public JudgeScreenThunkB(CoroutineScope scope, MutableState isLoading, MutableState errorMessage, GsteJudgeApi api, MutableState lists, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.api = api;
        this.lists = lists;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return GsteJudgeScreenKt.gsteJudgeLoadAction(this.scope, this.isLoading, this.errorMessage, this.api, this.lists);
            default:
                return GsteJudgeScreenKt.gsteJudgeReloadAction(this.scope, this.isLoading, this.errorMessage, this.api, this.lists);
        }
    }
}
