package com.fenrotia.toolbox.browser;

import com.fenrotia.toolbox.notification.NotificationScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

/**
 * Composable content bound to two states. Variants 0 and 1 render browser panel parts, and any
 * other value renders the notification message.
 */
public final class BrowserPanelLambda implements Function2 {
    public final int variant;
    public final MutableState primaryState;
    public final MutableState secondaryState;

    public BrowserPanelLambda(MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer2 = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return BrowserScreenKt.browserPanelContent(this.primaryState, this.secondaryState, composer2, changed);
            case 1:
                return BrowserScreenKt.browserPanelActions(this.primaryState, this.secondaryState, composer2, changed);
            default:
                // This branch reads primaryState as the message state and secondaryState as the
                // avatar bitmap state, so callers must pass them to the constructor in that order.
                MutableState messageState = this.primaryState;
                MutableState avatarBitmapState = this.secondaryState;
                return NotificationScreenKt.notificationMessageContent(messageState, avatarBitmapState, composer2, changed);
        }
    }
}
