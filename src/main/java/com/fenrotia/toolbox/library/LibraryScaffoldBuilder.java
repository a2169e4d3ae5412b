package com.fenrotia.toolbox.library;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import kotlin.jvm.functions.Function1;

/**
 * Holds everything the library scaffold body needs so it can be passed as a one-argument callback.
 * invoke forwards it all together with the argument.
 */
public final class LibraryScaffoldBuilder implements Function1 {
    public final MutableState seatsState;
    public final MutableState areasState;
    public final MutableState dateState;
    public final CoroutineScope scope;
    public final LibraryApi libraryApi;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState messageState;
    public final MutableState selectedSeatState;
    public final MutableState dialogState;
    public final MutableState refreshState;
    public final MutableState filterState;
    public final Context context;

    /**
     * Parameter order differs from the forwarded order. Context comes first here but last in the
     * call, and scope comes last here but fourth. Swapping two MutableState arguments still
     * compiles.
     */
    public LibraryScaffoldBuilder(Context context, LibraryApi libraryApi, MutableState seatsState, MutableState areasState, MutableState dateState, MutableState loadingState, MutableState errorState, MutableState messageState, MutableState selectedSeatState, MutableState dialogState, MutableState refreshState, MutableState filterState, CoroutineScope scope) {
        this.seatsState = seatsState;
        this.areasState = areasState;
        this.dateState = dateState;
        this.scope = scope;
        this.libraryApi = libraryApi;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.messageState = messageState;
        this.selectedSeatState = selectedSeatState;
        this.dialogState = dialogState;
        this.refreshState = refreshState;
        this.filterState = filterState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = this.context;
        // The callback argument must be a LazyGridScope, or this cast throws.
        return LibraryScreenKt.seatGridItems(this.seatsState, this.areasState, this.dateState, this.scope, this.libraryApi, this.loadingState, this.errorState, this.messageState, this.selectedSeatState, this.dialogState, this.refreshState, this.filterState, context, (LazyGridScope) obj);
    }
}
