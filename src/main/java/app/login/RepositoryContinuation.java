/*
 * Resumption state for LoginSession.checkWebVpnValid. When resumed, invokeSuspend keeps the
 * result, ORs the sign bit into label so a label of 1 reads as -2147483647, and calls
 * checkWebVpnValid again with this object alone.
 */
package app.login;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public final LoginSession owner;
    public int label;
    public Object result;

    public RepositoryContinuation(LoginSession loginSession, ContinuationImpl continuation) {
        super(continuation);
        this.owner = loginSession;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkWebVpnValid(this);
    }
}
