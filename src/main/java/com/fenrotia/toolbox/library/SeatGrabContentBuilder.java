package com.fenrotia.toolbox.library;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;

import androidx.compose.runtime.MutableState;

import java.util.Set;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;

/**
 * Holds the seat-grab list inputs and forwards them along with the callback argument. invoke must
 * receive a LazyListScope.
 */
public final class SeatGrabContentBuilder implements Function1 {
    public final Set selectedIds;
    public final MutableState seatsState;
    public final MutableState areasState;
    public final ManagedActivityResultLauncher launcher;
    public final Context context;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState messageState;
    public final MutableState dialogState;
    public final String label;
    public final MutableState statusState;
    public final MutableState resultState;

    /**
     * Constructor order differs from the forwarded order. selectedIds comes last here but first in
     * the call, and label moves as well. With so many MutableState parameters, a swap still
     * compiles.
     */
    public SeatGrabContentBuilder(Context context, ManagedActivityResultLauncher launcher, MutableState seatsState, MutableState areasState, MutableState loadingState, MutableState errorState, MutableState messageState, MutableState dialogState, MutableState statusState, MutableState resultState, String label, Set selectedIds) {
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
        MutableState result = this.resultState;
        return SeatGrabDialogKt.seatGrabListContent(this.selectedIds, this.seatsState, this.areasState, this.launcher, this.context, this.loadingState, this.errorState, this.messageState, this.dialogState, this.label, this.statusState, result, (LazyListScope) obj);
    }
}
