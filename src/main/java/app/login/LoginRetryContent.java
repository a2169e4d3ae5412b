package app.login;

import app.animation.AnimatedScope;
import app.base.Unit;
import app.functions.Function4;
import app.navigation.AuthController;
import app.navigation.NavEntry;
import app.runtime.Composer;
import app.runtime.MutableState;

import com.fenrotia.toolbox.util.CredentialStore;

/**
 * Content for a navigation entry. It shows HomeRoute with the current remember flag and saved
 * username.
 */
public final class LoginRetryContent implements Function4 {
    public final AuthController scope;
    public final MutableState rememberFlag;
    public final LoginSession authRepository;
    public final CredentialStore credentialStore;
    public final MutableState textValue;

    public LoginRetryContent(AuthController authController, LoginSession loginSession, CredentialStore credentialStore, MutableState mutableState, MutableState mutableState2) {
        this.scope = authController;
        this.authRepository = loginSession;
        this.credentialStore = credentialStore;
        this.rememberFlag = mutableState;
        this.textValue = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedScope animatedScope = (AnimatedScope) obj;
        NavEntry navEntry = (NavEntry) obj2;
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
