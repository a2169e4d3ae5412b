package com.fenrotia.toolbox.library;

import android.content.Context;

import g0.x0_2;

import java.util.Set;

import q.r_2;

/**
 * Holds the seat-grab list inputs and forwards them along with the callback argument. invoke must
 * receive an r_2.
 */
public final class SeatGrabContentBuilder implements x4.c_2 {
    public final Set selectedIds;
    public final x0_2 seatsState;
    public final x0_2 areasState;
    public final b.i_2 launcher;
    public final Context context;
    public final x0_2 loadingState;
    public final x0_2 errorState;
    public final x0_2 messageState;
    public final x0_2 dialogState;
    public final String label;
    public final x0_2 statusState;
    public final x0_2 resultState;

    /**
     * Constructor order differs from the forwarded order. selectedIds comes last here but first in
     * the call, and label moves as well. With so many x0_2 parameters, a swap still compiles.
     */
    public SeatGrabContentBuilder(Context context, b.i_2 launcher, x0_2 seatsState, x0_2 areasState, x0_2 loadingState, x0_2 errorState, x0_2 messageState, x0_2 dialogState, x0_2 statusState, x0_2 resultState, String label, Set selectedIds) {
        this.selectedIds = selectedIds;
        this.seatsState = seatsState;
        this.areasState = areasState;
        this.launcher = launcher;
        this.context = context;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.messageState = messageState;
        this.dialogState = dialogState;
        this.label = label;
        this.statusState = statusState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object obj) {
        x0_2 result = this.resultState;
        return SeatGrabDialogKt.seatGrabListContent(this.selectedIds, this.seatsState, this.areasState, this.launcher, this.context, this.loadingState, this.errorState, this.messageState, this.dialogState, this.label, this.statusState, result, (r_2) obj);
    }
}
