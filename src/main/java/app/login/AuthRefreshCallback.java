/*
 * Function0 callback that pops the top entry off a navigation back stack each time it is invoked.
 * The kind given at construction is stored but never read by invoke.
 */
package app.login;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Every kind runs controller.popBackStack() and returns Unit.
 */
public final class AuthRefreshCallback implements Function0 {
    public final int kind;
    public final NavHostController controller;

    public AuthRefreshCallback(NavHostController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        this.controller.popBackStack();
        return Unit.INSTANCE;
    }
}
