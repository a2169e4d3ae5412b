/*
 * Checks the campus card feature in two ways: through the running app's screens, and by calling
 * the card API, analysis and search functions directly. Each UI test logs in with openCard and
 * waits for the loaded balance before it asserts anything. The server.card switch turns the card
 * service's outage on or off, which drives the error, retry and refresh screens. The direct tests
 * build a CampusCardApi on a CampusCardLogin and check these over hand-built Transaction lists:
 * paging, the date-range filter, the monthly, category, meal and day-type sums, and the search.
 */
package com.fenrotia.toolbox

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.fenrotia.toolbox.auth.CampusCardLogin
import com.fenrotia.toolbox.auth.LoginState
import com.fenrotia.toolbox.card.CampusCardApi
import com.fenrotia.toolbox.card.Transaction
import com.fenrotia.toolbox.card.searchTransactions
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The campus card: overview, transactions with range, search and paging, analysis, refresh and retry. */
class CampusCardTest : AppTest() {
    /**
     * Logs in, then waits for 退出登录, which only appears once the login is done. Only after that
     * does it tap through 教务 to the card's balance and bill screen.
     */
    private fun openCard() {
        logIn(rule, "13800000001", "zhang-2022")
        waitForText(rule, "退出登录")
        step(rule, "tap 教务")
        step(rule, "tap 余额 · 账单")
    }

    /**
     * Fixes the fifth argument at 0.0 and takes the last one from the amount's sign: -6.5 gives
     * 消费, while 200.0 (or zero) gives 充值.
     */
    private fun tx(time: String, merchant: String, amount: Double, type: String) =
        Transaction(time, merchant, amount, 0.0, type, if (amount < 0) "消费" else "充值")

    @Test
    fun theOverviewShowsTheCardAndItsBalance() {
        openCard()
        // The assertExists calls below don't wait, so the test first waits until the balance has
        // loaded.
        waitForText(rule, "¥206.35")
        rule.onNodeWithText("一卡通号 230001").assertExists()
        rule.onNodeWithText("2221110001").assertExists()
        rule.onNodeWithText("本月消费").assertExists()
        // The current month appears in the yyyy-MM form that YearMonth.toString gives.
        rule.onNodeWithText(YearMonth.now().toString()).assertExists()
    }

    @Test
    fun theTransactionsLoadPageAfterPageUntilTheLastAndTheSearchFilters() {
        openCard()
        waitForText(rule, "¥206.35")
        step(rule, "tap 流水")
        // A row showing the balance means the first page of transactions is in.
        waitForText(rule, "余额 206.35")
        // the range's first day is on the last page: two more pages after the first
        val firstDay = LocalDate.now().minusMonths(1).toString()
        // Each round scrolls to a spending row so that 加载更多 is reachable, taps it, and allows two
        // seconds for the page to arrive.
        repeat(2) {
            step(rule, "scroll 支出 ¥")
            step(rule, "tap 加载更多")
            wait(rule, 2_000)
        }
        step(rule, "scroll 支出 ¥")
        // The date can appear on several rows, so the test takes the first match.
        rule.onAllNodesWithText(firstDay)[0].assertExists()
        // Once the last page is in, the list no longer offers 加载更多.
        rule.onAllNodesWithText("加载更多").assertCountEquals(0)
        // back at the top of the list: the search
        step(rule, "tap 概览")
        step(rule, "tap 流水")
        // The second type step below names the field by the query it now holds, 浴室, and replaces
        // that query.
        step(rule, "type 搜索商户/交易类型=浴室")
        waitForText(rule, "搜索结果：")
        rule.onAllNodesWithText("一食堂").assertCountEquals(0)
        // This counts every node whose text contains 浴室, and that includes the field that holds
        // the query.
        assertTrue(rule.onAllNodesWithText("浴室", substring = true).fetchSemanticsNodes().size > 2)
        step(rule, "type 浴室=没有这家店")
        waitForText(rule, "未找到匹配的交易")
    }

    @Test
    fun theAnalysisShowsTheRangesTotalsAndSectionsAndFollowsTheRange() {
        openCard()
        waitForText(rule, "¥206.35")
        step(rule, "tap 分析")
        waitForText(rule, "消费总览")
        rule.onNodeWithText("总支出").assertExists()
        rule.onNodeWithText("月均").assertExists()
        val twoMonthsAgo = YearMonth.now().minusMonths(2).toString()
        // The default range doesn't reach back two months, so that month isn't listed.
        rule.onAllNodesWithText(twoMonthsAgo).assertCountEquals(0)
        step(rule, "tap 3个月")
        // The range label starts on today's date minus three months.
        waitForText(rule, "统计范围：${LocalDate.now().minusMonths(3)}")
        waitForText(rule, "消费总览")
        step(rule, "scroll 统计范围")
        // A three-month range that starts mid-month touches four calendar months: if it starts in
        // month m-3, it covers m-3, m-2, m-1 and m.
        rule.onNodeWithText("共 4 个月", substring = true).assertExists()
        rule.onAllNodesWithText(twoMonthsAgo)[0].assertExists()
        // a folded section hides its body
        step(rule, "tap 月度统计")
        rule.onAllNodesWithText("共 4 个月", substring = true).assertCountEquals(0)
    }

