package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Every kind runs controller.i() and returns Unit.
 */
public final class AuthRefreshCallback implements Function0 {
    public final int kind;
    public final b3.d0_2 controller;

    public AuthRefreshCallback(b3.d0_2 controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        this.controller.i();
        return Unit.INSTANCE;
    }
}
