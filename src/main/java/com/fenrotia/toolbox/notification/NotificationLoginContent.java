package com.fenrotia.toolbox.notification;

import android.os.BaseBundle;

import androidx.navigation.NavHostController;

import com.fenrotia.toolbox.auth.LoginScreenKt;
import com.fenrotia.toolbox.auth.LoginType;
import com.fenrotia.toolbox.card.CardComposeLambda;
import com.fenrotia.toolbox.util.CredentialStore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import java.util.List;

import app.login.LoginSession;
import app.login.AuthRefreshCallback;

import okhttp3.OkHttpClient;

/**
 * The fields are typed Object because their meaning depends on selector. Under 0 they are the
 * list, a callback and a state. Otherwise they are the login state, credential store and
 * controller, and the casts throw if they do not match.
 */
public final class NotificationLoginContent implements kotlin.jvm.functions.Function4 {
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
                return NotificationScreenKt.itemContentLambda((List) this.account, (kotlin.jvm.functions.Function1) this.credentials, (MutableState) this.cookieStore, (androidx.compose.foundation.lazy.LazyItemScope) p1, (Integer) p2, (Composer) p3, (Integer) p4);
            default:
                LoginSession appLoginState = (LoginSession) this.account;
                CredentialStore credentialStore = (CredentialStore) this.credentials;
                NavHostController authController = (NavHostController) this.cookieStore;
                androidx.compose.animation.AnimatedContentScope boxScope = (androidx.compose.animation.AnimatedContentScope) p1;
                androidx.navigation.NavBackStackEntry navBackStackEntry = (androidx.navigation.NavBackStackEntry) p2;
                Composer composer = (Composer) p3;
                ((Integer) p4).getClass();
                Object composerSentinel = Composer.Companion.getEmpty();
                boxScope.getClass();
                navBackStackEntry.getClass();
                BaseBundle arguments = navBackStackEntry.getArguments();
                // A missing arguments bundle or missing "loginType" key falls back to
                // "ATTENDANCE". A missing "target" falls back to "main" below.
                String loginTypeName = arguments == null ? null : arguments.getString("loginType");
                if (loginTypeName == null) {
                    loginTypeName = "ATTENDANCE";
                }
                BaseBundle targetArguments = navBackStackEntry.getArguments();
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
                Composer composerImpl = composer;
                composerImpl.startReplaceGroup(-1224400529);
                boolean changed = composerImpl.changedInstance(appLoginState) | composerImpl.changedInstance(credentialStore) | composerImpl.changedInstance(authController) | composerImpl.changed(target);
                Object rememberedValue = composerImpl.rememberedValue();
                // The result callback is rebuilt only when one of its four inputs changed or
                // nothing is stored yet. Otherwise the stored instance is reused across
                // recompositions.
                if (changed || rememberedValue == composerSentinel) {
                    rememberedValue = new CardComposeLambda(appLoginState, credentialStore, authController, target, 3);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                kotlin.jvm.functions.Function3 resultCallback = (kotlin.jvm.functions.Function3) rememberedValue;
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(5004770);
                boolean controllerChanged = composerImpl.changedInstance(authController);
                Object rememberedCallback = composerImpl.rememberedValue();
                // The back callback depends only on authController, so changes to the other inputs
                // keep the stored instance.
                if (controllerChanged || rememberedCallback == composerSentinel) {
                    rememberedCallback = new AuthRefreshCallback(authController, 3);
                    composerImpl.updateRememberedValue(rememberedCallback);
                }
                kotlin.jvm.functions.Function0 backCallback = (kotlin.jvm.functions.Function0) rememberedCallback;
                composerImpl.endReplaceGroup();
                LoginScreenKt.LoginScreen(loginType, okHttpClient, fpVisitorId, rsaPublicKey, false, resultCallback, backCallback, composerImpl, 0, 16);
                return Unit.INSTANCE;
        }
    }
}
