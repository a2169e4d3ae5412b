/*
 * Composable body for the confirm area. When codeSent is true it draws a Material3 Button whose
 * click handler is a RoomLaunchLambda kept in the composer's remembered slot. When codeSent is
 * false it draws only an empty group. The session, store, scope and five MutableState fields are
 * handed to that handler. On every pass, whether the button is enabled is worked out again from
 * code and loading, and loading is also passed to the button's label lambda.
 */
package app.login;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.ButtonKt;

import com.fenrotia.toolbox.attendance.ScreenContentLambda;
import com.fenrotia.toolbox.emptyroom.RoomLaunchLambda;
import com.fenrotia.toolbox.util.CredentialStore;

/**
 * The two-step dialog's confirm button: shown once the code has been sent, it verifies the code
 * and finishes the pending login (RoomLaunchLambda).
 */
public final class EmptyRoomContent implements Function2 {
    /**
     * Holds a Boolean that is read on each invocation to choose the branch, so the body recomposes
     * when it flips.
     */
    public final MutableState codeSent;
    public final MutableState pendingLogin;
    /**
     * Holds the entered code, whose length gates the button. For example, "123" keeps it disabled,
     * and "1234" enables it while loading is false.
     */
    public final MutableState code;
    public final MutableState username;
    /**
     * Session, store and scope are the only values compared to decide whether the remembered
     * handler must be rebuilt.
     */
    public final LoginSession session;
    public final CredentialStore credentialStore;
    public final CoroutineScope scope;
    /**
     * Holds a Boolean that disables the button while true. It is also handed to the handler and to
     * the label lambda.
     */
    public final MutableState loading;
    public final MutableState error;

    public EmptyRoomContent(CoroutineScope scope, LoginSession loginSession, CredentialStore credentialStore, MutableState codeSent, MutableState loading, MutableState error, MutableState pendingLogin, MutableState code, MutableState username) {
        this.scope = scope;
        this.session = loginSession;
        this.credentialStore = credentialStore;
        this.codeSent = codeSent;
        this.loading = loading;
        this.error = error;
        this.pendingLogin = pendingLogin;
        this.code = code;
        this.username = username;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The low two bits equal to 2 mean the caller reported nothing changed. Only then may the
        // composer skip the whole body. For example, changed 2 with skipping allowed returns at
        // once, while changed 3 always draws.
        if ((changed & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        if (((Boolean) this.codeSent.getValue()).booleanValue()) {
            // Each branch has its own group key, so the two layouts stay apart when codeSent
            // flips.
            composer.startReplaceGroup(1779808973);
            composer.startReplaceGroup(-1224400529);
            boolean scopeChanged = composer.changedInstance(this.scope);
            CoroutineScope scope = this.scope;
            LoginSession loginSession = this.session;
            // The checks are OR-ed with a non-short-circuit | so all three changedInstance calls
            // always run and record their values in the same order.
            boolean sessionChanged = scopeChanged | composer.changedInstance(loginSession);
            CredentialStore credentialStore = this.credentialStore;
            boolean anyChanged = sessionChanged | composer.changedInstance(credentialStore);
            Object remembered = composer.rememberedValue();
            // The handler is rebuilt only when scope, session or store changed, or when nothing
            // was remembered yet. The MutableState fields are not compared, so a new state object
            // on its own keeps the old handler.
            if (anyChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new RoomLaunchLambda(scope, loginSession, credentialStore, this.loading, this.error, this.pendingLogin, this.username, this.code);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            // Enabled once the code has at least four characters and no check is running
            ButtonKt.Button((Function0) remembered, null, ((String) this.code.getValue()).length() >= 4 && !((Boolean) this.loading.getValue()).booleanValue(), null, null, null, null, null, null, (Function3) ComposableLambdaKt.composableLambda(composer, -757907706, true, new ScreenContentLambda(this.loading, 12)), composer, 805306368, 506);
            composer.endReplaceGroup();
        } else {
            // An empty group keeps this branch's slot distinct from the code-sent branch.
            composer.startReplaceGroup(1691782737);
            composer.endReplaceGroup();
        }
        // Both branches end here with Unit. Nothing else is returned to the composer.
        return Unit.INSTANCE;
    }
}
