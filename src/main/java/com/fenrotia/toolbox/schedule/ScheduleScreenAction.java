package com.fenrotia.toolbox.schedule;

import com.google.gson.Gson;
import com.fenrotia.toolbox.util.DataCache;

import androidx.compose.material3.SnackbarHostState;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

/**
 * Carries the same twenty-one captured values as ScheduleContent but forwards them to
 * scheduleScreenLambda without a pager scope.
 */
public final class ScheduleScreenAction implements kotlin.jvm.functions.Function2 {
    public final MutableState weekState;
    public final MutableState courseState;
    public final MutableState slotState;
    public final CoroutineScope scheduleRepo;
    public final DataCache cache;
    public final Gson gson;
    public final ScheduleApi api;
    public final MutableIntState termState;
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
     * Many parameters share type MutableState, so a swapped argument compiles silently and wires the wrong
     * state. Match each one by name.
     */
    public ScheduleScreenAction(int week, Gson gson, ScheduleApi api, DataCache cache, SnackbarHostState scrollState, MutableIntState termState, MutableState weekState, MutableState courseState, MutableState slotState, MutableState gridState, MutableState colorState, MutableState dialogState, MutableState pagerState, MutableState editState, MutableState deleteState, MutableState saveState, MutableState menuState, MutableState listState, MutableState snackbarState, MutableState refreshState, CoroutineScope scheduleRepo) {
        this.weekState = weekState;
        this.courseState = courseState;
        this.slotState = slotState;
        this.scheduleRepo = scheduleRepo;
        this.cache = cache;
        this.gson = gson;
        this.api = api;
        this.termState = termState;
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
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // The forwarding order differs from ScheduleContent: courseState and slotState come
        // directly after weekState.
        return ScheduleScreenKt.scheduleScreenLambda(this.weekState, this.courseState, this.slotState, this.scheduleRepo, this.cache, this.gson, this.api, this.termState, this.gridState, this.colorState, this.dialogState, this.pagerState, this.editState, this.deleteState, this.week, this.saveState, this.menuState, this.listState, this.scrollState, this.snackbarState, this.refreshState, composer, intValue);
    }
}
