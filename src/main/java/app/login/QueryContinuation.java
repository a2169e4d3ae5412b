/*
 * Resumption state for LoginSession.loginJwxt. When resumed, invokeSuspend stores the result, sets
 * the sign bit of label to mark the resume and calls loginJwxt again with both arguments null, so
 * it continues from this object.
 */
package app.login;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryContinuation extends ContinuationImpl {
    public final LoginSession owner;
    public int label;
    public Object result;

    public QueryContinuation(LoginSession loginSession, ContinuationImpl continuation) {
        super(continuation);
        this.owner = loginSession;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loginJwxt(null, null, this);
    }
}
