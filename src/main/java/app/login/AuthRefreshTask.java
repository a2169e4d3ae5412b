/*
 * Coroutine block that pops the navigation back stack once when run. invoke() first asks create()
 * for a fresh instance bound to the given continuation, then runs that copy's invokeSuspend with
 * Unit. The body therefore executes in the copy, never in the receiving instance.
 */
package app.login;

import androidx.navigation.NavHostController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Every kind runs the same body, calling controller.popBackStack(). The kind only travels into the
 * copy that create() builds.
 */
public final class AuthRefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final NavHostController controller;

    public AuthRefreshTask(NavHostController controller, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Kinds 0 to 5 are copied unchanged; any other value, such as 9 or -1, becomes 6 in the
        // copy.
        switch (this.kind) {
            case 0:
                return new AuthRefreshTask(this.controller, continuation, 0);
            case 1:
                return new AuthRefreshTask(this.controller, continuation, 1);
            case 2:
                return new AuthRefreshTask(this.controller, continuation, 2);
            case 3:
                return new AuthRefreshTask(this.controller, continuation, 3);
            case 4:
                return new AuthRefreshTask(this.controller, continuation, 4);
            case 5:
                return new AuthRefreshTask(this.controller, continuation, 5);
            default:
                return new AuthRefreshTask(this.controller, continuation, 6);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AuthRefreshTask authRefreshTask = (AuthRefreshTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is dropped, and Unit is returned regardless.
        authRefreshTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the resumed result holds one, so no navigation happens after a
        // failed resume.
        ResultKt.throwOnFailure(result);
        this.controller.popBackStack();
        return Unit.INSTANCE;
    }
}
