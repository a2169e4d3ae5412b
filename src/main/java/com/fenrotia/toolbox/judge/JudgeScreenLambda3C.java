/*
 * Forwards a tab-row composable call to one of two targets. Both targets get the same captured int
 * state and two MutableStates, in the same order. The caller supplies kind: 0 sends them to
 * JudgeScreenKt.judgeTabButtons, and any other value, such as 1, sends them to
 * JwappScoreScreenKt.termTabsItem.
 */
package com.fenrotia.toolbox.judge;

import com.fenrotia.toolbox.jwapp.JwappScoreScreenKt;

import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function3;

/**
 * Both kinds share the same three captured values. Kind 0 needs a segmented-button row scope
 * receiver, while any other kind needs a LazyItemScope.
 */
public final class JudgeScreenLambda3C implements Function3 {

    // Selects which lambda body runs.
    public final int kind;

    public final MutableIntState numberState;

    public final MutableState firstState;

    public final MutableState secondState;

    /**
     * Nothing here checks kind against the receiver that will arrive later. A mismatch only shows
     * up as a ClassCastException when invoke casts the receiver.
     */
    public JudgeScreenLambda3C(int kind, MutableIntState numberState, MutableState firstState, MutableState secondState) {
        this.kind = kind;
        this.numberState = numberState;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return JudgeScreenKt.judgeTabButtons(this.numberState, this.firstState, this.secondState, (SingleChoiceSegmentedButtonRowScope) receiver, (Composer) composer, (Integer) changed);
            default:
                return JwappScoreScreenKt.termTabsItem(this.numberState, this.firstState, this.secondState, (LazyItemScope) receiver, (Composer) composer, (Integer) changed);
        }
    }
}
