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

    public DialogStateLambda(MutableState stateA, MutableState stateB, MutableState stateC, int variant) {
        this.variant = variant;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    @Override // Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                RowScope row = (RowScope) scopeArg;
                return BrowserScreenKt.browserTopBarActions(this.stateA, this.stateB, this.stateC, row, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                // Here the receiver is the lazy-item scope, not the row scope that
                // variant 0 takes.
                LazyItemScope item = (LazyItemScope) scopeArg;
                return SeatGrabDialogKt.seatGrabSummary(this.stateA, this.stateB, this.stateC, item, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
