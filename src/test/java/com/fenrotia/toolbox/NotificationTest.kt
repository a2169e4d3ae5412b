/*
 * Checks the notices card and the functions it relies on. Through the UI, the test loads notices
 * from every source newest first, filters them by category and source chips, searches titles,
 * pages in more on scroll, recovers from a failed refresh, opens a notice in a WebView, and is
 * refused when offline. The server.notices switch makes the notice sites fail or come back.
 * GenericXjtuCrawler.parse, mergeNotices and searchNotices are also called directly on
 * hand-written HTML and Notification lists.
 */
package com.fenrotia.toolbox

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.onNodeWithText
import com.fenrotia.toolbox.notification.GenericXjtuCrawler
import com.fenrotia.toolbox.notification.Notification
import com.fenrotia.toolbox.notification.NotificationSource
import com.fenrotia.toolbox.notification.mergeNotices
import com.fenrotia.toolbox.notification.searchNotices
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The notices (通知公告) against the stand-in's notice sites, and the rules they rest on. */
class NotificationTest : AppTest() {
    /**
     * This is the newest notice across all sources; seeing it means the first load has finished.
     */
    private val newest = "关于2026年春季学期期末考试安排的通知"

    private fun openNotices() {
        launchApp(rule)
        step(rule, "tap 工具")
        // the tab slides in: let it settle before tapping inside it
        step(rule, "wait 1500")
        step(rule, "tap 通知公告")
        waitForText(rule, newest)
    }

    /**
     * Returns the node's top edge in root coordinates, so a smaller value means the node sits
     * higher in the list.
     */
    private fun top(text: String) = rule.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    @Test
    fun theCardLoadsTheNoticesOfEverySourceNewestFirst() {
        openNotices()
        rule.onNodeWithText("共 22 条 · 3 个来源").assertExists()
        // Together with the next assertion, this shows the list is ordered by date, newest first,
        // across all sources.
        assertTrue(top(newest) < top("关于2026年研究生学位论文答辩安排的通知"))
        assertTrue(top("关于2026年研究生学位论文答辩安排的通知") < top("电信学部关于电子设计竞赛校内选拔的通知"))
    }

    @Test
    fun aCategoryAndTheSourceChipsPickTheSourcesListed() {
        openNotices()
        // The 学院 category keeps only one source, with its 6 notices.
        step(rule, "tap 学院")
        waitForText(rule, "共 6 条 · 1 个来源")
        rule.onNodeWithText(newest).assertDoesNotExist()
        rule.onNodeWithText("电信学部关于电子设计竞赛校内选拔的通知").assertExists()
        step(rule, "tap 全部")
        step(rule, "tap 教务处")
        waitForText(rule, "共 14 条 · 2 个来源")
        rule.onNodeWithText(newest).assertDoesNotExist()
    }

    @Test
    fun theSearchFindsTitlesAndItsClearButtonShowsAllAgain() {
        openNotices()
        step(rule, "tap 搜索")
        step(rule, "type 搜索通知标题...=答辩")
        // The search matches titles, and only one title contains 答辩.
        waitForText(rule, "找到 1 条")
        rule.onNodeWithText(newest).assertDoesNotExist()
        step(rule, "tap 清除")
        waitForText(rule, newest)
        step(rule, "type 搜索通知标题...=没有这样的通知")
        // When nothing matches, the empty message quotes the query.
        waitForText(rule, "没有标题含“没有这样的通知”的通知")
    }

    @Test
    fun theListsEndLoadsTheNextPages() {
        openNotices()
        step(rule, "scroll $newest")
        // Scrolling to the end of the list pages in more notices, so the total grows from 22 to
        // 27.
        waitForText(rule, "共 27 条 · 3 个来源")
        step(rule, "scroll 2026-")
        // Scrolling further reaches an older notice that only a later page holds.
        waitForText(rule, "关于寒假期间教务系统维护的通知")
    }

    @Test
    fun aFailedRefreshShowsTheErrorAndRetryRecovers() {
        openNotices()
        server.notices.setAvailable(false)
        step(rule, "tap 刷新")
        waitForText(rule, "加载失败")
        server.notices.setAvailable(true)
        step(rule, "tap 重试")
        waitForText(rule, newest)
    }

