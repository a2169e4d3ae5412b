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
 * Content for a navigation entry. It shows HomeRoute with the current remember flag and saved
 * username.
 */
public final class LoginRetryContent implements Function4 {
    public final NavHostController scope;
    public final MutableState rememberFlag;
    public final LoginSession authRepository;
    public final CredentialStore credentialStore;
    public final MutableState textValue;

    public LoginRetryContent(NavHostController authController, LoginSession loginSession, CredentialStore credentialStore, MutableState mutableState, MutableState mutableState2) {
        this.scope = authController;
        this.authRepository = loginSession;
        this.credentialStore = credentialStore;
        this.rememberFlag = mutableState;
        this.textValue = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedScope = (AnimatedContentScope) obj;
        NavBackStackEntry navEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Integer) obj4).intValue();
        // getClass throws NullPointerException on a null scope or entry. Neither value is used
        // after this.
        animatedScope.getClass();
        navEntry.getClass();
        // Both states are read on every call, so HomeRoute always gets the latest flag and
        // username.
        boolean booleanValue = ((Boolean) this.rememberFlag.getValue()).booleanValue();
        String rememberUsername = (String) this.textValue.getValue();
        HomeScreensKt.HomeRoute(this.scope, this.authRepository, this.credentialStore, booleanValue, rememberUsername, composer, 0);
        return Unit.INSTANCE;
    }
}
