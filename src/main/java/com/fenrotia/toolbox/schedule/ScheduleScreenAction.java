package com.fenrotia.toolbox.schedule;

import com.google.gson.Gson;
import com.fenrotia.toolbox.util.DataCache;

import app.ui.c6;

import g0.w0_2;
import g0.x0_2;

import h5.a0_2;

/**
 * Carries the same twenty-one captured values as ScheduleContent but forwards them to
 * scheduleScreenLambda without a pager scope.
 */
public final class ScheduleScreenAction implements x4.e_2 {
    public final x0_2 weekState;
    public final x0_2 courseState;
    public final x0_2 slotState;
    public final a0_2 scheduleRepo;
    public final DataCache cache;
    public final Gson gson;
    public final ScheduleApi api;
    public final w0_2 termState;
    public final x0_2 gridState;
    public final x0_2 colorState;
    public final x0_2 dialogState;
    public final x0_2 pagerState;
    public final x0_2 editState;
    public final x0_2 deleteState;
    public final int week;
    public final x0_2 saveState;
    public final x0_2 menuState;
    public final x0_2 listState;
    public final c6 scrollState;
    public final x0_2 snackbarState;
    public final x0_2 refreshState;

    /**
     * Many parameters share type x0_2, so a swapped argument compiles silently and wires the wrong
     * state. Match each one by name.
     */
    public ScheduleScreenAction(int week, Gson gson, ScheduleApi api, DataCache cache, c6 scrollState, w0_2 termState, x0_2 weekState, x0_2 courseState, x0_2 slotState, x0_2 gridState, x0_2 colorState, x0_2 dialogState, x0_2 pagerState, x0_2 editState, x0_2 deleteState, x0_2 saveState, x0_2 menuState, x0_2 listState, x0_2 snackbarState, x0_2 refreshState, a0_2 scheduleRepo) {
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
        g0.l_2 composer = (g0.l_2) p1;
        int intValue = ((Integer) p2).intValue();
        // The forwarding order differs from ScheduleContent: courseState and slotState come
        // directly after weekState.
        return ScheduleScreenKt.scheduleScreenLambda(this.weekState, this.courseState, this.slotState, this.scheduleRepo, this.cache, this.gson, this.api, this.termState, this.gridState, this.colorState, this.dialogState, this.pagerState, this.editState, this.deleteState, this.week, this.saveState, this.menuState, this.listState, this.scrollState, this.snackbarState, this.refreshState, composer, intValue);
    }
}
