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

// Scoped action content; apiHolder and jwappLogin hold different types per kind.
public final class GmisLoginLambda implements Function3 {
    public final int kind;
    public final CoroutineScope scope;
    public final Object apiHolder;
    public final MutableState onLoad;
    public final MutableState onError;
    public final MutableState onDone;
    public final Object jwappLogin;

    /**
     * kind comes from the caller: 0 needs a GmisApi and 1 a JudgeApi in apiHolder, and extraState
     * is stored in jwappLogin and read back as a state.
     */
    public GmisLoginLambda(CoroutineScope scope, Object apiHolder, MutableState onLoad, MutableState onError, MutableState onDone, MutableState extraState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.apiHolder = apiHolder;
        this.onLoad = onLoad;
        this.onError = onError;
        this.onDone = onDone;
        this.jwappLogin = extraState;
    }

    /**
     * Always kind 2: apiHolder holds the JWXT login and jwappLogin the JWAPP login, which the
     * curriculum branch casts them to.
     */
    public GmisLoginLambda(CoroutineScope scope, MutableState onLoad, MutableState onError, JwxtLogin jwxtLogin, JwappLogin jwappLogin, MutableState onDone) {
        this.kind = 2;
        this.scope = scope;
        this.apiHolder = jwxtLogin;
        this.jwappLogin = jwappLogin;
        this.onLoad = onLoad;
        this.onError = onError;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                return GmisScreenKt.refreshActions(
                        this.scope,
                        (GmisApi) this.apiHolder,
                        this.onLoad,
                        this.onError,
                        this.onDone,
                        (MutableState) this.jwappLogin,
                        (RowScope) p1,
                        (Composer) p2,
                        ((Integer) p3).intValue());
            case 1:
                return JudgeScreenKt.refreshActions(
                        this.scope,
                        (JudgeApi) this.apiHolder,
                        this.onLoad,
                        this.onError,
                        this.onDone,
                        (MutableState) this.jwappLogin,
                        (RowScope) p1,
                        (Composer) p2,
                        ((Integer) p3).intValue());
            // Any kind other than 0 or 1 lands here, so apiHolder and jwappLogin must be login
            // objects or the casts throw.
            default:
                // Unlike kinds 0 and 1, this call takes both logins before the three callback
                // states.
                return CurriculumScreenKt.refreshActions(
                        this.scope,
                        (JwxtLogin) this.apiHolder,
                        (JwappLogin) this.jwappLogin,
                        this.onLoad,
                        this.onError,
                        this.onDone,
                        (RowScope) p1,
                        (Composer) p2,
                        ((Integer) p3).intValue());
        }
    }
}
