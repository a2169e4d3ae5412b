/*
 * Wraps seven composable content bodies of the notification screen as Function2 values that
 * Compose calls with a composer and an integer of change flags. On each invoke the fixed selector
 * picks the body, and the two arguments are cast and passed through.
 */
package com.fenrotia.toolbox.notification;

import androidx.compose.runtime.Composer;

public final class NotificationComposableDispatcher implements kotlin.jvm.functions.Function2 {
    // Chooses which composable lambda body invoke() runs.
    public final int selector;

    public NotificationComposableDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        // Selectors 0 to 5 each run their own body. Every other value, negative or 6 and above,
        // runs contentLambda6, so a mistyped selector renders that body instead of failing.
        switch (selector) {
            case 0:
                return ComposableSingletons$NotificationScreenKt.contentLambda0(composer, changed);
            case 1:
                return ComposableSingletons$NotificationScreenKt.contentLambda1(composer, changed);
            case 2:
                return ComposableSingletons$NotificationScreenKt.contentLambda2(composer, changed);
            case 3:
                return ComposableSingletons$NotificationScreenKt.contentLambda3(composer, changed);
            case 4:
                return ComposableSingletons$NotificationScreenKt.contentLambda4(composer, changed);
            case 5:
                return ComposableSingletons$NotificationScreenKt.contentLambda5(composer, changed);
            default:
                return ComposableSingletons$NotificationScreenKt.contentLambda6(composer, changed);
        }
    }
}
