/*
 * Wraps two composable slot bodies as Function3. Selector 0 renders content in an
 * animated-visibility scope, and any other value renders a lazy list item.
 */
package com.fenrotia.toolbox.notification;

import androidx.compose.runtime.Composer;

import androidx.compose.animation.AnimatedVisibilityScope;

public final class NotificationSlotDispatcher implements kotlin.jvm.functions.Function3 {
    // Chooses which composable lambda body invoke() runs.
    public final int selector;

    public NotificationSlotDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // A scope of the other kind throws ClassCastException, so the selector must match the
        // scope the caller passes.
        switch (this.selector) {
            case 0:
                return ComposableSingletons$NotificationScreenKt.scopedContentLambda((AnimatedVisibilityScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
            default:
                return ComposableSingletons$NotificationScreenKt.lazyItemContentLambda((androidx.compose.foundation.lazy.LazyItemScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
        }
    }
}
