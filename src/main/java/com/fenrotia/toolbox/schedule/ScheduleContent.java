package com.fenrotia.toolbox.schedule;

import com.google.gson.Gson;
import com.fenrotia.toolbox.util.DataCache;

import androidx.compose.material3.SnackbarHostState;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.layout.ColumnScope;

/**
 * Page content with a single body. It holds the screen's states and services and forwards them,
 * together with the column scope, to scheduleTabBody.
 */
public final class ScheduleContent implements kotlin.jvm.functions.Function3 {
    public final MutableState weekState;
    public final CoroutineScope scope;
    public final DataCache cache;
    public final Gson gson;
    public final ScheduleApi api;
    public final MutableIntState tab;
    public final MutableState data;
    public final MutableState slot;
    public final MutableState custom;
    public final MutableState loading;
    public final MutableState dialog;
    public final MutableState error;
    public final MutableState offline;
    public final MutableState textbook;
    public final int currentWeek;
    public final MutableState exporting;
    public final MutableState customVersion;
    public final MutableState rows;
    public final SnackbarHostState snackbar;
    public final MutableState message;
    public final MutableState refresh;

    /**
     * The parameter order differs from both the field order and the forwarding order. Most
     * parameters share type MutableState, so a swapped argument compiles silently and wires the wrong
     * state.
     */
    public ScheduleContent(int currentWeek, Gson gson, ScheduleApi api, DataCache cache, SnackbarHostState snackbar, MutableIntState tab, MutableState weekState, MutableState data, MutableState slot, MutableState custom, MutableState loading, MutableState dialog, MutableState error, MutableState offline, MutableState textbook, MutableState exporting, MutableState customVersion, MutableState rows, MutableState message, MutableState refresh, CoroutineScope scope) {
        this.weekState = weekState;
        this.scope = scope;
        this.cache = cache;
        this.gson = gson;
        this.api = api;
        this.tab = tab;
        this.data = data;
        this.slot = slot;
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
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope column = (ColumnScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Both the fixed currentWeek captured at construction and weekState are forwarded. A new currentWeek
        // value needs a new instance.
        return ScheduleScreenKt.scheduleTabBody(this.weekState, this.scope, this.cache, this.gson, this.api, this.tab, this.data, this.slot, this.custom, this.loading, this.dialog, this.error, this.offline, this.textbook, this.currentWeek, this.exporting, this.customVersion, this.rows, this.snackbar, this.message, this.refresh, column, composer, changed);
    }
}
