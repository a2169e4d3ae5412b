package com.fenrotia.toolbox.library;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import kotlin.jvm.functions.Function1;

/**
 * Holds everything the library's seat grid needs so it can be passed as a one-argument callback.
 * invoke forwards it all together with the argument.
 */
public final class LibraryScaffoldBuilder implements Function1 {
    public final MutableState seats;
    public final MutableState areaStatsMap;
    public final MutableState favorites;
    public final CoroutineScope scope;
    public final LibraryApi libraryApi;
    public final MutableState isLoading;
    public final MutableState errorMessage;
    public final MutableState bookingResult;
    public final MutableState selectedArea;
    public final MutableState confirmDialog;
    public final MutableState myBooking;
    public final MutableState isBooking;
    public final Context context;

    /**
     * Parameter order differs from the forwarded order. Context comes first here but last in the
     * call, and scope comes last here but fourth. Swapping two MutableState arguments still
     * compiles.
     */
    public LibraryScaffoldBuilder(Context context, LibraryApi libraryApi, MutableState seats, MutableState areaStatsMap, MutableState favorites, MutableState isLoading, MutableState errorMessage, MutableState bookingResult, MutableState selectedArea, MutableState confirmDialog, MutableState myBooking, MutableState isBooking, CoroutineScope scope) {
        this.seats = seats;
        this.areaStatsMap = areaStatsMap;
        this.favorites = favorites;
        this.scope = scope;
        this.libraryApi = libraryApi;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.bookingResult = bookingResult;
        this.selectedArea = selectedArea;
        this.confirmDialog = confirmDialog;
        this.myBooking = myBooking;
        this.isBooking = isBooking;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        // The callback argument must be a LazyGridScope, or this cast throws.
        return LibraryScreenKt.seatGridItems(this.seats, this.areaStatsMap, this.favorites, this.scope, this.libraryApi, this.isLoading, this.errorMessage, this.bookingResult, this.selectedArea, this.confirmDialog, this.myBooking, this.isBooking, this.context, (LazyGridScope) scopeArg);
    }
}
