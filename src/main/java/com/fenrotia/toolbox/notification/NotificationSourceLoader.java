package com.fenrotia.toolbox.notification;

import androidx.compose.runtime.MutableState;

public final class NotificationSourceLoader implements kotlin.jvm.functions.Function0 {
    public final NotificationSource source;
    public final MutableState state;
    // Chooses which lambda body invoke() runs.
    public final int selector;

    public NotificationSourceLoader(NotificationSource source, MutableState state, int selector) {
        this.selector = selector;
        this.source = source;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Both bodies get the same source and state. Selector 0 runs toggleSource, and every
        // other value runs isSourceOn.
        switch (this.selector) {
            case 0:
                return NotificationScreenKt.toggleSource(this.source, this.state);
            default:
                return NotificationScreenKt.isSourceOn(this.source, this.state);
        }
    }
}
