/*
 * No-argument action over three shared states of a WebVPN address converter: the input URL, a
 * direction flag and the converted result. Depending on selector it swaps the direction, resets
 * the states, or converts the trimmed input either into a WebVPN address or back to the original
 * address.
 */
package com.fenrotia.toolbox.notification;

import com.fenrotia.toolbox.util.WebVpnUtil;

import kotlin.text.StringsKt;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class NotificationVpnAction implements kotlin.jvm.functions.Function0 {
    public final MutableState urlState;
    public final MutableState fromVpnState;
    public final MutableState resultState;
    // Chooses which lambda body invoke() runs.
    public final int selector;

    public NotificationVpnAction(MutableState urlState, MutableState fromVpnState, MutableState resultState, int selector) {
        this.selector = selector;
        this.urlState = urlState;
        this.fromVpnState = fromVpnState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return NotificationScreenKt.swapVpnDirection(this.urlState, this.fromVpnState, this.resultState);
            case 1:
                this.urlState.setValue(null);
                this.fromVpnState.setValue("");
                this.resultState.setValue(null);
                return Unit.INSTANCE;
            case 2:
                // Blank or whitespace-only input leaves the previous result in place.
                if (!StringsKt.isBlank((String) this.urlState.getValue())) {
                    String url = StringsKt.trim((String) this.urlState.getValue()).toString();
                    // Without a scheme, plain addresses default to https.
                    if (!((Boolean) this.fromVpnState.getValue()).booleanValue() && !StringsKt.startsWith(url, "http://", false) && !StringsKt.startsWith(url, "https://", false)) {
                        url = "https://".concat(url);
                    }
                    String result;
                    if (!((Boolean) this.fromVpnState.getValue()).booleanValue()) {
                        result = WebVpnUtil.INSTANCE.getVpnUrl(url);
                    } else {
                        String originalUrl = WebVpnUtil.INSTANCE.getOriginalUrl(url);
                        // When getOriginalUrl returns null, the result state gets a fixed warning
                        // text instead of being cleared, so the user sees that the address could
                        // not be mapped back.
                        result = originalUrl == null ? "⚠ 无法解析此 WebVPN 网址" : originalUrl;
                    }
                    this.resultState.setValue(result);
                }
                return Unit.INSTANCE;
            default:
                this.urlState.setValue(null);
                this.fromVpnState.setValue("");
                this.resultState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
