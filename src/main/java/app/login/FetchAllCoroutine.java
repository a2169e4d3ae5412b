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

/**
 * Launches four LoginCoroutine3 jobs in the given scope. Kind 0 uses kinds 8-11 and any other kind
 * uses 14-17.
 */
public final class FetchAllCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled by create with the scope passed in, after construction, so it cannot be final.
     */
    public Object service;
    public final int kind;
    public final LoginSession repository;

    public FetchAllCoroutine(LoginSession loginSession, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.repository = loginSession;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        switch (this.kind) {
            case 0:
                FetchAllCoroutine fetchAllCoroutine = new FetchAllCoroutine(this.repository, completion, 0);
                fetchAllCoroutine.service = scope;
                return fetchAllCoroutine;
            default:
                FetchAllCoroutine fetchAllCoroutine2 = new FetchAllCoroutine(this.repository, completion, 1);
                fetchAllCoroutine2.service = scope;
                return fetchAllCoroutine2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        CoroutineScope flowCollector = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0:
                return ((FetchAllCoroutine) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FetchAllCoroutine) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineScope flowCollector = (CoroutineScope) this.service;
                // This check runs before any job is launched.
                ResultKt.throwOnFailure(obj);
                LoginSession loginSession = this.repository;
                // The four jobs are launched without being awaited. The value of the last launch
                // is returned.
                BuildersKt.launch(flowCollector, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new LoginCoroutine3(loginSession, 8));
                BuildersKt.launch(flowCollector, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new LoginCoroutine3(loginSession, 9));
                BuildersKt.launch(flowCollector, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new LoginCoroutine3(loginSession, 10));
                return BuildersKt.launch(flowCollector, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new LoginCoroutine3(loginSession, 11));
            default:
                CoroutineScope flowCollector2 = (CoroutineScope) this.service;
                ResultKt.throwOnFailure(obj);
                LoginSession loginSession2 = this.repository;
                // Same pattern as kind 0, using kinds 14-17.
                BuildersKt.launch(flowCollector2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new LoginCoroutine3(loginSession2, 14));
                BuildersKt.launch(flowCollector2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new LoginCoroutine3(loginSession2, 15));
                BuildersKt.launch(flowCollector2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new LoginCoroutine3(loginSession2, 16));
                return BuildersKt.launch(flowCollector2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new LoginCoroutine3(loginSession2, 17));
        }
    }
}
