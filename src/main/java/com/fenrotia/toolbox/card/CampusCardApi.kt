/*
 * Fetches a campus card's details and transactions over HTTP and turns a list of transactions into
 * spending statistics. Every request goes through the private get, which runs the blocking OkHttp
 * call on the IO dispatcher with the login's client, reads the body as JSON and throws IOException
 * when the status is not successful. The analysis functions make no requests and share no state.
 * They treat negative amounts as spending and positive ones as recharges, and round sums through
 * round2.
 */
package com.fenrotia.toolbox.card

import com.fenrotia.toolbox.auth.CampusCardLogin
import com.fenrotia.toolbox.util.safeParseJsonObject
import com.google.gson.JsonObject
import java.io.IOException
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

private const val TAG = "CampusCardApi"

private const val BASE_URL = "https://card.xjtu.edu.cn/api/card"
/**
 * Transaction times must match this pattern. Otherwise the meal and weekday analyses throw
 * DateTimeParseException.
 */
private val TIME_FORMAT = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

/**
 * The campus card system, on the session of [login]: the card, its transactions page by page, and
 * the spending analyses worked out here from a list of transactions (spending is a negative amount).
 */
class CampusCardApi(private val login: CampusCardLogin) {
    suspend fun getCardInfo(): CardInfo {
        val json = get(BASE_URL + "/info")
        return CardInfo(
            cardNo = json.get("cardNo").asString,
            name = json.get("name").asString,
            studentId = json.get("studentId").asString,
            balance = json.get("balance").asDouble,
            status = json.get("status").asString,
            expiry = json.get("expiry").asString,
        )
    }

    /** Page [page] (from 1) of the transactions from [startDate] to [endDate], newest first. */
    suspend fun getTransactions(page: Int, pageSize: Int, startDate: LocalDate, endDate: LocalDate): List<Transaction> {
        // LocalDate.toString gives ISO yyyy-MM-dd, and the builder percent-encodes each query
        // value.
        val url = (BASE_URL + "/transactions").toHttpUrl().newBuilder()
            .addQueryParameter("start", startDate.toString())
            .addQueryParameter("end", endDate.toString())
            .addQueryParameter("page", page.toString())
            .addQueryParameter("pageSize", pageSize.toString())
            .build().toString()
        // A record that lacks any of these fields makes .asString or .asDouble throw, which fails
        // the whole page.
        return get(url).getAsJsonArray("records").map { element ->
            val record = element.asJsonObject
            Transaction(
                time = record.get("time").asString,
                merchant = record.get("merchant").asString,
                amount = record.get("amount").asDouble,
                balance = record.get("balance").asDouble,
                type = record.get("type").asString,
                description = record.get("description").asString,
            )
        }
    }

    /** Every transaction from [startDate] to [endDate]: page after page until one comes back short. */
    suspend fun getAllTransactions(startDate: LocalDate, endDate: LocalDate, pageSize: Int): List<Transaction> {
        val all = mutableListOf<Transaction>()
        var page = 1
        while (true) {
            // The post-increment requests the current page and then advances. With 45 records and
            // pageSize 20, pages 1, 2 and 3 return 20, 20 and 5 records, and the loop stops after
            // page 3. With exactly 40 records, a fourth request returns an empty page and ends the
            // loop.
            val records = getTransactions(page++, pageSize, startDate, endDate)
            all += records
            if (records.size < pageSize) return all
        }
    }

    /** Spending and recharges by month, oldest month first. */
    fun calculateMonthlyStats(tx: List<Transaction>): List<MonthlyStats> =
        tx.groupBy { it.time.take(7) }.toSortedMap().map { (month, items) ->
            val spent = items.filter { it.amount < 0 }
            // Grouping keys are "yyyy-MM", so string order in the sorted map is also date order.
            // Spending is negated to a positive total, and only spending transactions are counted.
            // Zero-amount transactions fall into neither sum.
            MonthlyStats(month, round2(-spent.sumOf { it.amount }), spent.size, round2(items.filter { it.amount > 0 }.sumOf { it.amount }))
        }

    /** Spending by transaction type, the largest first. */
    fun categorizeSpending(tx: List<Transaction>): Map<String, CategorySpending> {
        val spent = tx.filter { it.amount < 0 }
        val total = -spent.sumOf { it.amount }
        return spent.groupBy { it.type }
            .mapValues { (_, items) ->
                val amount = -items.sumOf { it.amount }
                // When there is no spending the total is 0, so the share falls back to 0.0 instead
                // of dividing by zero. For example, 30 spent out of 120 gives 25.0.
                CategorySpending(round2(amount), items.size, if (total > 0) round2(amount * 100 / total) else 0.0)
            }
            .entries.sortedByDescending { it.value.amount }
            .associate { it.key to it.value }
    }

    /** Dining spending by meal: 早餐 before 10:00, 午餐 before 15:00, 晚餐 before 21:00, 夜宵 else. */
    fun analyzeMealTimes(tx: List<Transaction>): Map<String, MealTimeStats> {
        // Only the hour decides the meal: 09:59 counts as 早餐, 14:59 as 午餐, and 21:00 as 夜宵.
        val byMeal = tx.filter { it.amount < 0 && it.type == "餐饮" }.groupBy { transaction ->
            when (LocalDateTime.parse(transaction.time, TIME_FORMAT).hour) {
                in 0..9 -> "早餐"
                in 10..14 -> "午餐"
                in 15..20 -> "晚餐"
                else -> "夜宵"
            }
        }
        // The fixed list sets the output order. Meals with no transactions are dropped, so average
        // is never taken over an empty list.
        return listOf("早餐", "午餐", "晚餐", "夜宵").filter { it in byMeal }.associateWith { meal ->
            val amounts = byMeal.getValue(meal).map { -it.amount }
            MealTimeStats(amounts.size, round2(amounts.sum()), round2(amounts.average()))
        }
    }

    /** Spending on weekdays against weekends, each averaged over the days that had spending. */
    fun analyzeWeekdayVsWeekend(tx: List<Transaction>): Pair<DayTypeStats, DayTypeStats> {
        // DayOfWeek values 6 and 7 are Saturday and Sunday. partition puts matches first, so
        // weekend is destructured first.
        val (weekend, weekday) = tx.filter { it.amount < 0 }.partition {
            LocalDateTime.parse(it.time, TIME_FORMAT).dayOfWeek.value >= 6
        }
        fun stats(label: String, items: List<Transaction>) =
            DayTypeStats.from(label, items.map { -it.amount }, items.map { it.time.take(10) }.distinct().size)
        // The returned pair is ordered weekdays first, weekends second.
        return stats("工作日", weekday) to stats("周末", weekend)
    }

    private suspend fun get(url: String): JsonObject = withContext(Dispatchers.IO) {
        // The body is parsed before the status check so that an error response can supply its own
        // message.
        login.client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val json = response.body!!.string().safeParseJsonObject()
            if (!response.isSuccessful) {
                android.util.Log.w(TAG, "$url: HTTP ${response.code}")
                throw IOException(json.get("message")?.asString ?: "校园卡请求失败: HTTP ${response.code}")
            }
            json
        }
    }

    // Math.round rounds to the nearest hundredth and returns a Long. For example, 3.14159 becomes
    // 314.159, rounds to 314, and gives 3.14.
    private fun round2(value: Double) = Math.round(value * 100) / 100.0
}
