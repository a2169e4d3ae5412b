package com.fenrotia.toolbox.notification;

import com.fenrotia.toolbox.util.WebVpnUtil;

import kotlin.text.StringsKt;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class NotificationVpnAction implements kotlin.jvm.functions.Function0 {
    public final MutableState urlState;
    public final MutableState useVpnState;
    public final MutableState resultState;
    // Chooses which lambda body invoke() runs.
    public final int selector;

    public NotificationVpnAction(MutableState urlState, MutableState useVpnState, MutableState resultState, int selector) {
        this.selector = selector;
        this.urlState = urlState;
        this.useVpnState = useVpnState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        // Selector 0 delegates. Selector 1 and any value above 2 reset the three states
        // identically. Selector 2 converts the entered address.
        switch (this.selector) {
            case 0:
                return NotificationScreenKt.vpnLambda(this.urlState, this.useVpnState, this.resultState);
            case 1:
                this.urlState.setValue(null);
                this.useVpnState.setValue("");
                this.resultState.setValue(null);
                return Unit.INSTANCE;
            case 2:
                State urlValue = this.urlState;
                if (!StringsKt.isBlank((String) urlValue.getValue())) {
                    String url = StringsKt.trim((String) urlValue.getValue()).toString();
                    State useVpnValue = this.useVpnState;
                    // Without a scheme, plain addresses default to https.
                    if (!((Boolean) useVpnValue.getValue()).booleanValue() && !StringsKt.startsWith(url, "http://", false) && !StringsKt.startsWith(url, "https://", false)) {
                        url = "https://".concat(url);
                    }
                    String result;
                    // With the flag false, the address is turned into its WebVPN form. With it
                    // true, a WebVPN address is turned back. An unparsable one stores a warning
                    // text instead of null.
                    if (!((Boolean) useVpnValue.getValue()).booleanValue()) {
                        result = WebVpnUtil.INSTANCE.getVpnUrl(url);
                    } else {
                        String originalUrl = WebVpnUtil.INSTANCE.getOriginalUrl(url);
                        result = originalUrl == null ? "⚠ 无法解析此 WebVPN 网址" : originalUrl;
                    }
                    // The result is written only when the guard passes. Otherwise the previous
                    // result stays shown.
                    this.resultState.setValue(result);
                }
                return Unit.INSTANCE;
            default:
                this.urlState.setValue(null);
                this.useVpnState.setValue("");
                this.resultState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
