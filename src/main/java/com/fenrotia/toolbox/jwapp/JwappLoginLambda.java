package com.fenrotia.toolbox.jwapp;

import com.fenrotia.toolbox.auth.JwappLogin;
import com.fenrotia.toolbox.auth.JwxtLogin;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

/**
 * Login trigger: kind 0 calls startLogin and any other kind calls restartLogin. Both receive the
 * same six captures in the same order.
 */
public final class JwappLoginLambda implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState firstState;
    public final MutableState secondState;
    public final JwxtLogin jwxtLogin;
    public final JwappLogin jwappLogin;
    public final MutableState thirdState;

    /**
     * Argument order here must match the order startLogin and restartLogin take, since invoke
     * forwards the fields positionally.
     */
    public JwappLoginLambda(CoroutineScope scope, MutableState firstState, MutableState secondState,
            JwxtLogin jwxtLogin, JwappLogin jwappLogin, MutableState thirdState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.jwxtLogin = jwxtLogin;
        this.jwappLogin = jwappLogin;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                JwappLogin jwappLogin = this.jwappLogin;
                MutableState thirdState = this.thirdState;
                return CurriculumScreenKt.startLogin(scope, firstState, secondState, jwxtLogin, jwappLogin,
                        thirdState);
            }
            default: {
                JwappLogin jwappLogin = this.jwappLogin;
                MutableState thirdState = this.thirdState;
                return CurriculumScreenKt.restartLogin(scope, firstState, secondState, jwxtLogin, jwappLogin,
                        thirdState);
            }
        }
    }
}
