/*
 * Composable lambda that draws one of two home screens, picked by kind, and kind is fixed by which
 * constructor was used. Both constructors store their differing arguments in the same three Object
 * fields, and invoke casts them back. Kind 0 reads them as two callbacks and a profile action for
 * HomeScreen. Kind 1 reads them as a NavHostController, a CredentialStore and a banner title for
 * HomeRoute. A field holding the wrong type for its kind would fail with ClassCastException at the
 * cast.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.fenrotia.toolbox.util.CredentialStore;

public final class LoginAction implements Function2 {
    public final int kind;
    public final Object navigate;
    public final LoginSession session;
    public final Object onLogin;
    public final boolean offline;
    public final Object onOpenProfile;

    public LoginAction(LoginSession loginSession, boolean offline, Function1 navigate, Function2 onLogin, Function0 onOpenProfile, int changed) {
        // Kind 0 marks the HomeScreen form. The three callbacks are kept only as Object and are
        // cast back in invoke.
        this.kind = 0;
        this.session = loginSession;
        this.offline = offline;
        this.navigate = navigate;
        this.onLogin = onLogin;
        this.onOpenProfile = onOpenProfile;
    }

    /**
     * In this form, navigate holds the NavHostController, onLogin the CredentialStore and
     * onOpenProfile the banner title.
     */
    public LoginAction(NavHostController navController, LoginSession loginSession, CredentialStore credentialStore, boolean offline, String bannerTitle, int changed) {
        this.kind = 1;
        this.navigate = navController;
        this.session = loginSession;
        this.onLogin = credentialStore;
        this.offline = offline;
        this.onOpenProfile = bannerTitle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any kind other than 0 takes the HomeRoute branch, though the constructors only ever set
        // 0 or 1.
        switch (this.kind) {
            case 0:
                Function1 navigate = (Function1) this.navigate;
                Function2 onLogin = (Function2) this.onLogin;
                Function0 onOpenProfile = (Function0) this.onOpenProfile;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The incoming int is read and dropped. The result of updateChangedFlags(1) is
                // passed on instead.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Session and offline come straight from final fields, so they are fixed for this
                // instance. Showing a different value needs a new LoginAction.
                HomeScreensKt.HomeScreen(this.session, this.offline, navigate, onLogin, onOpenProfile, composer, flags);
                break;
            default:
                NavHostController navController = (NavHostController) this.navigate;
                CredentialStore credentialStore = (CredentialStore) this.onLogin;
                String bannerTitle = (String) this.onOpenProfile;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Store and title are read from the reused onLogin and onOpenProfile fields, as
                // the second constructor filled them.
                HomeScreensKt.HomeRoute(navController, this.session, credentialStore, this.offline, bannerTitle, composer2, flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
