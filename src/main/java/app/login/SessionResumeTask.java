/*
 * Coroutine blocks, chosen by kind, that refresh or warm up authentication state held by the login
 * session. Kind 0 refreshes each login it finds. Kind 1 authenticates a payment-code API over the
 * session's HTTP client, and any other kind fetches user info and stores it in the session.
 * invoke() makes a fresh copy via create(), runs it immediately and returns Unit.
 */
package app.login;

import android.util.Log;
import com.fenrotia.toolbox.auth.JwappLogin;
import com.fenrotia.toolbox.auth.JwxtLogin;
import com.fenrotia.toolbox.auth.YwtbLogin;
import com.fenrotia.toolbox.pay.PaymentCodeApi;
import com.fenrotia.toolbox.ywtb.UserInfo;
import com.fenrotia.toolbox.ywtb.YwtbApi;
import java.util.Objects;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;

public final class SessionResumeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final LoginSession session;

    public SessionResumeTask(LoginSession session, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Kinds 0 and 1 are copied as given; any other value becomes 2, the user-info load.
        switch (this.kind) {
            case 0:
                return new SessionResumeTask(this.session, continuation, 0);
            case 1:
                return new SessionResumeTask(this.session, continuation, 1);
            default:
                return new SessionResumeTask(this.session, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SessionResumeTask sessionResumeTask = (SessionResumeTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        sessionResumeTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                LoginSession session = this.session;
                ResultKt.throwOnFailure(result);
                try {
                    JwappLogin jwappLogin = session.getJwappLogin();
                    // Re-authenticates only when this login exists and reports its token invalid;
                    // a null login is skipped.
                    if (jwappLogin != null && !jwappLogin.isTokenValid()) {
                        jwappLogin.reAuthenticate();
                    }
                    YwtbLogin ywtbLogin = session.getYwtbLogin();
                    if (ywtbLogin != null && !ywtbLogin.isTokenValid()) {
                        ywtbLogin.reAuthenticate();
                    }
                    // Unlike the two checks above, this login re-authenticates every time it is
                    // present, with no token check.
                    JwxtLogin jwxtLogin = session.getJwxtLogin();
                    if (jwxtLogin != null) {
                        jwxtLogin.reAuthenticate();
                    }
                } catch (Exception e) {
                    // An exception from any of the three steps ends the refresh early, so later
                    // logins are not tried. The message is logged as a warning, the boxed log
                    // return value is discarded, and the block still completes normally.
                    Boxing.boxInt(Log.w("Lifecycle", "ON_RESUME: token refresh failed: " + e.getMessage()));
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                try {
                    OkHttpClient client = this.session.client;
                    // Without an HTTP client nothing is sent and nothing is logged.
                    if (client != null) {
                        new PaymentCodeApi(client).authenticate();
                        Boxing.boxInt(Log.d("Restore", "付款码 JWT 预热完成"));
                    }
                } catch (Exception e) {
                    Boxing.boxInt(Log.w("Restore", "付款码 JWT 预热失败: " + e.getMessage()));
                }
                return Unit.INSTANCE;
            default: {
                ResultKt.throwOnFailure(result);
                LoginSession session = this.session;
                // requireNonNull throws NullPointerException when the session has no such login.
                // Unlike the other kinds, this branch catches nothing, so a failed fetch also
                // propagates to the caller.
                UserInfo userInfo = new YwtbApi(Objects.requireNonNull(session.getYwtbLogin())).getUserInfo();
                session.setUserInfo(userInfo);
                return Unit.INSTANCE;
            }
        }
    }
}
