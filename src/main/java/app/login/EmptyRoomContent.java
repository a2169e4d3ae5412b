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
 * Body of the room query action. The search button is shown only after the EULA is accepted.
 */
public final class EmptyRoomContent implements Function2 {
    public final MutableState eulaAccepted;
    public final MutableState selectedFloor;
    public final MutableState roomQuery;
    public final MutableState selectedRoom;
    public final LoginSession authRepository;
    public final CredentialStore credentialStore;
    public final CoroutineScope scope;
    public final MutableState hasResults;
    public final MutableState selectedBuilding;

    public EmptyRoomContent(CoroutineScope flowCollector, LoginSession loginSession, CredentialStore credentialStore, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.scope = flowCollector;
        this.authRepository = loginSession;
        this.credentialStore = credentialStore;
        this.eulaAccepted = mutableState;
        this.hasResults = mutableState2;
        this.selectedBuilding = mutableState3;
        this.selectedFloor = mutableState4;
        this.roomQuery = mutableState5;
        this.selectedRoom = mutableState6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Skip only when the flags report no change and the composer allows skipping.
        if ((intValue & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        if (((Boolean) this.eulaAccepted.getValue()).booleanValue()) {
            Composer composerImpl2 = (Composer) composer;
            // Each branch has its own group key, so the two layouts stay apart when eulaAccepted
            // flips.
            composerImpl2.startReplaceGroup(1779808973);
            composerImpl2.startReplaceGroup(-1224400529);
            // Only scope, session and credential store decide when the launch lambda is rebuilt.
            // The MutableState fields are captured once and not compared.
            boolean scopeChanged = composerImpl2.changedInstance(this.scope);
            CoroutineScope flowCollector = this.scope;
            LoginSession loginSession = this.authRepository;
            boolean sessionChanged = scopeChanged | composerImpl2.changedInstance(loginSession);
            CredentialStore credentialStore = this.credentialStore;
            boolean anyChanged = sessionChanged | composerImpl2.changedInstance(credentialStore);
            Object remembered = composerImpl2.rememberedValue();
            if (anyChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new RoomLaunchLambda(flowCollector, loginSession, credentialStore, this.hasResults, this.selectedBuilding, this.selectedFloor, this.selectedRoom, this.roomQuery);
                composerImpl2.updateRememberedValue(remembered);
            }
            composerImpl2.endReplaceGroup();
            // Enabled once the query has at least four characters and nothing is pending
            ButtonKt.Button((Function0) remembered, null, ((String) this.roomQuery.getValue()).length() >= 4 && !((Boolean) this.hasResults.getValue()).booleanValue(), null, null, null, null, null, null, (Function3) ComposableLambdaKt.composableLambda(composerImpl2, -757907706, true, new ScreenContentLambda(this.hasResults, 12)), composerImpl2, 805306368, 506);
            composerImpl2.endReplaceGroup();
        } else {
            Composer composerImpl3 = (Composer) composer;
            // An empty group keeps this branch's slot distinct from the accepted branch.
            composerImpl3.startReplaceGroup(1691782737);
            composerImpl3.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
