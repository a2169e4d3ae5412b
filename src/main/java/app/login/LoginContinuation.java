/*
 * Resumption state for LoginSession.autoLogin. autoLogin keeps its progress in label and step and
 * its live values in the other fields. When resumed, invokeSuspend hands this object back to
 * autoLogin with a null first argument, so the call picks up from the stored state.
 */
package app.login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.fenrotia.toolbox.auth.LoginType;
import com.fenrotia.toolbox.auth.XJTULogin;

/**
 * Holds autoLogin's suspended locals so the call can resume where it stopped.
 */
public final class LoginContinuation extends ContinuationImpl {
    public final LoginSession owner;
    public XJTULogin xjtuLogin;
    public Object result;
    public int label;
    public LoginType loginType;
    public int step;
    public Object credentials;

    public LoginContinuation(LoginSession loginSession, Continuation continuation) {
        super(continuation);
        this.owner = loginSession;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORs in the sign bit, so a label of 1 becomes -2147483647. The low bits still carry the
        // step reached.
        this.label |= Integer.MIN_VALUE;
        return this.owner.autoLogin(null, this);
    }
}
