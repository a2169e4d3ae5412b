package com.fenrotia.toolbox.browser;

import androidx.compose.foundation.lazy.LazyItemScope;

import com.fenrotia.toolbox.library.SeatGrabDialogKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

/**
 * Composable content over three states. Variant 0 renders a RowScope body, and any other value
 * renders the seat grab list.
 */
public final class DialogStateLambda implements Function3 {
    public final int variant;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;

    public DialogStateLambda(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.variant = i;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        switch (i) {
            case 0:
                RowScope Column = (RowScope) obj;
                return BrowserScreenKt.browserColumnContent(this.stateA, this.stateB, this.stateC, Column, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                // Here the receiver is the lazy-item scope, not the row scope that
                // variant 0 takes.
                LazyItemScope LazyColumn = (LazyItemScope) obj;
                return SeatGrabDialogKt.seatGrabSummary(this.stateA, this.stateB, this.stateC, LazyColumn, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
