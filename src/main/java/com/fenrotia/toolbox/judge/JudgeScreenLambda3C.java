package com.fenrotia.toolbox.judge;

import com.fenrotia.toolbox.jwapp.JwappScoreScreenKt;

import app.ui.t5;

import androidx.compose.foundation.lazy.LazyItemScope;

import g0.Composer;
import g0.MutableState;
import g0.w0_2;

/**
 * Both kinds share the same three captured values. Kind 0 needs a t5 receiver, while any other
 * kind needs a LazyItemScope.
 */
public final class JudgeScreenLambda3C implements x4.Function3 {

    // Selects which lambda body runs.
    public final int kind;

    public final w0_2 numberState;

    public final MutableState firstState;

    public final MutableState secondState;

    public JudgeScreenLambda3C(int kind, w0_2 numberState, MutableState firstState, MutableState secondState) {
        this.kind = kind;
        this.numberState = numberState;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return JudgeScreenKt.judgeScopedContent(this.numberState, this.firstState, this.secondState, (t5) receiver, (Composer) composer, (Integer) changed);
            default:
                return JwappScoreScreenKt.scoreStateItem(this.numberState, this.firstState, this.secondState, (LazyItemScope) receiver, (Composer) composer, (Integer) changed);
        }
    }
}
