package com.fenrotia.toolbox.judge;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Composes a list (kind 0).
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
    public final Object invoke(Object input, Object number) {
        return GsteJudgeScreenKt.gsteJudgeListContent(this.items, (Composer) input, (Integer) number);
    }
}
