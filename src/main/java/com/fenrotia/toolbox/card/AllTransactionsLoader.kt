/*
 * Fetches every transaction between the two dates, passing a page size of 50.
 */
package com.fenrotia.toolbox.card

suspend fun loadAllTransactions(
    api: CampusCardApi,
    startDate: java.time.LocalDate,
    endDate: java.time.LocalDate
) = api.getAllTransactions(
    startDate = startDate,
    endDate = endDate,
    pageSize = 50
)
