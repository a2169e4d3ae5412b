package com.fenrotia.toolbox.judge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * A single body with no kind switch. It forwards every captured value to gsteOneClickDialogConfirm.
 */
public final class GsteJudgeScreenLambda2 implements Function2 {

    public final MutableState showConfirm;

    public final List pending;

    public final GsteJudgeApi api;

    public final CoroutineScope scope;

    public final MutableState isAutoJudging;

    public final MutableIntState total;

    public final MutableIntState progress;

    public final MutableState message;

    public final MutableState isLoading;

    public final MutableState errorMessage;

    public final MutableState lists;

    /**
     * Parameters come in a different order from the call in invoke. Fields are matched by name, so
     * swapping two MutableState or int-state arguments compiles but silently swaps the states.
     */
    public GsteJudgeScreenLambda2(CoroutineScope scope, MutableState showConfirm, List pending, MutableState isAutoJudging, MutableIntState total, MutableIntState progress, MutableState message, GsteJudgeApi api, MutableState isLoading, MutableState errorMessage, MutableState lists) {
        this.scope = scope;
        this.pending = pending;
        this.api = api;
        this.showConfirm = showConfirm;
        this.isAutoJudging = isAutoJudging;
        this.total = total;
        this.progress = progress;
        this.message = message;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.lists = lists;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        return GsteJudgeScreenKt.gsteOneClickDialogConfirm(this.scope, this.pending, this.api, this.showConfirm, this.isAutoJudging, this.total, this.progress, this.message, this.isLoading, this.errorMessage, this.lists, (Composer) composerArg, (Integer) changedArg);
    }
}
