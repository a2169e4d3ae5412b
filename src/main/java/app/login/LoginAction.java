package app.login;

import app.base.Unit;
import app.functions.ComposeFunction0;
import app.functions.ComposeFunction1;
import app.functions.Function2;
import app.navigation.AuthController;
import app.runtime.ChangedFlags;
import app.runtime.Composer;

import com.fenrotia.toolbox.util.CredentialStore;

/**
 * Re-invokes a home composable with captured arguments. Kind 0 calls HomeScreen and kind 1 calls
 * HomeRoute.
 */
public final class LoginAction implements Function2 {
    public final int kind;
    /**
     * The fields are shared by both kinds, so their real types depend on kind. The casts in invoke
     * must match the constructor that set them.
     */
    public final Object task;
    public final LoginSession service;
    public final Object onResult;
    public final boolean flag;
    public final Object onFailure;

    /**
     * The changed argument is accepted but not stored.
     */
    public LoginAction(LoginSession loginSession, boolean flag, ComposeFunction1 task, Function2 onResult, ComposeFunction0 onFailure, int changed) {
        this.kind = 0;
        this.service = loginSession;
        this.flag = flag;
        this.task = task;
        this.onResult = onResult;
        this.onFailure = onFailure;
    }

    /**
     * In this form, task holds the AuthController, onResult the CredentialStore and onFailure the
     * username.
     */
    public LoginAction(AuthController authController, LoginSession loginSession, CredentialStore credentialStore, boolean flag, String username, int changed) {
        this.kind = 1;
        this.task = authController;
        this.service = loginSession;
        this.onResult = credentialStore;
        this.flag = flag;
        this.onFailure = username;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposeFunction1 composeFunction1 = (ComposeFunction1) this.task;
                Function2 function2 = (Function2) this.onResult;
                ComposeFunction0 composeFunction0 = (ComposeFunction0) this.onFailure;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming int is read and dropped. The result of ChangedFlags.update(1) is
                // passed on instead.
                int flags = ChangedFlags.update(1);
                HomeScreensKt.HomeScreen(this.service, this.flag, composeFunction1, function2, composeFunction0, composer, flags);
                break;
            default:
                AuthController authController = (AuthController) this.task;
                CredentialStore credentialStore = (CredentialStore) this.onResult;
                String username = (String) this.onFailure;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = ChangedFlags.update(1);
                HomeScreensKt.HomeRoute(authController, this.service, credentialStore, this.flag, username, composer2, flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
