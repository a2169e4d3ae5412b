package com.fenrotia.toolbox.browser;

import com.fenrotia.toolbox.notification.NotificationScreenKt;

import g0.l_2;
import g0.x0_2;

import x4.e_2;

/**
 * Composable content bound to two states. Variants 0 and 1 render browser panel parts, and any
 * other value renders the notification message.
 */
public final class BrowserPanelLambda implements e_2 {
    public final int variant;
    public final x0_2 primaryState;
    public final x0_2 secondaryState;

    public BrowserPanelLambda(x0_2 mutableState, x0_2 mutableState2, int i) {
        this.variant = i;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
    }

    @Override // x4.e_2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        l_2 composer2 = (l_2) obj;
        int changed = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return BrowserScreenKt.browserPanelContent(this.primaryState, this.secondaryState, composer2, changed);
            case 1:
                return BrowserScreenKt.browserPanelActions(this.primaryState, this.secondaryState, composer2, changed);
            default:
                // This branch reads primaryState as the message state and secondaryState as the
                // avatar bitmap state, so callers must pass them to the constructor in that order.
                x0_2 messageState = this.primaryState;
                x0_2 avatarBitmapState = this.secondaryState;
                return NotificationScreenKt.notificationMessageContent(messageState, avatarBitmapState, composer2, changed);
        }
    }
}
