package com.fenrotia.toolbox.notification;

import android.os.BaseBundle;

import b3.d0_2;

import com.fenrotia.toolbox.auth.LoginScreenKt;
import com.fenrotia.toolbox.auth.LoginType;
import com.fenrotia.toolbox.card.CardComposeLambda;
import com.fenrotia.toolbox.util.CredentialStore;

import g0.l_2;
import g0.p_2;
import g0.q0_2;
import g0.x0_2;

import j4.m_2;

import java.util.List;

import app.login.AppLoginState;
import app.login.AuthRefreshCallback;

import okhttp3.OkHttpClient;

/**
 * The fields are typed Object because their meaning depends on selector. Under 0 they are the
 * list, a callback and a state. Otherwise they are the login state, credential store and
 * controller, and the casts throw if they do not match.
 */
public final class NotificationLoginContent implements x4.g_2 {
    public final Object account;
    public final Object credentials;
    public final Object cookieStore;
    // Chooses which lambda body invoke() runs.
    public final int selector;

    public NotificationLoginContent(Object account, Object credentials, Object cookieStore, int selector) {
        this.selector = selector;
        this.account = account;
        this.credentials = credentials;
        this.cookieStore = cookieStore;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.selector) {
            case 0:
                return NotificationScreenKt.itemContentLambda((List) this.account, (x4.c_2) this.credentials, (x0_2) this.cookieStore, (androidx.compose.foundation.lazy.a_2) p1, (Integer) p2, (l_2) p3, (Integer) p4);
            default:
                AppLoginState appLoginState = (AppLoginState) this.account;
                CredentialStore credentialStore = (CredentialStore) this.credentials;
                d0_2 authController = (d0_2) this.cookieStore;
                j.i_2 boxScope = (j.i_2) p1;
                b3.k_2 navBackStackEntry = (b3.k_2) p2;
                l_2 composer = (l_2) p3;
                ((Integer) p4).getClass();
                q0_2 composerSentinel = g0.k_2.a;
                boxScope.getClass();
                navBackStackEntry.getClass();
                BaseBundle arguments = navBackStackEntry.g();
                // A missing arguments bundle or missing "loginType" key falls back to
                // "ATTENDANCE". A missing "target" falls back to "main" below.
                String loginTypeName = arguments == null ? null : arguments.getString("loginType");
                if (loginTypeName == null) {
                    loginTypeName = "ATTENDANCE";
                }
                BaseBundle targetArguments = navBackStackEntry.g();
                String target = targetArguments == null ? null : targetArguments.getString("target");
                if (target == null) {
                    target = "main";
                }
                // valueOf throws IllegalArgumentException when the name matches no LoginType
                // constant, so an unknown navigation argument fails here.
                LoginType loginType = LoginType.valueOf(loginTypeName);
                OkHttpClient okHttpClient = appLoginState.client;
                String fpVisitorId = appLoginState.fpVisitorId;
                String rsaPublicKey = appLoginState.rsaPublicKey;
                p_2 composerImpl = (p_2) composer;
                composerImpl.W(-1224400529);
                boolean changed = composerImpl.i(appLoginState) | composerImpl.i(credentialStore) | composerImpl.i(authController) | composerImpl.g(target);
                Object rememberedValue = composerImpl.M();
                // The result callback is rebuilt only when one of its four inputs changed or
                // nothing is stored yet. Otherwise the stored instance is reused across
                // recompositions.
                if (changed || rememberedValue == composerSentinel) {
                    rememberedValue = new CardComposeLambda(appLoginState, credentialStore, authController, target, 3);
                    composerImpl.h0(rememberedValue);
                }
                x4.f_2 resultCallback = (x4.f_2) rememberedValue;
                composerImpl.s(false);
                composerImpl.W(5004770);
                boolean controllerChanged = composerImpl.i(authController);
                Object rememberedCallback = composerImpl.M();
                // The back callback depends only on authController, so changes to the other inputs
                // keep the stored instance.
                if (controllerChanged || rememberedCallback == composerSentinel) {
                    rememberedCallback = new AuthRefreshCallback(authController, 3);
                    composerImpl.h0(rememberedCallback);
                }
                x4.a_2 backCallback = (x4.a_2) rememberedCallback;
                composerImpl.s(false);
                LoginScreenKt.LoginScreen(loginType, okHttpClient, fpVisitorId, rsaPublicKey, false, resultCallback, backCallback, composerImpl, 0, 16);
                return m_2.a;
        }
    }
}
