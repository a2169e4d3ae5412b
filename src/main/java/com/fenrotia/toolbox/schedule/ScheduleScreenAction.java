/*
 * Holds the schedule screen's state objects, services, coroutine scope and fixed current week. On
 * each composition it passes them, with the composer and the unboxed change flags, to
 * scheduleDialogs. Nothing is computed here. The states are shared objects, so changes that
 * scheduleDialogs makes through them are seen by every other holder of the same states.
 */
package com.fenrotia.toolbox.schedule;

import com.google.gson.Gson;
import com.fenrotia.toolbox.util.DataCache;

import androidx.compose.material3.SnackbarHostState;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

/**
 * Carries the same twenty-one captured values as ScheduleContent but forwards them to
 * scheduleDialogs without a column scope.
 */
public final class ScheduleScreenAction implements kotlin.jvm.functions.Function2 {
    /**
     * Fields are declared in exactly the order invoke passes them to scheduleDialogs, so the
     * forwarding call can be checked against this list line by line.
     */
    public final MutableState weekState;
    public final MutableState data;
    public final MutableState slot;
    public final CoroutineScope scope;
    public final DataCache cache;
    public final Gson gson;
    public final ScheduleApi api;
    public final MutableIntState tab;
    public final MutableState custom;
    public final MutableState loading;
    public final MutableState dialog;
    public final MutableState error;
    public final MutableState offline;
    public final MutableState textbook;
    /**
     * A plain int copied at construction, unlike weekState, which is a shared state object. A
     * different week number therefore needs a new instance.
     */
    public final int currentWeek;
    public final MutableState exporting;
    public final MutableState customVersion;
    public final MutableState rows;
    public final SnackbarHostState snackbar;
    public final MutableState message;
    public final MutableState refresh;

    /**
     * Many parameters share type MutableState, so a swapped argument compiles silently and wires the wrong
     * state. Match each one by name.
     */
    public ScheduleScreenAction(int currentWeek, Gson gson, ScheduleApi api, DataCache cache, SnackbarHostState snackbar, MutableIntState tab, MutableState weekState, MutableState data, MutableState slot, MutableState custom, MutableState loading, MutableState dialog, MutableState error, MutableState offline, MutableState textbook, MutableState exporting, MutableState customVersion, MutableState rows, MutableState message, MutableState refresh, CoroutineScope scope) {
        // Assignments follow field order, not parameter order: weekState, the seventh parameter,
        // is stored first, and scope, the last parameter, is stored fourth. Since each field is a
        // separate final field, the assignment order has no effect.
        this.weekState = weekState;
        this.data = data;
        this.slot = slot;
        this.scope = scope;
        this.cache = cache;
        this.gson = gson;
        this.api = api;
        this.tab = tab;
        this.custom = custom;
        this.loading = loading;
        this.dialog = dialog;
        this.error = error;
        this.offline = offline;
        this.textbook = textbook;
        this.currentWeek = currentWeek;
        this.exporting = exporting;
        this.customVersion = customVersion;
        this.rows = rows;
        this.snackbar = snackbar;
        this.message = message;
        this.refresh = refresh;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Unboxing here throws NullPointerException on a null change-flags argument, and
        // ClassCastException on a non-Integer one, before scheduleDialogs runs.
        int changed = ((Integer) changedArg).intValue();
        // The forwarding order differs from ScheduleContent: data and slot come
        // directly after weekState.
        return ScheduleScreenKt.scheduleDialogs(this.weekState, this.data, this.slot, this.scope, this.cache, this.gson, this.api, this.tab, this.custom, this.loading, this.dialog, this.error, this.offline, this.textbook, this.currentWeek, this.exporting, this.customVersion, this.rows, this.snackbar, this.message, this.refresh, composer, changed);
    }
}
