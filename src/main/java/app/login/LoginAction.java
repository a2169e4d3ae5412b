package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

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
    public LoginAction(LoginSession loginSession, boolean flag, Function1 task, Function2 onResult, Function0 onFailure, int changed) {
        this.kind = 0;
        this.service = loginSession;
        this.flag = flag;
        this.task = task;
        this.onResult = onResult;
        this.onFailure = onFailure;
    }

    /**
     * In this form, task holds the NavHostController, onResult the CredentialStore and onFailure
     * the username.
     */
    public LoginAction(NavHostController authController, LoginSession loginSession, CredentialStore credentialStore, boolean flag, String username, int changed) {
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
                Function1 composeFunction1 = (Function1) this.task;
                Function2 function2 = (Function2) this.onResult;
                Function0 composeFunction0 = (Function0) this.onFailure;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming int is read and dropped. The result of updateChangedFlags(1) is
                // passed on instead.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HomeScreensKt.HomeScreen(this.service, this.flag, composeFunction1, function2, composeFunction0, composer, flags);
                break;
            default:
                NavHostController authController = (NavHostController) this.task;
                CredentialStore credentialStore = (CredentialStore) this.onResult;
                String username = (String) this.onFailure;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                HomeScreensKt.HomeRoute(authController, this.service, credentialStore, this.flag, username, composer2, flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
