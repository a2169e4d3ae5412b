package com.fenrotia.toolbox.library;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function3;

/**
 * 捕获界面状态与 {@link LibraryApi} 的 composable lambda，按 kind 转发到 LibraryScreenKt。
 */
public final class LibraryContentLambda implements Function3 {
    public final MutableState filterState;
    public final MutableState queryState;
    public final CoroutineScope dataSource;
    public final LibraryApi api;
    public final MutableState pageState;
    public final MutableState sortState;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final int kind;

    /**
     * All eight captures go to LibraryScreenKt in declaration order, so the parameter order here
     * must match both errorPanel and selectionCard.
     */
    public LibraryContentLambda(
            MutableState filterState,
            MutableState queryState,
            CoroutineScope dataSource,
            LibraryApi api,
            MutableState pageState,
            MutableState sortState,
            MutableState loadingState,
            MutableState errorState,
            int kind) {
        this.filterState = filterState;
        this.queryState = queryState;
        this.dataSource = dataSource;
        this.api = api;
        this.pageState = pageState;
        this.sortState = sortState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Kind 0 expects p0 as AnimatedVisibilityScope. Every other kind goes to J with p0 as
        // ColumnScope, so a mismatched p0 throws ClassCastException and a null p2 throws
        // NullPointerException.
        switch (kind) {
            case 0:
                return LibraryScreenKt.errorPanel(
                        filterState, queryState, dataSource, api, pageState, sortState,
                        loadingState, errorState, (AnimatedVisibilityScope) p0, (Composer) p1,
                        ((Integer) p2).intValue());
            default:
                return LibraryScreenKt.selectionCard(
                        filterState, queryState, dataSource, api, pageState, sortState,
                        loadingState, errorState, (ColumnScope) p0, (Composer) p1,
                        ((Integer) p2).intValue());
        }
    }
}
