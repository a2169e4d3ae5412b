package com.fenrotia.toolbox.card;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

/**
 * CampusCardContentLambda外部门面闭包
 */
public final class CampusCardContentLambda implements Function0 {
    public final int kind;
    public final CoroutineScope viewModel;
    public final MutableState dataState;
    public final MutableState loadState;
    public final MutableState refreshState;
    public final CampusCardApi api;
    public final MutableState errorState;
    public final MutableState selectionState;
    public final MutableIntState sortState;
    public final MutableIntState pagerState;
    public final MutableState filterState;
    public final MutableState scrollState;
    public final MutableState dialogState;
    public final MutableState emptyState;

    /**
     * The constructor order differs from both the field order and the call order in invoke. Most
     * parameters share the MutableState type, so a misplaced argument compiles and only shows up
     * as the wrong state being read or written.
     */
    public CampusCardContentLambda(int kind, CampusCardApi api, MutableIntState sortState, MutableIntState pagerState, MutableState dataState, MutableState loadState, MutableState refreshState, MutableState selectionState, MutableState filterState, MutableState scrollState, MutableState dialogState, MutableState errorState, MutableState emptyState, CoroutineScope viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.dataState = dataState;
        this.loadState = loadState;
        this.api = api;
        this.errorState = errorState;
        this.selectionState = selectionState;
        this.sortState = sortState;
        this.pagerState = pagerState;
        this.filterState = filterState;
        this.scrollState = scrollState;
        this.dialogState = dialogState;
        this.emptyState = emptyState;
        this.refreshState = refreshState;
    }

    /**
     * Both kinds receive the same thirteen values in one order, with selectionState and
     * filterState before the two int states. Any nonzero kind is the retry, which clears the card first.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return CampusCardScreenKt.refreshCampusCard(
                viewModel, dataState, loadState, refreshState, api, selectionState, filterState, sortState, pagerState, scrollState, dialogState, errorState, emptyState);
            default: return CampusCardScreenKt.retryCampusCard(
                viewModel, dataState, loadState, refreshState, api, selectionState, filterState, sortState, pagerState, scrollState, dialogState, errorState, emptyState);
        }
    }
}
