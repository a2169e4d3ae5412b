package com.fenrotia.toolbox.card;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * The campus card screen's body below the top bar, as the Scaffold's column content.
 */
public final class CampusCardScreenLambda implements Function3 {
    public final CoroutineScope scope;
    public final MutableState cardInfo;
    public final MutableState isLoading;
    public final MutableState errorMessage;
    public final CampusCardApi api;
    public final MutableState transactions;
    public final MutableState monthlyStats;
    public final MutableIntState currentPage;
    public final MutableIntState selectedTab;
    public final MutableState selectedTimeRange;
    public final MutableState categorySpending;
    public final MutableState mealTimeStats;
    public final MutableState weekdayWeekend;

    /**
     * The constructor takes scope first, but invoke passes cardInfo first. Several arguments
     * share the MutableState type, so a swap in either place still compiles and silently binds the
     * wrong state.
     */
    public CampusCardScreenLambda(CoroutineScope scope, MutableState cardInfo, MutableState isLoading, MutableState errorMessage, CampusCardApi api, MutableState transactions, MutableState monthlyStats, MutableIntState currentPage, MutableIntState selectedTab, MutableState selectedTimeRange, MutableState categorySpending, MutableState mealTimeStats, MutableState weekdayWeekend) {
        this.cardInfo = cardInfo;
        this.scope = scope;
        this.api = api;
        this.currentPage = currentPage;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.transactions = transactions;
        this.monthlyStats = monthlyStats;
        this.selectedTab = selectedTab;
        this.selectedTimeRange = selectedTimeRange;
        this.categorySpending = categorySpending;
        this.mealTimeStats = mealTimeStats;
        this.weekdayWeekend = weekdayWeekend;
    }

    /**
     * scopeArg is the ColumnScope receiver. All thirteen captured values go to CampusCardBody
     * unchanged, in that function's parameter order, not the field order.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        return CampusCardScreenKt.CampusCardBody(cardInfo, scope, api, currentPage, isLoading, errorMessage, transactions, monthlyStats, selectedTab, selectedTimeRange, categorySpending, mealTimeStats, weekdayWeekend, (ColumnScope) scopeArg, (Composer) composerArg, (int) (Integer) changedArg);
    }
}
