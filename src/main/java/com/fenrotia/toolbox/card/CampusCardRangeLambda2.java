/*
 * Turns a TimeRange picked in the UI into a call to one of two screen-level range handlers,
 * handing them every piece of campus card screen state captured at construction. The captures
 * cover the selected range, loading and error states, transaction list, search query, page and tab
 * indices, the four statistics states, the API client and a coroutine scope. Kind 0 calls
 * onRangeSelected and any other kind calls onRangeChanged. Both get the same argument list with
 * the chosen range last, and their result becomes the callback's result.
 */
package com.fenrotia.toolbox.card;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callback taking a TimeRange. The constructor takes api and holders before the
 * states, but the handlers receive selectedTimeRange and scope first, so match captures by field
 * name rather than position.
 */
public final class CampusCardRangeLambda2 implements Function1 {

    // Selects which of the two range handlers this instance runs.
    public final int kind;
    public final MutableState selectedTimeRange;
    public final CoroutineScope scope;
    public final MutableState isLoadingMore;
    public final MutableState errorMessage;
    public final CampusCardApi api;
    public final MutableState transactions;
    public final MutableState query;
    /**
     * currentPage and selectedTab are MutableIntState, while all the other screen states are plain
     * MutableState.
     */
    public final MutableIntState currentPage;
    public final MutableIntState selectedTab;
    public final MutableState monthlyStats;
    public final MutableState categorySpending;
    public final MutableState mealTimeStats;
    public final MutableState weekdayWeekend;

    /**
     * No capture is checked for null here; each is stored exactly as passed.
     */
    public CampusCardRangeLambda2(int kind, CampusCardApi api, MutableIntState currentPage, MutableIntState selectedTab, MutableState selectedTimeRange, MutableState isLoadingMore, MutableState errorMessage, MutableState transactions, MutableState query, MutableState monthlyStats, MutableState categorySpending, MutableState mealTimeStats, MutableState weekdayWeekend, CoroutineScope scope) {
        this.kind = kind;
        this.selectedTimeRange = selectedTimeRange;
        this.scope = scope;
        this.isLoadingMore = isLoadingMore;
        this.errorMessage = errorMessage;
        this.api = api;
        this.transactions = transactions;
        this.query = query;
        this.currentPage = currentPage;
        this.selectedTab = selectedTab;
        this.monthlyStats = monthlyStats;
        this.categorySpending = categorySpending;
        this.mealTimeStats = mealTimeStats;
        this.weekdayWeekend = weekdayWeekend;
    }

    @Override // Function1
    public final Object invoke(Object rangeArg) {
        switch (this.kind) {
            case 0:
                // A non-TimeRange argument throws ClassCastException before any handler runs,
                // while null passes the cast and is forwarded as the range.
                TimeRange range = (TimeRange) rangeArg;
                return CampusCardScreenKt.onRangeSelected(this.selectedTimeRange, this.scope, this.isLoadingMore, this.errorMessage, this.api, this.transactions, this.query, this.currentPage, this.selectedTab, this.monthlyStats, this.categorySpending, this.mealTimeStats, this.weekdayWeekend, range);
            default:
                TimeRange range2 = (TimeRange) rangeArg;
                return CampusCardScreenKt.onRangeChanged(this.selectedTimeRange, this.scope, this.isLoadingMore, this.errorMessage, this.api, this.transactions, this.query, this.currentPage, this.selectedTab, this.monthlyStats, this.categorySpending, this.mealTimeStats, this.weekdayWeekend, range2);
        }
    }
}
