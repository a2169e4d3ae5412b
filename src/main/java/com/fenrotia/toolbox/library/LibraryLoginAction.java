package com.fenrotia.toolbox.library;

import com.fenrotia.toolbox.auth.LibraryLogin;
import com.fenrotia.toolbox.schedule.ScheduleApi;
import com.fenrotia.toolbox.schedule.ScheduleScreenKt;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

/**
 * Variant 0 logs into the library again and variant 1 loads the schedule. The fields are named for
 * variant 0; client and argument change type with the variant, and variant 1 keeps its tab in
 * isReAuth, its data in selectedArea, its message in seats and its offline flag in areaStatsMap.
 */
public final class LibraryLoginAction implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final MutableState selectedArea;
    public final Object client;
    public final MutableState isLoading;
    public final MutableState errorMessage;
    public final MutableState seats;
    public final Object argument;
    public final MutableState areaStatsMap;
    public final MutableState isReAuth;

    public LibraryLoginAction(CoroutineScope scope, MutableState selectedArea, LibraryLogin libraryLogin, MutableState isLoading, MutableState errorMessage, MutableState seats, LibraryApi libraryApi, MutableState areaStatsMap, MutableState isReAuth) {
        this.variant = 0;
        this.scope = scope;
        this.selectedArea = selectedArea;
        this.client = libraryLogin;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.seats = seats;
        this.argument = libraryApi;
        this.areaStatsMap = areaStatsMap;
        this.isReAuth = isReAuth;
    }

    /**
     * This constructor is the only one that sets variant 1. Its branch casts isReAuth back to
     * MutableIntState, so the type given here must be kept.
     */
    public LibraryLoginAction(MutableIntState tab, MutableState data, MutableState loading, MutableState error, ScheduleApi scheduleApi, String studentId, CoroutineScope scope, MutableState message, MutableState offline) {
        this.variant = 1;
        this.isReAuth = tab;
        this.selectedArea = data;
        this.isLoading = loading;
        this.errorMessage = error;
        this.client = scheduleApi;
        this.argument = studentId;
        this.scope = scope;
        this.seats = message;
        this.areaStatsMap = offline;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched explicitly, so any other variant value takes the schedule path.
        switch (this.variant) {
            case 0: {
                LibraryLogin libraryLogin = (LibraryLogin) this.client;
                LibraryApi libraryApi = (LibraryApi) this.argument;
                return LibraryScreenKt.launchLibraryLogin(this.scope, this.selectedArea, libraryLogin, this.isLoading, this.errorMessage, this.seats, libraryApi, this.areaStatsMap, this.isReAuth);
            }
            default: {
                MutableIntState tab = (MutableIntState) this.isReAuth;
                ScheduleApi scheduleApi = (ScheduleApi) this.client;
                // argument is a String only for variant 1. For variant 0 it holds the LibraryApi,
                // and this cast would throw.
                String studentId = (String) this.argument;
                MutableState message = this.seats;
                MutableState offline = this.areaStatsMap;
                return ScheduleScreenKt.launchScheduleLoad(tab, this.selectedArea, this.isLoading, this.errorMessage, scheduleApi, studentId, this.scope, message, offline);
            }
        }
    }
}
