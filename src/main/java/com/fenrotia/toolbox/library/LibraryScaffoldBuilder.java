package com.fenrotia.toolbox.library;

import android.content.Context;

import g0.x0_2;

import h5.a0_2;

import r.s_2;

/**
 * Holds everything the library scaffold body needs so it can be passed as a one-argument callback.
 * invoke forwards it all together with the argument.
 */
public final class LibraryScaffoldBuilder implements x4.c_2 {
    public final x0_2 seatsState;
    public final x0_2 areasState;
    public final x0_2 dateState;
    public final a0_2 scope;
    public final LibraryApi libraryApi;
    public final x0_2 loadingState;
    public final x0_2 errorState;
    public final x0_2 messageState;
    public final x0_2 selectedSeatState;
    public final x0_2 dialogState;
    public final x0_2 refreshState;
    public final x0_2 filterState;
    public final Context context;

    /**
     * Parameter order differs from the forwarded order. Context comes first here but last in the
     * call, and scope comes last here but fourth. Swapping two x0_2 arguments still compiles.
     */
    public LibraryScaffoldBuilder(Context context, LibraryApi libraryApi, x0_2 seatsState, x0_2 areasState, x0_2 dateState, x0_2 loadingState, x0_2 errorState, x0_2 messageState, x0_2 selectedSeatState, x0_2 dialogState, x0_2 refreshState, x0_2 filterState, a0_2 scope) {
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
        // The callback argument must be an s_2, or this cast throws.
        return LibraryScreenKt.libraryScaffoldContent(this.seatsState, this.areasState, this.dateState, this.scope, this.libraryApi, this.loadingState, this.errorState, this.messageState, this.selectedSeatState, this.dialogState, this.refreshState, this.filterState, context, (s_2) obj);
    }
}
