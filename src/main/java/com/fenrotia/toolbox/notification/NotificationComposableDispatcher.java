package com.fenrotia.toolbox.notification;

import androidx.compose.runtime.Composer;

/**
 * Runs one of seven composable content bodies, chosen by selector. The caller's selector value,
 * not the arguments, decides which body renders.
 */
public final class NotificationComposableDispatcher implements kotlin.jvm.functions.Function2 {
    // Chooses which composable lambda body invoke() runs.
    public final int selector;

    public NotificationComposableDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int selector = this.selector;
        Composer composer = (Composer) p1;
        Integer num = (Integer) p2;
        // Selectors 0 to 5 each have their own body. Every other value, including negative or
        // out-of-range ones, falls through to contentLambda6.
        switch (selector) {
            case 0:
                return ComposableSingletons$NotificationScreenKt.contentLambda0(composer, num);
            case 1:
                return ComposableSingletons$NotificationScreenKt.contentLambda1(composer, num);
            case 2:
                return ComposableSingletons$NotificationScreenKt.contentLambda2(composer, num);
            case 3:
                return ComposableSingletons$NotificationScreenKt.contentLambda3(composer, num);
            case 4:
                return ComposableSingletons$NotificationScreenKt.contentLambda4(composer, num);
            case 5:
                return ComposableSingletons$NotificationScreenKt.contentLambda5(composer, num);
            default:
                return ComposableSingletons$NotificationScreenKt.contentLambda6(composer, num);
        }
    }
}
