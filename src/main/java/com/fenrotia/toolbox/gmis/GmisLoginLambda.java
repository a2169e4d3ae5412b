package com.fenrotia.toolbox.gmis;

import com.fenrotia.toolbox.auth.JwappLogin;
import com.fenrotia.toolbox.auth.JwxtLogin;
import com.fenrotia.toolbox.judge.JudgeApi;
import com.fenrotia.toolbox.judge.JudgeScreenKt;
import com.fenrotia.toolbox.jwapp.CurriculumScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

// Scoped action content; apiHolder and second hold different types per kind.
public final class GmisLoginLambda implements Function3 {
    public final int kind;
    public final CoroutineScope scope;
    public final Object apiHolder;
    public final MutableState isLoading;
    public final MutableState errorMessage;
    public final MutableState firstState;
    public final Object second;

    /**
     * kind comes from the caller: 0 needs a GmisApi and 1 a JudgeApi in apiHolder, and
     * secondState is stored in second and read back as a state. The two states are the scores and
     * the courses for 0, the unfinished and the finished evaluations for 1.
     */
    public GmisLoginLambda(CoroutineScope scope, Object apiHolder, MutableState isLoading, MutableState errorMessage, MutableState firstState, MutableState secondState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.apiHolder = apiHolder;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.firstState = firstState;
        this.second = secondState;
    }

    /**
     * Always kind 2: apiHolder holds the JWXT login and second the JWAPP login, which the
     * curriculum branch casts them to; firstState holds the progress.
     */
    public GmisLoginLambda(CoroutineScope scope, MutableState isLoading, MutableState errorMessage, JwxtLogin jwxtLogin, JwappLogin jwappLogin, MutableState progress) {
        this.kind = 2;
        this.scope = scope;
        this.apiHolder = jwxtLogin;
        this.second = jwappLogin;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.firstState = progress;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                return GmisScreenKt.refreshActions(
                        this.scope,
                        (GmisApi) this.apiHolder,
                        this.isLoading,
                        this.errorMessage,
                        this.firstState,
                        (MutableState) this.second,
                        (RowScope) scopeArg,
                        (Composer) composerArg,
                        ((Integer) changedArg).intValue());
            case 1:
                return JudgeScreenKt.refreshActions(
                        this.scope,
                        (JudgeApi) this.apiHolder,
                        this.isLoading,
                        this.errorMessage,
                        this.firstState,
                        (MutableState) this.second,
                        (RowScope) scopeArg,
                        (Composer) composerArg,
                        ((Integer) changedArg).intValue());
            // Any kind other than 0 or 1 lands here, so apiHolder and second must be login
            // objects or the casts throw.
            default:
                // Unlike kinds 0 and 1, this call takes both logins before isLoading, errorMessage
                // and firstState.
                return CurriculumScreenKt.refreshActions(
                        this.scope,
                        (JwxtLogin) this.apiHolder,
                        (JwappLogin) this.second,
                        this.isLoading,
                        this.errorMessage,
                        this.firstState,
                        (RowScope) scopeArg,
                        (Composer) composerArg,
                        ((Integer) changedArg).intValue());
        }
    }
}
