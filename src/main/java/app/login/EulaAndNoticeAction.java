/*
 * Click handler with two behaviours chosen by kind. Kind 0 records EULA acceptance in the
 * CredentialStore and sets the shared state to true. Any other kind marks the update notice as
 * seen and sets the state to false. The store is written before the state, so anyone reacting to
 * the state change finds the store already updated.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

import com.fenrotia.toolbox.util.CredentialStore;

public final class EulaAndNoticeAction implements Function0 {
    public final CredentialStore credentialStore;
    public final int kind;
    public final MutableState stateHolder;

    public EulaAndNoticeAction(CredentialStore credentialStore, MutableState stateHolder, int kind) {
        this.kind = kind;
        this.credentialStore = credentialStore;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.credentialStore.acceptEula();
                this.stateHolder.setValue(Boolean.TRUE);
                break;
            default:
                // Any kind other than 0 ends up here, not only 1. The notice marker passed is a
                // fixed string.
                this.credentialStore.markUpdateNoticeSeen("2.0.0");
                this.stateHolder.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
