package com.fenrotia.toolbox.card;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * CampusCardScreenLambda外部门面闭包
 */
public final class CampusCardScreenLambda implements Function3 {
    public final CoroutineScope viewModel;
    public final MutableState dataState;
    public final MutableState loadState;
    public final MutableState refreshState;
    public final CampusCardApi api;
    public final MutableState errorState;
    public final MutableState selectionState;
    public final MutableIntState listState;
    public final MutableIntState pagerState;
    public final MutableState filterState;
    public final MutableState sortState;
    public final MutableState scrollState;
    public final MutableState dialogState;

    /**
     * The constructor takes viewModel first, but invoke passes dataState first. Several arguments
     * share the MutableState type, so a swap in either place still compiles and silently binds the
     * wrong state.
     */
    public CampusCardScreenLambda(CoroutineScope viewModel, MutableState dataState, MutableState loadState, MutableState refreshState, CampusCardApi api, MutableState errorState, MutableState selectionState, MutableIntState listState, MutableIntState pagerState, MutableState filterState, MutableState sortState, MutableState scrollState, MutableState dialogState) {
        this.dataState = dataState;
        this.viewModel = viewModel;
        this.api = api;
        this.listState = listState;
        this.loadState = loadState;
        this.refreshState = refreshState;
        this.errorState = errorState;
        this.selectionState = selectionState;
        this.pagerState = pagerState;
        this.filterState = filterState;
        this.sortState = sortState;
        this.scrollState = scrollState;
        this.dialogState = dialogState;
    }

    /**
     * arg0 is the ColumnScope receiver. All thirteen captured values go to CampusCardBody
     * unchanged, in that function's parameter order, not the field order.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        return CampusCardScreenKt.CampusCardBody(dataState, viewModel, api, listState, loadState, refreshState, errorState, selectionState, pagerState, filterState, sortState, scrollState, dialogState, (ColumnScope) arg0, (Composer) arg1, (int) (Integer) arg2);
    }
}
