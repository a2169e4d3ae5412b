/*
 * Binds one of two top-bar action-row composables to captured values. It is called with a RowScope
 * receiver, a Composer and a boxed change mask. The constructor taking a CoroutineScope and
 * GsteJudgeApi sets kind 0, which calls GsteJudgeScreenKt.gsteJudgeActions. The constructor taking
 * two Lists sets kind 1, which calls JwappScoreScreenKt.scoreTopBarActions. Because kind is set
 * only inside these constructors, the casts of primary and secondary in invoke always match the
 * constructor that built the object.
 */
package com.fenrotia.toolbox.judge;

import com.fenrotia.toolbox.jwapp.JwappScoreScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

public final class JudgeScreenLambda3B implements Function3 {

    // Selects which lambda body runs.
    public final int kind;

    public final Object primary;

    public final Object secondary;

    public final MutableState firstState;

    public final MutableState secondState;

    public final MutableState thirdState;

    /**
     * Kind 0: primary must be a CoroutineScope and secondary a GsteJudgeApi.
     */
    public JudgeScreenLambda3B(CoroutineScope primary, MutableState firstState, MutableState secondState, GsteJudgeApi secondary, MutableState thirdState) {
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return GsteJudgeScreenKt.gsteJudgeActions((CoroutineScope) this.primary, (GsteJudgeApi) this.secondary, this.firstState, this.secondState, this.thirdState, (RowScope) receiver, (Composer) composer, (Integer) changed);
            default:
                // The receiver is cast to RowScope in both branches, so callers must pass that type
                // whatever the kind.
                return JwappScoreScreenKt.scoreTopBarActions(this.firstState, this.secondState, (List) this.primary, (List) this.secondary, this.thirdState, (RowScope) receiver, (Composer) composer, (Integer) changed);
        }
    }

    /**
     * Kind 1 constructor: primary and secondary are the two lists. scoreTopBarActions receives
     * firstState and secondState first, then the lists, then thirdState.
     */
    public JudgeScreenLambda3B(MutableState firstState, MutableState secondState, List primary, List secondary, MutableState thirdState) {
        this.kind = 1;
        this.firstState = firstState;
        this.secondState = secondState;
        this.primary = primary;
        this.secondary = secondary;
        this.thirdState = thirdState;
    }
}
