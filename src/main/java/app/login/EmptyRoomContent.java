package app.login;

import app.base.Unit;
import app.concurrent.FlowCollector;
import app.functions.ComposeFunction0;
import app.functions.Function2;
import app.lambda.ComposableLambdas;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.EmptySlot;
import app.runtime.MutableState;
import app.ui.Buttons;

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
    public final FlowCollector scope;
    public final MutableState hasResults;
    public final MutableState selectedBuilding;

    public EmptyRoomContent(FlowCollector flowCollector, LoginSession loginSession, CredentialStore credentialStore, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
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
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        if (((Boolean) this.eulaAccepted.getValue()).booleanValue()) {
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            // Each branch has its own group key, so the two layouts stay apart when eulaAccepted
            // flips.
            composerImpl2.startReplaceGroup(1779808973);
            composerImpl2.startReplaceGroup(-1224400529);
            // Only scope, session and credential store decide when the launch lambda is rebuilt.
            // The MutableState fields are captured once and not compared.
            boolean scopeChanged = composerImpl2.changedInstance(this.scope);
            FlowCollector flowCollector = this.scope;
            LoginSession loginSession = this.authRepository;
            boolean sessionChanged = scopeChanged | composerImpl2.changedInstance(loginSession);
            CredentialStore credentialStore = this.credentialStore;
            boolean anyChanged = sessionChanged | composerImpl2.changedInstance(credentialStore);
            Object remembered = composerImpl2.rememberedValue();
            if (anyChanged || remembered == EmptySlot.VALUE) {
                remembered = new RoomLaunchLambda(flowCollector, loginSession, credentialStore, this.hasResults, this.selectedBuilding, this.selectedFloor, this.roomQuery, this.selectedRoom);
                composerImpl2.updateRememberedValue(remembered);
            }
            composerImpl2.end(false);
            // Enabled once the query has at least four characters and nothing is pending
            Buttons.button((ComposeFunction0) remembered, null, ((String) this.roomQuery.getValue()).length() >= 4 && !((Boolean) this.hasResults.getValue()).booleanValue(), null, null, null, null, null, null, ComposableLambdas.rememberLambda(composerImpl2, -757907706, new ScreenContentLambda(this.hasResults, 12)), composerImpl2, 805306368, 506);
            composerImpl2.end(false);
        } else {
            ComposerImpl composerImpl3 = (ComposerImpl) composer;
            // An empty group keeps this branch's slot distinct from the accepted branch.
            composerImpl3.startReplaceGroup(1691782737);
            composerImpl3.end(false);
        }
        return Unit.INSTANCE;
    }
}
