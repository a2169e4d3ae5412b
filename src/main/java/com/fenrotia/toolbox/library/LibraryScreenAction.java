package com.fenrotia.toolbox.library;

import android.content.Context;

import com.fenrotia.toolbox.schedule.ScheduleScreenKt;

import app.ui.c6;

import g0.x0_2;

import h5.a0_2;

import java.util.List;

// Shared action holder; the variant selects which screen action runs.
public final class LibraryScreenAction implements x4.a_2 {
    public final int variant;
    public final x0_2 resultState;
    public final a0_2 scope;
    public final x0_2 loadingState;
    public final x0_2 dialogState;
    public final Object service;
    public final Object payload;
    public final Object extra;

    /**
     * Variant 0 runs the library query and 1 the refresh. Any other value takes the schedule path,
     * which casts payload to List and extra to Context, so only 0 or 1 fit this constructor.
     */
    public LibraryScreenAction(x0_2 resultState, a0_2 scope, x0_2 loadingState, x0_2 dialogState, LibraryApi libraryApi, x0_2 payloadState, x0_2 extraState, int variant) {
        this.variant = variant;
        this.resultState = resultState;
        this.scope = scope;
        this.loadingState = loadingState;
        this.dialogState = dialogState;
        this.service = libraryApi;
        this.payload = payloadState;
        this.extra = extraState;
    }

    /**
     * Always variant 2. Payload holds the dates, extra the Context and service the messenger,
     * matching the casts in the default branch.
     */
    public LibraryScreenAction(a0_2 scope, List availableDates, Context context, x0_2 resultState, x0_2 loadingState, c6 networkMessenger, x0_2 dialogState) {
        this.variant = 2;
        this.scope = scope;
        this.payload = availableDates;
        this.extra = context;
        this.resultState = resultState;
        this.loadingState = loadingState;
        this.service = networkMessenger;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // These casts restore the types hidden behind Object fields. A constructor and
                // variant that don't match fail here with ClassCastException, not at construction.
                LibraryApi libraryApi = (LibraryApi) this.service;
                x0_2 payloadState = (x0_2) this.payload;
                x0_2 extraState = (x0_2) this.extra;
                return LibraryScreenKt.launchLibraryQuery(this.resultState, this.scope, this.loadingState, this.dialogState, libraryApi, payloadState, extraState);
            }
            case 1: {
                LibraryApi libraryApi = (LibraryApi) this.service;
                x0_2 payloadState = (x0_2) this.payload;
                x0_2 extraState = (x0_2) this.extra;
                return LibraryScreenKt.launchLibraryRefresh(this.resultState, this.scope, this.loadingState, this.dialogState, libraryApi, payloadState, extraState);
            }
            default: {
                List availableDates = (List) this.payload;
                Context context = (Context) this.extra;
                c6 networkMessenger = (c6) this.service;
                x0_2 showCancelDialog = this.dialogState;
                return ScheduleScreenKt.launchScheduleTask(this.scope, availableDates, context, this.resultState, this.loadingState, networkMessenger, showCancelDialog);
            }
        }
    }
}
