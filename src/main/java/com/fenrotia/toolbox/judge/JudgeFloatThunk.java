/*
 * Defers a progress computation over two int states until it is invoked with no arguments. Kind 0
 * routes progress and total to GsteJudgeScreenKt.gsteJudgeProgress, and any other kind routes them
 * to JudgeScreenKt.judgeProgress. The constructor only stores the two state references, so neither
 * state is read before invoke runs.
 */
package com.fenrotia.toolbox.judge;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

public final class JudgeFloatThunk implements Function0 {

    // Selects which lambda body runs.
    public final int kind;

    public final MutableIntState progress;

    public final MutableIntState total;

    public JudgeFloatThunk(MutableIntState progress, MutableIntState total, int kind) {
        this.kind = kind;
        this.progress = progress;
        this.total = total;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return GsteJudgeScreenKt.gsteJudgeProgress(this.progress, this.total);
            default:
                return JudgeScreenKt.judgeProgress(this.progress, this.total);
        }
    }
}
