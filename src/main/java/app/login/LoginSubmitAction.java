/*
 * Handles a login submit: a blank student ID or password only sets an error message, otherwise the
 * loading, error and progress states are reset, the credentials are copied into the shared
 * LoginSession and a LoginWithMfaFlow coroutine is started in the given scope. The MutableState
 * holders come from the caller and are handed on to the flow, so the flow's status, progress,
 * loading, code and error updates land in the same objects the caller reads.
 */
package app.login;

import androidx.compose.runtime.MutableState;

import com.fenrotia.toolbox.util.CredentialStore;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LoginSubmitAction implements Function0 {
  public final MutableState usernameState;
  public final MutableState passwordState;
  public final MutableState errorState;
  public final LoginSession session;
  public final CoroutineScope scope;
  public final MutableState isLoadingState;
  public final MutableState progressState;
  public final CredentialStore credentialStore;
  public final MutableState statusState;
  public final MutableState pendingLoginState;
  public final MutableState phoneState;
  public final MutableState codeState;
  public final MutableState codeSentState;
  public final MutableState extraState;

  public LoginSubmitAction(CredentialStore credentialStore, MutableState usernameState, MutableState passwordState, MutableState errorState, MutableState isLoadingState, MutableState progressState, MutableState statusState, MutableState pendingLoginState, MutableState phoneState, MutableState codeState, MutableState codeSentState, MutableState extraState, LoginSession session, CoroutineScope scope) {
    this.usernameState = usernameState;
    this.passwordState = passwordState;
    this.errorState = errorState;
    this.session = session;
    this.scope = scope;
    this.isLoadingState = isLoadingState;
    this.progressState = progressState;
    this.credentialStore = credentialStore;
    this.statusState = statusState;
    this.pendingLoginState = pendingLoginState;
    this.phoneState = phoneState;
    this.codeState = codeState;
    this.codeSentState = codeSentState;
    this.extraState = extraState;
  }

  @Override
  public final Object invoke() {
    // Only the error text changes when either field is blank, asking for both the student ID and
    // the password, while loading and session stay as they were.
    if (StringsKt.isBlank((String) usernameState.getValue()) || StringsKt.isBlank((String) passwordState.getValue())) {
      errorState.setValue("请输入学号和密码");
    } else {
      String username = (String) usernameState.getValue();
      String password = (String) passwordState.getValue();
      // Loading is switched on, the old error cleared and progress set to 0 before the launch, so
      // a retry begins from a fresh state even though the flow itself runs later.
      isLoadingState.setValue(Boolean.TRUE);
      errorState.setValue(null);
      HomeScreensKt.setFloatValue(progressState, 0.0f);
      session.getClass();
      username.getClass();
      password.getClass();
      // The session holds the submitted credentials before the coroutine starts, so anything
      // reading the session while the flow is still running already sees them.
      session.studentId = username;
      session.password = password;
      LoginWithMfaFlow flow = new LoginWithMfaFlow(session, credentialStore, scope, statusState, progressState, username, password, isLoadingState, pendingLoginState, phoneState, codeState, codeSentState, extraState, errorState);
      // launch returns at once and its Job is not kept; invoke ends with Unit while the flow keeps
      // running in the scope.
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, flow);
    }
    return Unit.INSTANCE;
  }

}
