package com.fenrotia.toolbox.judge;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * The graduate one-click dialog's text: the pending courses it will evaluate (kind 0, the only
 * body).
 */
public final class JudgeTextMatchLambda implements Function2 {

    // Selects which lambda body runs.
    public final int kind;

    public final List items;

    public JudgeTextMatchLambda(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        return GsteJudgeScreenKt.gsteOneClickText(this.items, (Composer) composerArg, (Integer) changedArg);
    }
}