    @Test
    fun aNoticeOpensItsPageInTheBrowser() {
        val app = launchApp(rule)
        step(rule, "tap 工具")
        step(rule, "wait 1500")
        step(rule, "tap 通知公告")
        waitForText(rule, newest)
        step(rule, "tap $newest")
        // Searches the view tree depth-first: it checks the view itself, then each child in order,
        // and returns the first WebView it finds.
        fun find(view: View): WebView? = view as? WebView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        var page: WebView? = null
        app.onActivity { page = find(it.window.decorView) }
        // The notice's link is loaded into the in-app WebView.
        assertEquals("https://jwc.xjtu.edu.cn/info/1001.htm", shadowOf(page!!).lastLoadedUrl)
    }

    @Test
    fun backReturnsHomeAndOfflineTheCardRefuses() {
        openNotices()
        step(rule, "back")
        waitForText(rule, "WebVPN 网址互转")
        online(internet = false)
        // After back, the card is tapped from the tools tab, and the snackbar refuses it while the
        // tools tab stays shown.
        step(rule, "tap 通知公告")
        waitForText(rule, "该功能需要联网使用")
        rule.onNodeWithText("WebVPN 网址互转").assertExists()
    }

    /**
     * The first source's name, 教务处, is the source shown on every parsed notice.
     */
    private val source = NotificationSource.ALL[0]

    @Test
    fun theParserReadsTitlesDatesAndAbsoluteLinksAndTheNextPage() {
        // The first link has no date and is dropped. For the second, the title attribute wins over
        // the truncated link text, and its date sits in a span. For the third, the link's text is
        // trimmed and its date stands after the link.
        val html = """<ul><li><a href="/">首页</a></li>
            <li><a href="info/7.htm" title="关于举办第十届本科生学术论坛的通知">关于举办第十届…</a><span>2026-04-27</span></li>
            <li><a href="https://gs.xjtu.edu.cn/info/8.htm"> 研究生教材征订 </a> 2026-03-05</li></ul>
            <a href="tzgg.htm?page=3">下一页</a>"""
        // Relative links are resolved against the page URL passed in, while absolute ones are kept
        // as they are.
        val page = GenericXjtuCrawler(source).parse(html, "https://jwc.xjtu.edu.cn/tzgg.htm?page=2")
        assertEquals(
            listOf(
                Notification("关于举办第十届本科生学术论坛的通知", "2026-04-27", "教务处", "https://jwc.xjtu.edu.cn/info/7.htm"),
                Notification("研究生教材征订", "2026-03-05", "教务处", "https://gs.xjtu.edu.cn/info/8.htm"),
            ),
            page.notices,
        )
        assertEquals("https://jwc.xjtu.edu.cn/tzgg.htm?page=3", page.nextUrl)
        // Without a 下一页 link there is no next page, even when the text mentions 第2页.
        assertNull(GenericXjtuCrawler(source).parse("<ul></ul>第2页", "https://jwc.xjtu.edu.cn/tzgg.htm").nextUrl)
    }

    /**
     * The default URL comes from the title, so two calls with the same title and date build equal
     * notices.
     */
    private fun notice(title: String, date: String, url: String = "https://jwc.xjtu.edu.cn/$title") = Notification(title, date, "教务处", url)

    @Test
    fun theMergeSortsAcrossSourcesNewestFirstAndKeepsANoticeOnce() {
        val merged = mergeNotices(listOf(
            listOf(notice("a", "2026-05-01"), notice("c", "2026-03-01")),
            listOf(notice("b", "2026-04-01"), notice("a", "2026-05-01")),
        ))
        // Notice "a" appears in both lists but is kept only once, and the result is ordered by
        // date, newest first.
        assertEquals(listOf("a", "b", "c"), merged.map { it.title })
    }

    @Test
    fun theSearchIgnoresCaseAndSurroundingSpacesAndABlankOneKeepsAll() {
        val notices = listOf(notice("CET-4 报名", "2026-03-16"), notice("期末考试安排", "2026-05-28"))
        assertEquals(listOf("CET-4 报名"), searchNotices(notices, "  cet ").map { it.title })
        // A blank query returns the list unchanged.
        assertEquals(notices, searchNotices(notices, " "))
    }
}
