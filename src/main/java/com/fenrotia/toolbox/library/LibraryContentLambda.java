package com.fenrotia.toolbox.library;

import g0.l_2;
import g0.x0_2;

import h5.a0_2;

import j.s_2;

import p.t_2;

/**
 * 捕获界面状态与 {@link LibraryApi} 的 composable lambda，按 kind 转发到 LibraryScreenKt。
 */
public final class LibraryContentLambda implements x4.f_2 {
    public final x0_2 filterState;
    public final x0_2 queryState;
    public final a0_2 dataSource;
    public final LibraryApi api;
    public final x0_2 pageState;
    public final x0_2 sortState;
    public final x0_2 loadingState;
    public final x0_2 errorState;
    public final int kind;

    /**
     * All eight captures go to LibraryScreenKt in declaration order, so the parameter order here
     * must match both h and J.
     */
    public LibraryContentLambda(
            x0_2 filterState,
            x0_2 queryState,
            a0_2 dataSource,
            LibraryApi api,
            x0_2 pageState,
            x0_2 sortState,
            x0_2 loadingState,
            x0_2 errorState,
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
        // Kind 0 expects p0 as s_2. Every other kind goes to J with p0 as t_2, so a mismatched p0
        // throws ClassCastException and a null p2 throws NullPointerException.
        switch (kind) {
            case 0:
                return LibraryScreenKt.h(
                        filterState, queryState, dataSource, api, pageState, sortState,
                        loadingState, errorState, (s_2) p0, (l_2) p1,
                        ((Integer) p2).intValue());
            default:
                return LibraryScreenKt.J(
                        filterState, queryState, dataSource, api, pageState, sortState,
                        loadingState, errorState, (t_2) p0, (l_2) p1,
                        ((Integer) p2).intValue());
        }
    }
}
