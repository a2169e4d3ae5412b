package com.fenrotia.toolbox.jwapp;

import com.fenrotia.toolbox.auth.JwappLogin;
import com.fenrotia.toolbox.auth.JwxtLogin;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

/**
 * Study-plan load trigger: kind 0 calls loadPlanIfNeeded (the first load) and any other kind calls
 * reloadPlan (retry and refresh). Both receive the same six captures in the same order.
 */
public final class JwappLoginLambda implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState isLoading;
    public final MutableState errorMessage;
    public final JwxtLogin jwxtLogin;
    public final JwappLogin jwappLogin;
    public final MutableState progress;

    /**
     * Argument order here must match the order loadPlanIfNeeded and reloadPlan take, since invoke
     * forwards the fields positionally.
     */
    public JwappLoginLambda(CoroutineScope scope, MutableState isLoading, MutableState errorMessage,
            JwxtLogin jwxtLogin, JwappLogin jwappLogin, MutableState progress, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.jwxtLogin = jwxtLogin;
        this.jwappLogin = jwappLogin;
        this.progress = progress;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return CurriculumScreenKt.loadPlanIfNeeded(scope, isLoading, errorMessage, jwxtLogin, jwappLogin,
                        progress);
            }
            default: {
                return CurriculumScreenKt.reloadPlan(scope, isLoading, errorMessage, jwxtLogin, jwappLogin,
                        progress);
            }
        }
    }
}
