/*
 * Wraps the transaction paging call as a no-argument function object, so it can be passed wherever
 * a () -> Unit callback is expected. The constructor captures the scope, the API, the paging and
 * Compose state holders and the snackbar host once. Each call forwards all of them unchanged to
 * loadMore.
 */
package com.fenrotia.toolbox.card

class CampusCardLoadMore(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val isLoadingMore: androidx.compose.runtime.MutableState<Boolean>,
    private val api: CampusCardApi,
    private val selectedTimeRange: androidx.compose.runtime.MutableState<TimeRange>,
    private val currentPage: androidx.compose.runtime.MutableIntState,
    private val transactions: androidx.compose.runtime.MutableState<List<Transaction>>,
    private val monthlyStats: androidx.compose.runtime.MutableState<List<MonthlyStats>>,
    private val categorySpending: androidx.compose.runtime.MutableState<Map<String, CategorySpending>>,
    private val mealTimeStats: androidx.compose.runtime.MutableState<Map<String, MealTimeStats>>,
    private val weekdayWeekend: androidx.compose.runtime.MutableState<Pair<*, *>?>,
    private val snackbarHostState: androidx.compose.material3.SnackbarHostState
) : () -> Unit {
    /**
     * Every invocation reuses the same state holders, so repeated calls share currentPage and
     * isLoadingMore instead of starting fresh.
     */
    override fun invoke() {
        loadMore(
            scope = scope,
            isLoadingMore = isLoadingMore,
            api = api,
            selectedTimeRange = selectedTimeRange,
            currentPage = currentPage,
            transactions = transactions,
            monthlyStats = monthlyStats,
            categorySpending = categorySpending,
            mealTimeStats = mealTimeStats,
            weekdayWeekend = weekdayWeekend,
            snackbarHostState = snackbarHostState
        )
    }
}
