package com.fenrotia.toolbox.browser;

import com.fenrotia.toolbox.notification.NotificationScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

/**
 * Composable content bound to two states. Variants 0 and 1 render browser panel parts (the title,
 * the address field), and any other value renders the count line above the notice list.
 */
public final class BrowserPanelLambda implements Function2 {
    public final int variant;
    public final MutableState primaryState;
    public final MutableState secondaryState;

    public BrowserPanelLambda(MutableState primaryState, MutableState secondaryState, int variant) {
        this.variant = variant;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                return BrowserScreenKt.browserTitle(this.primaryState, this.secondaryState, composer, changed);
            case 1:
                return BrowserScreenKt.addressField(this.primaryState, this.secondaryState, composer, changed);
            default:
                // This branch reads primaryState as the notices and secondaryState as the search
                // text, so callers must pass them to the constructor in that order.
                MutableState notices = this.primaryState;
                MutableState query = this.secondaryState;
                return NotificationScreenKt.countLineContent(notices, query, composer, changed);
        }
    }
}
