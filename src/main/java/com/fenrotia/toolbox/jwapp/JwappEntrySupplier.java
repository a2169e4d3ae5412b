/*
 * Back or close action that hands its stored callback to one of four screen handlers chosen by
 * kind and returns the handler's result as is.
 */
package com.fenrotia.toolbox.jwapp;

import com.fenrotia.toolbox.pay.PaymentCodeScreenKt;

import kotlin.jvm.functions.Function0;

public final class JwappEntrySupplier implements Function0 {
    public final int kind;
    public final Function0 onBack;

    public JwappEntrySupplier(int kind, Function0 onBack) {
        this.kind = kind;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Function0 onBack = this.onBack;
        switch (kind) {
            case 0: {
                return CurriculumScreenKt.onBackClick(onBack);
            }
            case 1: {
                return JwappScoreScreenKt.onBackClick(onBack);
            }
            case 2: {
                return JwappScoreScreenKt.onCloseClick(onBack);
            }
        }
        // Any kind other than 0, 1 or 2, including negatives, goes to the payment code screen's
        // back handler.
        return PaymentCodeScreenKt.onBackClick(onBack);
    }
}
