/*
 * Captures the campus card's state objects and returns a no-argument action that reloads them
 * through CampusCardScreenKt. invoke passes all thirteen captured values to refreshCampusCard for
 * kind 0 and to retryCampusCard otherwise, and returns that call's result. The state objects are
 * held by reference, so the reload works on the same instances the caller passed in.
 */
package com.fenrotia.toolbox.card;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

/**
 * The campus card's reload: kind 0 the top bar's refresh, any other kind the error's retry.
 */
public final class CampusCardContentLambda implements Function0 {
    /**
     * Any int is accepted here, and only 0 selects refresh.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState cardInfo;
    public final MutableState isLoading;
    public final MutableState errorMessage;
    public final CampusCardApi api;
    public final MutableState mealTimeStats;
    public final MutableState transactions;
    /**
     * currentPage and selectedTab are the only int states, typed MutableIntState rather than
     * MutableState.
     */
    public final MutableIntState currentPage;
    public final MutableIntState selectedTab;
    public final MutableState selectedTimeRange;
    public final MutableState monthlyStats;
    public final MutableState categorySpending;
    public final MutableState weekdayWeekend;

    /**
     * The parameter order differs from both the field order and invoke's argument order: kind and
     * api come first and scope last. Nine parameters share the MutableState type, so swapping two
     * of them at a call site still compiles and binds the wrong state.
     */
    public CampusCardContentLambda(int kind, CampusCardApi api, MutableIntState currentPage, MutableIntState selectedTab, MutableState cardInfo, MutableState isLoading, MutableState errorMessage, MutableState transactions, MutableState selectedTimeRange, MutableState monthlyStats, MutableState categorySpending, MutableState mealTimeStats, MutableState weekdayWeekend, CoroutineScope scope) {
        this.kind = kind;
        this.scope = scope;
        this.cardInfo = cardInfo;
        this.isLoading = isLoading;
        this.api = api;
        this.mealTimeStats = mealTimeStats;
        this.transactions = transactions;
        this.currentPage = currentPage;
        this.selectedTab = selectedTab;
        this.selectedTimeRange = selectedTimeRange;
        this.monthlyStats = monthlyStats;
        this.categorySpending = categorySpending;
        this.weekdayWeekend = weekdayWeekend;
        this.errorMessage = errorMessage;
    }

    /**
     * Both kinds receive the same thirteen values in one order, with transactions and
     * selectedTimeRange before the two int states. Any nonzero kind is the retry, which clears the card first.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return CampusCardScreenKt.refreshCampusCard(
                scope, cardInfo, isLoading, errorMessage, api, transactions, selectedTimeRange, currentPage, selectedTab, monthlyStats, categorySpending, mealTimeStats, weekdayWeekend);
            default: return CampusCardScreenKt.retryCampusCard(
                scope, cardInfo, isLoading, errorMessage, api, transactions, selectedTimeRange, currentPage, selectedTab, monthlyStats, categorySpending, mealTimeStats, weekdayWeekend);
        }
    }
}
