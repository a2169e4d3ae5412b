package com.fenrotia.toolbox.jwapp;

import com.fenrotia.toolbox.pay.PaymentCodeScreenKt;

import kotlin.jvm.functions.Function0;

/**
 * Holds one callback. kind picks which screen's back or close handler receives it, and any kind
 * outside 0 to 2 goes to the payment code screen.
 */
public final class JwappEntrySupplier implements Function0 {
    public final int kind;
    public final Function0 onBack;

    public JwappEntrySupplier(int n, Function0 composeFunction0) {
        this.kind = n;
        this.onBack = composeFunction0;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        Function0 composeFunction0 = this.onBack;
        switch (n) {
            case 0: {
                return CurriculumScreenKt.onBackClick(composeFunction0);
            }
            case 1: {
                return JwappScoreScreenKt.onBackClick(composeFunction0);
            }
            case 2: {
                return JwappScoreScreenKt.onCloseClick(composeFunction0);
            }
        }
        return PaymentCodeScreenKt.onBackClick(composeFunction0);
    }
}
