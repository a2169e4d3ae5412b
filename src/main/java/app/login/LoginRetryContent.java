/*
 * Navigation destination body, called with the animated scope, the back stack entry, the composer
 * and change flags. It uses nothing from the entry. It reads the offline flag and banner title
 * from the two MutableState fields and passes them, together with the fixed controller, session
 * and store, to HomeRoute with change flags 0.
 */
package app.login;

import androidx.compose.animation.AnimatedContentScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.fenrotia.toolbox.util.CredentialStore;

/**
 * Content for a navigation entry. It shows HomeRoute with the current offline flag and banner
 * title.
 */
public final class LoginRetryContent implements Function4 {
    public final NavHostController navController;
    /**
     * Holds a Boolean. Reading it during composition makes this body recompose when the value
     * changes.
     */
    public final MutableState offlineState;
    public final LoginSession session;
    public final CredentialStore credentialStore;
    public final MutableState bannerTitleState;

    public LoginRetryContent(NavHostController navController, LoginSession loginSession, CredentialStore credentialStore, MutableState offlineState, MutableState bannerTitleState) {
        this.navController = navController;
        this.session = loginSession;
        this.credentialStore = credentialStore;
        this.offlineState = offlineState;
        this.bannerTitleState = bannerTitleState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedScope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry navEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // These getClass calls act as null checks: a null scope or entry throws
        // NullPointerException here, before anything is drawn.
        animatedScope.getClass();
        navEntry.getClass();
        // Both states are read on every call, so HomeRoute always gets the latest flag and
        // title.
        boolean offline = ((Boolean) this.offlineState.getValue()).booleanValue();
        String bannerTitle = (String) this.bannerTitleState.getValue();
        // Flags 0 report every argument's state as unknown, so HomeRoute compares its arguments
        // itself instead of relying on the caller.
        HomeScreensKt.HomeRoute(this.navController, this.session, this.credentialStore, offline, bannerTitle, composer, 0);
        return Unit.INSTANCE;
    }
}
