/*
 * Four-argument lambda that, depending on selector, either renders one notice card in a lazy list
 * or builds the login destination of a navigation graph. For the login route it reads the login
 * type and return target from the back stack entry's arguments. It remembers a result callback and
 * a back callback across recompositions and passes them to LoginScreen, together with the
 * session's HTTP client, visitor id and public key.
 */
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
 * notices, the click callback and the selected sources (a notice card in the list). Otherwise
 * they are the session, credential store and nav controller of the login route, and the casts
 * throw if they do not match.
 */
public final class NotificationLoginContent implements kotlin.jvm.functions.Function4 {
    public final Object session;
    public final Object credentialStore;
    public final Object navController;
    // Chooses which lambda body invoke() runs.
    public final int selector;

    public NotificationLoginContent(Object session, Object credentialStore, Object navController, int selector) {
        this.selector = selector;
        this.session = session;
        this.credentialStore = credentialStore;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        switch (this.selector) {
            case 0:
                return NotificationScreenKt.noticeCardItem((List) this.session, (kotlin.jvm.functions.Function1) this.credentialStore, (MutableState) this.navController, (androidx.compose.foundation.lazy.LazyItemScope) scopeArg, (Integer) entryArg, (Composer) composerArg, (Integer) changedArg);
            default:
                LoginSession session = (LoginSession) this.session;
                CredentialStore credentialStore = (CredentialStore) this.credentialStore;
                NavHostController navController = (NavHostController) this.navController;
                androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) scopeArg;
                androidx.navigation.NavBackStackEntry navBackStackEntry = (androidx.navigation.NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                Object composerSentinel = Composer.Companion.getEmpty();
                // These getClass calls throw NullPointerException on a null scope or back stack
                // entry before any other work is done.
                scope.getClass();
                navBackStackEntry.getClass();
                // The bundle and the key may each be missing, and either case falls back to a
                // default. For example, an entry with no arguments logs in as ATTENDANCE and
                // returns to main.
                BaseBundle arguments = navBackStackEntry.getArguments();
                String loginTypeName = arguments == null ? null : arguments.getString("loginType");
                if (loginTypeName == null) {
                    loginTypeName = "ATTENDANCE";
                }
                BaseBundle targetArguments = navBackStackEntry.getArguments();
                String target = targetArguments == null ? null : targetArguments.getString("target");
                if (target == null) {
                    target = "main";
                }
                // valueOf throws IllegalArgumentException when the stored name matches no
                // LoginType constant. Only a missing name gets a default.
                LoginType loginType = LoginType.valueOf(loginTypeName);
                OkHttpClient okHttpClient = session.client;
                String fpVisitorId = session.fpVisitorId;
                String rsaPublicKey = session.rsaPublicKey;
                // The replace group keeps this remembered slot apart from the back-callback slot
                // below. The result callback is rebuilt when the session, credential store or nav
                // controller is a different instance or the target string differs; otherwise the
                // stored instance is reused.
                composer.startReplaceGroup(-1224400529);
                boolean changed = composer.changedInstance(session) | composer.changedInstance(credentialStore) | composer.changedInstance(navController) | composer.changed(target);
                Object rememberedValue = composer.rememberedValue();
                // composerSentinel marks a slot that has never been written, so the first
                // composition creates the callback.
                if (changed || rememberedValue == composerSentinel) {
                    // The callback captures all four values compared above, which is why each one
                    // is part of the change check. Dropping one from the check would leave a stale
                    // captured value.
                    rememberedValue = new CardComposeLambda(session, credentialStore, navController, target, 3);
                    composer.updateRememberedValue(rememberedValue);
                }
                kotlin.jvm.functions.Function3 resultCallback = (kotlin.jvm.functions.Function3) rememberedValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(5004770);
                boolean controllerChanged = composer.changedInstance(navController);
                Object rememberedCallback = composer.rememberedValue();
                // The back callback depends only on navController, so changes to the other inputs
                // keep the stored instance.
                if (controllerChanged || rememberedCallback == composerSentinel) {
                    rememberedCallback = new AuthRefreshCallback(navController, 3);
                    composer.updateRememberedValue(rememberedCallback);
                }
                kotlin.jvm.functions.Function0 backCallback = (kotlin.jvm.functions.Function0) rememberedCallback;
                composer.endReplaceGroup();
                // The remembered instances are passed here, so across recompositions LoginScreen
                // receives the same callbacks unless their inputs changed.
                LoginScreenKt.LoginScreen(loginType, okHttpClient, fpVisitorId, rsaPublicKey, false, resultCallback, backCallback, composer, 0, 16);
                return Unit.INSTANCE;
        }
    }
}
