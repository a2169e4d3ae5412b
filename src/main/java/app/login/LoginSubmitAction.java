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

/**
 * Submit handler for the login form: checks both fields, then launches LoginWithMfaFlow in scope.
 */
public final class LoginSubmitAction implements Function0 {
  public final MutableState usernameState;
  public final MutableState passwordState;
  public final MutableState errorState;
  public final LoginSession session;
  public final CoroutineScope scope;
  public final MutableState isLoadingState;
  public final MutableState progressState;
  public final CredentialStore credentialStore;
  public final MutableState cookieState;
  public final MutableState pendingState;
  public final MutableState rsaState;
  public final MutableState nsaState;
  public final MutableState photoState;
  public final MutableState fingerprintState;

  public LoginSubmitAction(CredentialStore credentialStore, MutableState usernameState, MutableState passwordState, MutableState errorState, MutableState isLoadingState, MutableState progressState, MutableState cookieState, MutableState pendingState, MutableState rsaState, MutableState nsaState, MutableState photoState, MutableState fingerprintState, LoginSession session, CoroutineScope scope) {
    this.usernameState = usernameState;
    this.passwordState = passwordState;
    this.errorState = errorState;
    this.session = session;
    this.scope = scope;
    this.isLoadingState = isLoadingState;
    this.progressState = progressState;
    this.credentialStore = credentialStore;
    this.cookieState = cookieState;
    this.pendingState = pendingState;
    this.rsaState = rsaState;
    this.nsaState = nsaState;
    this.photoState = photoState;
    this.fingerprintState = fingerprintState;
  }

  @Override
  public final Object invoke() {
    MutableState usernameField = usernameState;
    MutableState passwordField = passwordState;
    MutableState error = errorState;
    // The double negation reduces to StringsKt.isBlank holding for either field. In that case only
    // the error text changes, asking for both the student ID and the password, while loading and
    // session stay as they were.
    if (!(!StringsKt.isBlank((String) usernameField.getValue())) || !(!StringsKt.isBlank((String) passwordField.getValue()))) {
      error.setValue("请输入学号和密码");
    } else {
      String username = (String) usernameField.getValue();
      String password = (String) passwordField.getValue();
      Boolean bool = Boolean.TRUE;
      // Loading is raised and the old error cleared before the session is touched.
      isLoadingState.setValue(bool);
      error.setValue(null);
      {
        MutableState progress = progressState;
        // Progress restarts at 0 for every attempt.
        HomeScreensKt.setFloatValue(progress, 0.0f);
        LoginSession session = this.session;
        String studentId = username;
        MutableState loading = isLoadingState;
        MutableState errorMessage = errorState;
        // getClass() throws on null, so session and both strings must be non-null here.
        session.getClass();
        studentId.getClass();
        password.getClass();
        // The entered credentials are written into the session before the flow is created and
        // launched.
        session.studentId = studentId;
        session.password = password;
        CredentialStore credentialStore = this.credentialStore;
        CoroutineScope scope = this.scope;
        MutableState cookies = cookieState;
        MutableState pendingState = this.pendingState;
        MutableState rsaState = this.rsaState;
        MutableState nsa = nsaState;
        MutableState photo = photoState;
        MutableState fingerprint = fingerprintState;
        // The flow receives every state holder passed in plus the raw credentials. Its last
        // argument is null.
        LoginWithMfaFlow flow = new LoginWithMfaFlow(session, credentialStore, scope, cookies, progress, studentId, password, loading, pendingState, rsaState, nsa, photo, fingerprint, errorMessage);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, flow);
      }
    }
    return Unit.INSTANCE;
  }

}
