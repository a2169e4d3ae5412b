/*
 * Coroutine body that starts four LoginCoroutine3 jobs sharing one LoginSession. Each job is
 * launched as a child of the receiving CoroutineScope, with the default context and start mode.
 * Kind 0 launches LoginCoroutine3 kinds 8 to 11, and any other kind launches 14 to 17.
 * invokeSuspend does not wait for the children. It returns the Job of the last launch, and it
 * works only on a copy made by create, which binds the scope.
 */
package app.login;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FetchAllCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create to the receiving CoroutineScope. It stays null on an instance built by
     * the constructor, so invokeSuspend must run on a copy made by create.
     */
    public Object scope;
    public final int kind;
    public final LoginSession session;

    public FetchAllCoroutine(LoginSession loginSession, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.session = loginSession;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // Each branch builds a fresh copy with the same session, and kind is reduced to 0 or 1.
        // For example, an instance of kind 5 creates a copy of kind 1, which then launches kinds
        // 14 to 17.
        switch (this.kind) {
            case 0:
                FetchAllCoroutine fetchAllCoroutine = new FetchAllCoroutine(this.session, completion, 0);
                fetchAllCoroutine.scope = scope;
                return fetchAllCoroutine;
            default:
                FetchAllCoroutine fetchAllCoroutine2 = new FetchAllCoroutine(this.session, completion, 1);
                fetchAllCoroutine2.scope = scope;
                return fetchAllCoroutine2;
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        // The two branches are identical. Each call makes a fresh scope-bound copy and runs it at
        // once, with Unit as the resumed result.
        switch (this.kind) {
            case 0:
                return ((FetchAllCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FetchAllCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                CoroutineScope scope = (CoroutineScope) this.scope;
                // Rethrows if the coroutine was resumed with a failure, before any job is
                // launched.
                ResultKt.throwOnFailure(result);
                LoginSession loginSession = this.session;
                // The four launches only schedule the jobs in this order. They run concurrently,
                // and nothing here orders their completion.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new LoginCoroutine3(loginSession, 8));
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new LoginCoroutine3(loginSession, 9));
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new LoginCoroutine3(loginSession, 10));
                // The last launch's Job is the result. The Jobs of the first three launches are
                // not kept.
                return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new LoginCoroutine3(loginSession, 11));
            default:
                CoroutineScope scope2 = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                LoginSession loginSession2 = this.session;
                BuildersKt.launch(scope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new LoginCoroutine3(loginSession2, 14));
                BuildersKt.launch(scope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new LoginCoroutine3(loginSession2, 15));
                BuildersKt.launch(scope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new LoginCoroutine3(loginSession2, 16));
                // Same shape as kind 0, using the second set of four LoginCoroutine3 kinds.
                return BuildersKt.launch(scope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new LoginCoroutine3(loginSession2, 17));
        }
    }
}
