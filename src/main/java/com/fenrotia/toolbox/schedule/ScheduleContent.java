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
 * together with the pager scope, to scheduleContentLambda.
 */
public final class ScheduleContent implements kotlin.jvm.functions.Function3 {
    public final MutableState weekState;
    public final CoroutineScope scheduleRepo;
    public final DataCache cache;
    public final Gson gson;
    public final ScheduleApi api;
    public final MutableIntState termState;
    public final MutableState courseState;
    public final MutableState slotState;
    public final MutableState gridState;
    public final MutableState colorState;
    public final MutableState dialogState;
    public final MutableState pagerState;
    public final MutableState editState;
    public final MutableState deleteState;
    public final int week;
    public final MutableState saveState;
    public final MutableState menuState;
    public final MutableState listState;
    public final SnackbarHostState scrollState;
    public final MutableState snackbarState;
    public final MutableState refreshState;

    /**
     * The parameter order differs from both the field order and the forwarding order. Most
     * parameters share type MutableState, so a swapped argument compiles silently and wires the wrong
     * state.
     */
    public ScheduleContent(int week, Gson gson, ScheduleApi api, DataCache cache, SnackbarHostState scrollState, MutableIntState termState, MutableState weekState, MutableState courseState, MutableState slotState, MutableState gridState, MutableState colorState, MutableState dialogState, MutableState pagerState, MutableState editState, MutableState deleteState, MutableState saveState, MutableState menuState, MutableState listState, MutableState snackbarState, MutableState refreshState, CoroutineScope scheduleRepo) {
        this.weekState = weekState;
        this.scheduleRepo = scheduleRepo;
        this.cache = cache;
        this.gson = gson;
        this.api = api;
        this.termState = termState;
        this.courseState = courseState;
        this.slotState = slotState;
        this.gridState = gridState;
        this.colorState = colorState;
        this.dialogState = dialogState;
        this.pagerState = pagerState;
        this.editState = editState;
        this.deleteState = deleteState;
        this.week = week;
        this.saveState = saveState;
        this.menuState = menuState;
        this.listState = listState;
        this.scrollState = scrollState;
        this.snackbarState = snackbarState;
        this.refreshState = refreshState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ColumnScope pagerScope = (ColumnScope) p1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int intValue = ((Integer) p3).intValue();
        // Both the fixed week captured at construction and weekState are forwarded. A new week
        // value needs a new instance.
        return ScheduleScreenKt.scheduleContentLambda(this.weekState, this.scheduleRepo, this.cache, this.gson, this.api, this.termState, this.courseState, this.slotState, this.gridState, this.colorState, this.dialogState, this.pagerState, this.editState, this.deleteState, this.week, this.saveState, this.menuState, this.listState, this.scrollState, this.snackbarState, this.refreshState, pagerScope, composer, intValue);
    }
}
