/*
 * Callback that asks the session's login to re-authenticate and returns that result, or false when
 * the session holds no such login. The stored kind is not read by invoke.
 */
package app.login;

import com.fenrotia.toolbox.auth.JwxtLogin;
import kotlin.jvm.functions.Function0;

public final class ReauthCallback implements Function0 {
    public final int kind;
    public final LoginSession session;

    public ReauthCallback(LoginSession session, int kind) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        JwxtLogin login = this.session.getJwxtLogin();
        return login != null ? login.reAuthenticate() : false;
    }
}
