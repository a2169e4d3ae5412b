/*
 * Runs four analyses over one transaction list in parallel and publishes each result into its own
 * Compose state holder. The function returns only after all four states have been assigned.
 */
package com.fenrotia.toolbox.card

import kotlinx.coroutines.async

suspend fun loadCampusCardData(
    api: CampusCardApi,
    allTx: List<Transaction>,
    monthlyStats: androidx.compose.runtime.MutableState<List<MonthlyStats>>,
    categorySpending: androidx.compose.runtime.MutableState<Map<String, CategorySpending>>,
    mealTimeStats: androidx.compose.runtime.MutableState<Map<String, MealTimeStats>>,
    weekdayWeekend: androidx.compose.runtime.MutableState<Pair<*, *>?>
) {
    // coroutineScope waits for every async child. A failure in any one of them cancels the others
    // and is rethrown here, and states already assigned before that point keep their new values.
    kotlinx.coroutines.coroutineScope {
        // The four analyses run concurrently; results are applied in order
        val monthlyStatsDeferred = async { api.calculateMonthlyStats(allTx) }
        val categorySpendingDeferred = async { api.categorizeSpending(allTx) }
        val mealTimeStatsDeferred = async { api.analyzeMealTimes(allTx) }
        val weekdayWeekendDeferred = async { api.analyzeWeekdayVsWeekend(allTx) }

        monthlyStats.value = monthlyStatsDeferred.await()
        categorySpending.value = categorySpendingDeferred.await()
        mealTimeStats.value = mealTimeStatsDeferred.await()
        weekdayWeekend.value = weekdayWeekendDeferred.await()
    }
}
