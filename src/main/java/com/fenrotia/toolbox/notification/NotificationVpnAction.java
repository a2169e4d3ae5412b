package com.fenrotia.toolbox.notification;

import com.fenrotia.toolbox.util.WebVpnUtil;

import f5.r_2;

import g0.i2_2;
import g0.x0_2;

import j4.m_2;

public final class NotificationVpnAction implements x4.a_2 {
    public final x0_2 urlState;
    public final x0_2 useVpnState;
    public final x0_2 resultState;
    // Chooses which lambda body invoke() runs.
    public final int selector;

    public NotificationVpnAction(x0_2 urlState, x0_2 useVpnState, x0_2 resultState, int selector) {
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
                return m_2.a;
            case 2:
                i2_2 urlValue = this.urlState;
                if (!f5.k_2.q0((String) urlValue.getValue())) {
                    String url = f5.k_2.G0((String) urlValue.getValue()).toString();
                    i2_2 useVpnValue = this.useVpnState;
                    // Without a scheme, plain addresses default to https.
                    if (!((Boolean) useVpnValue.getValue()).booleanValue() && !r_2.e0(url, "http://", false) && !r_2.e0(url, "https://", false)) {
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
                return m_2.a;
            default:
                this.urlState.setValue(null);
                this.useVpnState.setValue("");
                this.resultState.setValue(null);
                return m_2.a;
        }
    }
}
