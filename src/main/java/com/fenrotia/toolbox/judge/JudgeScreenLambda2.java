/*
 * Binds one of two top-bar composables to captured arguments so it can be passed where a Function2
 * of Composer and change mask is expected. Two constructors fix the kind. The one taking a
 * CoroutineScope and GsteJudgeApi sets kind 0, and invoke then calls
 * GsteJudgeScreenKt.gsteJudgeTopBar. The one taking two Lists sets kind 1, and invoke then calls
 * JwappScoreScreenKt.scoreTopBar. primary and secondary are typed Object so one field pair can
 * hold either set, and invoke casts them back according to kind.
 */
package com.fenrotia.toolbox.judge;

import com.fenrotia.toolbox.jwapp.JwappScoreScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class JudgeScreenLambda2 implements Function2 {

    // Selects which lambda body runs.
    public final int kind;

    public final Function0 action;

    /**
     * Holds a CoroutineScope for kind 0 and a List for kind 1. The casts in invoke match because
     * the constructor that stores this value is also the one that sets kind.
     */
    public final Object primary;

    public final Object secondary;

    public final MutableState firstState;

    public final MutableState secondState;

    public final MutableState thirdState;

    public JudgeScreenLambda2(MutableState firstState, MutableState secondState, Function0 action, List primary, List secondary, MutableState thirdState) {
        this.kind = 1;
        this.firstState = firstState;
        this.secondState = secondState;
        this.action = action;
        this.primary = primary;
        this.secondary = secondary;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return GsteJudgeScreenKt.gsteJudgeTopBar(this.action, (CoroutineScope) this.primary, (GsteJudgeApi) this.secondary, this.firstState, this.secondState, this.thirdState, (Composer) composer, (Integer) changed);
            default:
                // Kind 1 passes firstState and secondState ahead of action, while kind 0 passes
                // action first, so each branch's argument order must be checked on its own when
                // editing.
                return JwappScoreScreenKt.scoreTopBar(this.firstState, this.secondState, this.action, (List) this.primary, (List) this.secondary, this.thirdState, (Composer) composer, (Integer) changed);
        }
    }

    /**
     * Kind 0: primary is a CoroutineScope and secondary a GsteJudgeApi.
     */
    public JudgeScreenLambda2(Function0 action, CoroutineScope primary, GsteJudgeApi secondary, MutableState firstState, MutableState secondState, MutableState thirdState) {
        this.kind = 0;
        this.action = action;
        this.primary = primary;
        this.secondary = secondary;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }
}
