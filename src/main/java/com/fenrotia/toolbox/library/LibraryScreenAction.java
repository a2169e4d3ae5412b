/*
 * Packages one zero-argument screen action: querying a library area's seats, refreshing them, or
 * running the schedule's export task. A constructor stores each action's inputs in shared untyped
 * fields, and invoke casts them back and hands them to the matching launch function in
 * LibraryScreenKt or ScheduleScreenKt. Nothing is launched until invoke runs, and each call
 * launches again.
 */
package com.fenrotia.toolbox.library;

import android.content.Context;

import com.fenrotia.toolbox.schedule.ScheduleScreenKt;

import androidx.compose.material3.SnackbarHostState;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import kotlin.jvm.functions.Function0;

// Shared action holder; the variant selects which screen action runs. The fields are named for the
// library's variants 0 and 1; variant 2 (the schedule's export) keeps its data in selectedArea, its
// exporting flag in isLoading and its week in errorMessage.
public final class LibraryScreenAction implements Function0 {
    public final int variant;
    public final MutableState selectedArea;
    public final CoroutineScope scope;
    public final MutableState isLoading;
    public final MutableState errorMessage;
    /**
     * Holds the LibraryApi for variants 0 and 1 and the SnackbarHostState for variant 2; payload
     * and extra likewise change type with the variant.
     */
    public final Object service;
    public final Object payload;
    public final Object extra;

    /**
     * Only variants 0 and 1 fit this constructor: any other value reaches the default branch,
     * which casts payload to List and extra to Context while they hold MutableStates.
     */
    public LibraryScreenAction(MutableState selectedArea, CoroutineScope scope, MutableState isLoading, MutableState errorMessage, LibraryApi libraryApi, MutableState seats, MutableState areaStatsMap, int variant) {
        this.variant = variant;
        this.selectedArea = selectedArea;
        this.scope = scope;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.service = libraryApi;
        this.payload = seats;
        this.extra = areaStatsMap;
    }

    /**
     * Always variant 2. Payload holds the slots, extra the Context and service the snackbar,
     * matching the casts in the default branch.
     */
    public LibraryScreenAction(CoroutineScope scope, List slots, Context context, MutableState data, MutableState exporting, SnackbarHostState snackbar, MutableState week) {
        this.variant = 2;
        this.scope = scope;
        this.payload = slots;
        this.extra = context;
        this.selectedArea = data;
        this.isLoading = exporting;
        this.service = snackbar;
        this.errorMessage = week;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                LibraryApi libraryApi = (LibraryApi) this.service;
                MutableState seats = (MutableState) this.payload;
                MutableState areaStatsMap = (MutableState) this.extra;
                return LibraryScreenKt.launchLibraryQuery(this.selectedArea, this.scope, this.isLoading, this.errorMessage, libraryApi, seats, areaStatsMap);
            }
            // Variants 0 and 1 unpack the same fields the same way and differ only in which
            // library launch function receives them.
            case 1: {
                LibraryApi libraryApi = (LibraryApi) this.service;
                MutableState seats = (MutableState) this.payload;
                MutableState areaStatsMap = (MutableState) this.extra;
                return LibraryScreenKt.launchLibraryRefresh(this.selectedArea, this.scope, this.isLoading, this.errorMessage, libraryApi, seats, areaStatsMap);
            }
            default: {
                List slots = (List) this.payload;
                Context context = (Context) this.extra;
                SnackbarHostState snackbar = (SnackbarHostState) this.service;
                MutableState week = this.errorMessage;
                // The call order (scope, slots, context, data, exporting, snackbar, week) matches
                // the second constructor's parameter order, so reordering either one means
                // changing the other too.
                return ScheduleScreenKt.launchScheduleTask(this.scope, slots, context, this.selectedArea, this.isLoading, snackbar, week);
            }
        }
    }
}
