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
    public final MutableState selectedArea;
    public final MutableState dateState;
    public final CoroutineScope scope;
    public final LibraryApi api;
    public final MutableState isLoading;
    public final MutableState errorMessage;
    public final MutableState seats;
    public final MutableState areaStatsMap;
    public final int kind;

    /**
     * All eight captures go to LibraryScreenKt in declaration order, so the parameter order here
     * must match both errorPanel and selectionCard.
     */
    public LibraryContentLambda(
            MutableState selectedArea,
            MutableState dateState,
            CoroutineScope scope,
            LibraryApi api,
            MutableState isLoading,
            MutableState errorMessage,
            MutableState seats,
            MutableState areaStatsMap,
            int kind) {
        this.selectedArea = selectedArea;
        this.dateState = dateState;
        this.scope = scope;
        this.api = api;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.seats = seats;
        this.areaStatsMap = areaStatsMap;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Kind 0 expects scopeArg as AnimatedVisibilityScope. Every other kind goes to selectionCard
        // with scopeArg as ColumnScope, so a mismatched scopeArg throws ClassCastException and a null
        // changedArg throws NullPointerException.
        switch (kind) {
            case 0:
                return LibraryScreenKt.errorPanel(
                        selectedArea, dateState, scope, api, isLoading, errorMessage,
                        seats, areaStatsMap, (AnimatedVisibilityScope) scopeArg, (Composer) composerArg,
                        ((Integer) changedArg).intValue());
            default:
                return LibraryScreenKt.selectionCard(
                        selectedArea, dateState, scope, api, isLoading, errorMessage,
                        seats, areaStatsMap, (ColumnScope) scopeArg, (Composer) composerArg,
                        ((Integer) changedArg).intValue());
        }
    }
}
