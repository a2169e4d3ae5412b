/*
 * No-argument lambda that supplies one of eight initial state values for the notification screen,
 * chosen by a fixed selector.
 */
package com.fenrotia.toolbox.notification;

public final class NotificationValueSupplier implements kotlin.jvm.functions.Function0 {
    // Chooses which lambda body invoke() runs.
    public final int selector;

    public NotificationValueSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 6 each run their own body, and every other value, including negatives,
        // runs initialStateLambda7. Each call runs the body again instead of reusing an earlier
        // result.
        switch (this.selector) {
            case 0:
                return NotificationScreenKt.initialStateLambda0();
            case 1:
                return NotificationScreenKt.initialStateLambda1();
            case 2:
                return NotificationScreenKt.initialStateLambda2();
            case 3:
                return NotificationScreenKt.initialStateLambda3();
            case 4:
                return NotificationScreenKt.initialStateLambda4();
            case 5:
                return NotificationScreenKt.initialStateLambda5();
            case 6:
                return NotificationScreenKt.initialStateLambda6();
            default:
                return NotificationScreenKt.initialStateLambda7();
        }
    }
}
