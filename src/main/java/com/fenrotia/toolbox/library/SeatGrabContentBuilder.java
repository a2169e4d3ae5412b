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
    public final Set favorites;
    public final MutableState targets;
    public final MutableState counts;
    public final ManagedActivityResultLauncher launcher;
    public final Context context;
    public final MutableState time;
    public final MutableState advanced;
    public final MutableState status;
    public final MutableState showGrab;
    public final String areaName;
    public final MutableState exactGranted;
    public final MutableState notificationGranted;

    /**
     * Constructor order differs from the forwarded order. favorites comes last here but first in
     * the call, and areaName moves as well. With so many MutableState parameters, a swap still
     * compiles.
     */
    public SeatGrabContentBuilder(Context context, ManagedActivityResultLauncher launcher, MutableState targets, MutableState counts, MutableState time, MutableState advanced, MutableState status, MutableState showGrab, MutableState exactGranted, MutableState notificationGranted, String areaName, Set favorites) {
        this.favorites = favorites;
        this.targets = targets;
        this.counts = counts;
        this.launcher = launcher;
        this.context = context;
        this.time = time;
        this.advanced = advanced;
        this.status = status;
        this.showGrab = showGrab;
        this.areaName = areaName;
        this.exactGranted = exactGranted;
        this.notificationGranted = notificationGranted;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        return SeatGrabDialogKt.seatGrabListContent(this.favorites, this.targets, this.counts, this.launcher, this.context, this.time, this.advanced, this.status, this.showGrab, this.areaName, this.exactGranted, this.notificationGranted, (LazyListScope) scopeArg);
    }
}
