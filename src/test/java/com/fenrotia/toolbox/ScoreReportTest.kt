/*
 * Tests the score report page. No card opens this page, so openReport finds the activity's
 * NavController by reflection and navigates to its route. The first test goes through the page:
 * the course count, collapsing a section, filtering, the print link sent as an intent, and a
 * failed refresh with the server stopped. The second test reopens the page with the server stopped
 * and reads the report that DataCache kept for the account on the earlier visit. Each test that
 * stops the server starts a new one before it ends, because later steps and tests use that field.
 */
package com.fenrotia.toolbox

import android.content.Context
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavController
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.fenrotia.toolbox.score.reportCacheKey
import com.fenrotia.toolbox.util.DataCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The score report (成绩单): sections, filter, refresh, the cache per student, the printable report. */
class ScoreReportTest : AppTest() {
    /**
     * Counts every node with the text, so the check holds even for text that may show more than
     * once.
     */
    private fun gone(text: String) = assertEquals(0, rule.onAllNodesWithText(text).fetchSemanticsNodes().size)

    /** Opens the report: no card opens the route, so the app's own NavHost controller navigates to it. */
    private fun openReport(app: androidx.test.core.app.ActivityScenario<MainActivity>) {
        app.onActivity { activity ->
            val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap")
                .apply { isAccessible = true }.get(activity.lifecycle) as Iterable<*>
            // The first observer with a field of a NavController type yields the controller, and
            // firstNotNullOf throws if no observer has one.
            val controller = observers.map { (it as Map.Entry<*, *>).key!! }.firstNotNullOf { observer ->
                observer.javaClass.declaredFields.firstOrNull { NavController::class.java.isAssignableFrom(it.type) }
                    ?.apply { isAccessible = true }?.get(observer)
            }
            (controller as NavController).navigate("score_report")
        }
    }

    @Test
    fun theReportShowsItsSectionsFiltersRefreshesAndOpensItsPrintablePage() {
        val app = logIn(rule, "13800000001", "zhang-2022")
        waitForText(rule, "退出登录")
        openReport(app)
        waitForText(rule, "共 6 门")
        waitForText(rule, "2025-2026学年 第一学期")
        rule.onAllNodesWithText("高等数学I")[0].assertExists()
        // the last report is kept per student
        val cached = DataCache(ApplicationProvider.getApplicationContext<Context>()).get(reportCacheKey("13800000001"))
        assertTrue(cached!!.contains("程序设计基础"))
        step(rule, "tap 2025-2026学年 第一学期")
        // Tapping a section's header hides its courses.
        gone("高等数学I")
        step(rule, "type 筛选课程=程序")
        waitForText(rule, "程序设计基础")
        gone("高等数学II")
        rule.onNodeWithContentDescription("打印版").performClick()
        app.onActivity {
            // Robolectric records started activities instead of running them, so the print
            // button's intent can be read back and its data checked.
            assertEquals("https://jwxt.xjtu.edu.cn/api/score/report/print", shadowOf(it).nextStartedActivity.data.toString())
        }
        // a refresh that fails keeps the report shown
        server.stop()
        rule.onNodeWithContentDescription("刷新").performClick()
        waitForText(rule, "获取成绩单失败")
        rule.onAllNodesWithText("程序设计基础")[0].assertExists()
        // A new server replaces the stopped one, so the shared field works again for the steps
        // that follow.
        server = standin.StandInServer.start()
        rule.onNodeWithContentDescription("返回").performClick()
        waitForText(rule, "退出登录")
    }

    @Test
    fun offlineTheLastReportIsReadFromTheCache() {
        val app = logIn(rule, "13800000001", "zhang-2022")
        waitForText(rule, "退出登录")
        openReport(app)
        waitForText(rule, "共 6 门")
        step(rule, "back")
        waitForText(rule, "退出登录")
        // the campus out of reach: the report opened again is the one kept on the last visit
        server.stop()
        openReport(app)
        waitForText(rule, "获取成绩单失败")
        waitForText(rule, "显示上次保存的成绩单")
        // The count appears inside a longer text here, so it is matched as a substring.
        rule.onAllNodesWithText("共 6 门", substring = true)[0].assertExists()
        step(rule, "tap 2025-2026学年 第一学期")
        rule.onAllNodesWithText("高等数学I")[0].assertExists()
        server = standin.StandInServer.start()
    }
}