    @Test
    fun anErrorShowsRetryRecoversRefreshReloadsAndBackReturnsHome() {
        // The outage is set before the screen opens, so the very first load fails.
        server.card.setOutOfService(true)
        openCard()
        waitForText(rule, "校园卡系统维护中")
        server.card.setOutOfService(false)
        step(rule, "tap 重试")
        waitForText(rule, "¥206.35")
        // 刷新 fetches again on a screen that has already loaded, so the outage shows the error
        // again.
        server.card.setOutOfService(true)
        rule.onNodeWithContentDescription("刷新").performClick()
        waitForText(rule, "校园卡系统维护中")
        server.card.setOutOfService(false)
        rule.onNodeWithContentDescription("刷新").performClick()
        waitForText(rule, "¥206.35")
        rule.onNodeWithContentDescription("返回").performClick()
        // the navigation fades out
        wait(rule, 1_500)
        // 概览 is gone and 教务服务 is shown, meaning the app is back on the home tab.
        rule.onNodeWithText("概览").assertDoesNotExist()
        rule.onNodeWithText("教务服务").assertExists()
    }

    @Test
    fun allTransactionsOfARangeComeInPagesThatEndWithAShortOne() {
        // The login is built with null and false arguments and logs in straight against the
        // server, without the UI.
        val login = CampusCardLogin(null, null, false, null)
        assertEquals(LoginState.SUCCESS, login.login("13800000001", "zhang-2022").state)
        val api = CampusCardApi(login)
        val end = LocalDate.now()
        val start = end.minusDays(20)
        runBlocking {
            val all = api.getAllTransactions(startDate = start, endDate = end, pageSize = 50)
            // the range filter: every transaction in the range, newest first, none outside it
            assertTrue(all.all { it.time.take(10) >= start.toString() && it.time.take(10) <= end.toString() })
            assertEquals(all.sortedByDescending { it.time }, all)
            // The range is widened by 30 days, then only the rows on or after start are counted;
            // the count matches, so the narrower range lost nothing inside it.
            assertEquals(all.size, api.getAllTransactions(startDate = start.minusDays(30), endDate = end, pageSize = 50)
                .count { it.time.take(10) >= start.toString() })
            // a page size that divides the count exactly ends with an empty page
            assertEquals(all, api.getAllTransactions(startDate = start, endDate = end, pageSize = all.size / 2))
            // Pages are numbered from 1: page 2 of size 50 is the list with its first 50 rows
            // skipped.
            assertEquals(all.drop(50).take(50), api.getTransactions(2, 50, start, end))
        }
    }

    @Test
    fun monthlyCategoryMealAndDayTypeSumsCountSpendingOnly() {
        val api = CampusCardApi(CampusCardLogin(null, null, false, null))
        val tx = listOf(
            tx("2026-11-02 07:30:00", "一食堂", -6.5, "餐饮"), // Monday
            tx("2026-11-02 12:10:00", "二食堂", -13.5, "餐饮"),
            tx("2026-11-07 18:00:00", "西区浴室", -4.0, "洗浴"), // Saturday
            tx("2026-11-08 09:00:00", "自助充值机", 200.0, "充值"),
            tx("2026-12-01 22:30:00", "教育超市", -26.0, "购物"), // Tuesday
        )
        // Months come out in ascending order, and only months that have transactions appear.
        assertEquals(listOf("2026-11", "2026-12"), api.calculateMonthlyStats(tx).map { it.month })
        api.calculateMonthlyStats(tx)[0].let {
            // November's spending is 6.5 + 13.5 + 4.0 = 24.0 over three rows. The 200.0 top-up
            // goes to recharged and is not in the count.
            assertEquals(24.0, it.totalSpent, 1e-9)
            assertEquals(3, it.count)
            assertEquals(200.0, it.recharged, 1e-9)
        }
        val categories = api.categorizeSpending(tx)
        // The keys are ordered by amount, highest first: 购物 26, 餐饮 20, 洗浴 4. Spending totals 50,
        // so 餐饮 is 20 / 50 = 40%.
        assertEquals(listOf("购物", "餐饮", "洗浴"), categories.keys.toList())
        assertEquals(20.0, categories.getValue("餐饮").amount, 1e-9)
        assertEquals(40.0, categories.getValue("餐饮").percentage, 1e-9)
        assertEquals(100.0, categories.values.sumOf { it.percentage }, 1e-9)
        // The two canteen meals, at 07:30 and 12:10, give 早餐 and 午餐, and no other key appears.
        assertEquals(listOf("早餐", "午餐"), api.analyzeMealTimes(tx).keys.toList())
        val (weekday, weekend) = api.analyzeWeekdayVsWeekend(tx)
        assertEquals(3, weekday.count)
        // Weekday spending is 6.5 + 13.5 + 26.0 = 46 over the Monday and the Tuesday, which gives
        // 23 a day. The Sunday top-up counts in neither half.
        assertEquals(46.0 / 2, weekday.avgPerDay, 1e-9) // two days with spending
        assertEquals(4.0, weekend.totalAmount, 1e-9)
    }

    @Test
    fun theSearchMatchesMerchantOrTypeIgnoringCaseAndBlanks() {
        val tx = listOf(tx("2026-12-01 07:30:00", "一食堂", -6.5, "餐饮"), tx("2026-12-01 20:00:00", "ATM 圈存", 50.0, "充值"))
        // A blank query keeps every transaction. Otherwise the query is trimmed and compared
        // without case, so " atm " finds the ATM merchant and 餐饮 matches by type.
        assertEquals(tx, searchTransactions(tx, "  "))
        assertEquals(listOf(tx[0]), searchTransactions(tx, "餐饮"))
        assertEquals(listOf(tx[1]), searchTransactions(tx, " atm "))
        assertEquals(emptyList<Transaction>(), searchTransactions(tx, "浴室"))
    }
}
