package com.fenrotia.toolbox.browser;

import androidx.compose.foundation.lazy.a_2;

import com.fenrotia.toolbox.library.SeatGrabDialogKt;

import g0.l_2;
import g0.x0_2;

import p.a1_2;

import x4.f_2;

/**
 * Composable content over three states. Variant 0 renders a Column body, and any other value
 * renders the seat grab list.
 */
public final class DialogStateLambda implements f_2 {
    public final int variant;
    public final x0_2 stateA;
    public final x0_2 stateB;
    public final x0_2 stateC;

    public DialogStateLambda(x0_2 mutableState, x0_2 mutableState2, x0_2 mutableState3, int i) {
        this.variant = i;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
    }

    @Override // x4.f_2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        switch (i) {
            case 0:
                a1_2 Column = (a1_2) obj;
                return BrowserScreenKt.browserColumnContent(this.stateA, this.stateB, this.stateC, Column, (l_2) obj2, ((Integer) obj3).intValue());
            default:
                // Here a_2 is the imported lazy-list type, not the x4.a_2 used by the other
                // lambdas.
                a_2 LazyColumn = (a_2) obj;
                return SeatGrabDialogKt.seatGrabListContent(this.stateA, this.stateB, this.stateC, LazyColumn, (l_2) obj2, ((Integer) obj3).intValue());
        }
    }
}
