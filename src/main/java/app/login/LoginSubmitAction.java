package app.login;

import com.fenrotia.toolbox.util.CredentialStore;

/**
 * Submit handler for the login form: checks both fields, then launches LoginWithMfaFlow in scope.
 */
public final class LoginSubmitAction implements x4.a_2 {
  public final g0.x0_2 usernameState;
  public final g0.x0_2 passwordState;
  public final g0.x0_2 errorState;
  public final AppLoginState session;
  public final h5.a0_2 scope;
  public final g0.x0_2 isLoadingState;
  public final g0.x0_2 progressState;
  public final CredentialStore credentialStore;
  public final g0.x0_2 cookieState;
  public final g0.x0_2 pendingState;
  public final g0.x0_2 rsaState;
  public final g0.x0_2 nsaState;
  public final g0.x0_2 photoState;
  public final g0.x0_2 fingerprintState;

  public LoginSubmitAction(CredentialStore credentialStore, g0.x0_2 usernameState, g0.x0_2 passwordState, g0.x0_2 errorState, g0.x0_2 isLoadingState, g0.x0_2 progressState, g0.x0_2 cookieState, g0.x0_2 pendingState, g0.x0_2 rsaState, g0.x0_2 nsaState, g0.x0_2 photoState, g0.x0_2 fingerprintState, AppLoginState session, h5.a0_2 scope) {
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
    g0.x0_2 usernameField = usernameState;
    g0.x0_2 passwordField = passwordState;
    g0.x0_2 error = errorState;
    // The double negation reduces to f5.k_2.q0 holding for either field. In that case only the
    // error text changes, asking for both the student ID and the password, while loading and
    // session stay as they were.
    if (!(!f5.k_2.q0((String) usernameField.getValue())) || !(!f5.k_2.q0((String) passwordField.getValue()))) {
      error.setValue("请输入学号和密码");
    } else {
      String username = (String) usernameField.getValue();
      String password = (String) passwordField.getValue();
      Boolean bool = Boolean.TRUE;
      // Loading is raised and the old error cleared before the session is touched.
      isLoadingState.setValue(bool);
      error.setValue(null);
      {
        g0.x0_2 progress = progressState;
        // Progress restarts at 0 for every attempt.
        HomeScreensKt.setFloatValue(progress, 0.0f);
        AppLoginState session = this.session;
        String studentId = username;
        g0.x0_2 loading = isLoadingState;
        g0.x0_2 errorMessage = errorState;
        // getClass() throws on null, so session and both strings must be non-null here.
        session.getClass();
        studentId.getClass();
        password.getClass();
        // The entered credentials are written into the session before the flow is created and
        // launched.
        session.studentId = studentId;
        session.password = password;
        CredentialStore credentialStore = this.credentialStore;
        h5.a0_2 scope = this.scope;
        g0.x0_2 cookies = cookieState;
        g0.x0_2 pendingState = this.pendingState;
        g0.x0_2 rsaState = this.rsaState;
        g0.x0_2 nsa = nsaState;
        g0.x0_2 photo = photoState;
        g0.x0_2 fingerprint = fingerprintState;
        // The flow receives every state holder passed in plus the raw credentials. Its last
        // argument is null.
        LoginWithMfaFlow flow = new LoginWithMfaFlow(session, credentialStore, scope, cookies, progress, studentId, password, loading, pendingState, rsaState, nsa, photo, fingerprint, errorMessage, null);
        h5.d0_2.r(scope, null, flow, 3);
      }
    }
    return j4.m_2.a;
  }

}
