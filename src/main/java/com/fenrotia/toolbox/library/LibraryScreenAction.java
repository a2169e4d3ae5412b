package com.fenrotia.toolbox.library;

import android.content.Context;

import com.fenrotia.toolbox.schedule.ScheduleScreenKt;

import androidx.compose.material3.SnackbarHostState;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import kotlin.jvm.functions.Function0;

// Shared action holder; the variant selects which screen action runs.
public final class LibraryScreenAction implements Function0 {
    public final int variant;
    public final MutableState resultState;
    public final CoroutineScope scope;
    public final MutableState loadingState;
    public final MutableState dialogState;
    public final Object service;
    public final Object payload;
    public final Object extra;

    /**
     * Variant 0 runs the library query and 1 the refresh. Any other value takes the schedule path,
     * which casts payload to List and extra to Context, so only 0 or 1 fit this constructor.
     */
    public LibraryScreenAction(MutableState resultState, CoroutineScope scope, MutableState loadingState, MutableState dialogState, LibraryApi libraryApi, MutableState payloadState, MutableState extraState, int variant) {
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
    public LibraryScreenAction(CoroutineScope scope, List availableDates, Context context, MutableState resultState, MutableState loadingState, SnackbarHostState networkMessenger, MutableState dialogState) {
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
                MutableState payloadState = (MutableState) this.payload;
                MutableState extraState = (MutableState) this.extra;
                return LibraryScreenKt.launchLibraryQuery(this.resultState, this.scope, this.loadingState, this.dialogState, libraryApi, payloadState, extraState);
            }
            case 1: {
                LibraryApi libraryApi = (LibraryApi) this.service;
                MutableState payloadState = (MutableState) this.payload;
                MutableState extraState = (MutableState) this.extra;
                return LibraryScreenKt.launchLibraryRefresh(this.resultState, this.scope, this.loadingState, this.dialogState, libraryApi, payloadState, extraState);
            }
            default: {
                List availableDates = (List) this.payload;
                Context context = (Context) this.extra;
                SnackbarHostState networkMessenger = (SnackbarHostState) this.service;
                MutableState showCancelDialog = this.dialogState;
                return ScheduleScreenKt.launchScheduleTask(this.scope, availableDates, context, this.resultState, this.loadingState, networkMessenger, showCancelDialog);
            }
        }
    }
}
