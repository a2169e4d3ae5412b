package app.login;

import app.base.Unit;
import app.concurrent.CoroutineBuilders;
import app.concurrent.FlowCollector;
import app.coroutine.Continuation;
import app.functions.Function2;
import app.results.ResultChecks;
import app.suspend.SuspendLambda;

/**
 * Launches four LoginCoroutine3 jobs in the given scope. Kind 0 uses kinds 8-11 and any other kind
 * uses 14-17.
 */
public final class FetchAllCoroutine extends SuspendLambda implements Function2 {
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
        FlowCollector flowCollector = (FlowCollector) obj;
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
                FlowCollector flowCollector = (FlowCollector) this.service;
                // This check runs before any job is launched.
                ResultChecks.throwOnFailure(obj);
                LoginSession loginSession = this.repository;
                // The four jobs are launched without being awaited. The value of the last launch
                // is returned.
                CoroutineBuilders.launch(flowCollector, null, new LoginCoroutine3(loginSession, null, 8), 3);
                CoroutineBuilders.launch(flowCollector, null, new LoginCoroutine3(loginSession, null, 9), 3);
                CoroutineBuilders.launch(flowCollector, null, new LoginCoroutine3(loginSession, null, 10), 3);
                return CoroutineBuilders.launch(flowCollector, null, new LoginCoroutine3(loginSession, null, 11), 3);
            default:
                FlowCollector flowCollector2 = (FlowCollector) this.service;
                ResultChecks.throwOnFailure(obj);
                LoginSession loginSession2 = this.repository;
                // Same pattern as kind 0, using kinds 14-17.
                CoroutineBuilders.launch(flowCollector2, null, new LoginCoroutine3(loginSession2, null, 14), 3);
                CoroutineBuilders.launch(flowCollector2, null, new LoginCoroutine3(loginSession2, null, 15), 3);
                CoroutineBuilders.launch(flowCollector2, null, new LoginCoroutine3(loginSession2, null, 16), 3);
                return CoroutineBuilders.launch(flowCollector2, null, new LoginCoroutine3(loginSession2, null, 17), 3);
        }
    }
}
