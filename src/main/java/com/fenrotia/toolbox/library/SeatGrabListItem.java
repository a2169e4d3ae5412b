package com.fenrotia.toolbox.library;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function3;

/**
 * The seat-grab dialog's permissions: variant 0 draws their rows in a card's ColumnScope, any other
 * value the card as a lazy list item and casts the first argument to LazyItemScope. In both cases the
 * third argument must be an Integer.
 */
public final class SeatGrabListItem implements Function3 {
    public final int variant;
    public final ManagedActivityResultLauncher launcher;
    public final Context context;
    public final MutableState exactGranted;
    public final MutableState notificationGranted;

    public SeatGrabListItem(ManagedActivityResultLauncher launcher, Context context, MutableState exactGranted, MutableState notificationGranted, int variant) {
        this.variant = variant;
        this.launcher = launcher;
        this.context = context;
        this.exactGranted = exactGranted;
        this.notificationGranted = notificationGranted;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                return SeatGrabDialogKt.permissionRows(this.launcher, this.context, this.exactGranted, this.notificationGranted, (ColumnScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                return SeatGrabDialogKt.permissionsCard(this.launcher, this.context, this.exactGranted, this.notificationGranted, (LazyItemScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
