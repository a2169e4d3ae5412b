package com.fenrotia.toolbox.library;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function3;

/**
 * Variant 0 builds a row from a ColumnScope. Any other value builds a lazy list item and casts the
 * first argument to LazyItemScope. In both cases the third argument must be an Integer.
 */
public final class SeatGrabListItem implements Function3 {
    public final int variant;
    public final ManagedActivityResultLauncher launcher;
    public final Context context;
    public final MutableState selectedState;
    public final MutableState messageState;

    public SeatGrabListItem(ManagedActivityResultLauncher launcher, Context context, MutableState selectedState, MutableState messageState, int variant) {
        this.variant = variant;
        this.launcher = launcher;
        this.context = context;
        this.selectedState = selectedState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                return SeatGrabDialogKt.permissionRows(this.launcher, this.context, this.selectedState, this.messageState, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return SeatGrabDialogKt.permissionsCard(this.launcher, this.context, this.selectedState, this.messageState, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
