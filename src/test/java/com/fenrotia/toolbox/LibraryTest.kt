package com.fenrotia.toolbox

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.login.LoginSession
import app.login.MainViewModel
import com.fenrotia.toolbox.library.SeatGrabAlarm
import com.fenrotia.toolbox.library.SeatGrabConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/** The library seats: areas and the grid, booking, my booking, favourites, re-authentication, the timed grab. */
class LibraryTest : AppTest() {
    private val context get() = ApplicationProvider.getApplicationContext<Context>()
    private val student = "2221110001"

    private fun openLibrary(app: ActivityScenario<MainActivity> = logIn(rule, "13800000001", "zhang-2022")): ActivityScenario<MainActivity> {
        var state: LoginSession? = null
        app.onActivity { state = ViewModelProvider(it)[MainViewModel::class.java].appState }
        check(wait(rule, 15_000) { state!!.libraryLogin != null })
        step(rule, "tap 教务")
        step(rule, "tap 图书馆")
        // a tap while the home tab still settles after the login can go unanswered: tap again
        if (!wait(rule, 5_000) { texts().contains("图书馆座位") }) step(rule, "tap 图书馆")
        // the seats are in (each area shows its count); my booking, when there is one, may push the grid down
        waitForText(rule, "二楼A区 ")
        return app
    }

    /** Brings the seat [id] into view in the grid and taps it. */
    private fun tapSeat(id: String) {
        rule.onNode(hasScrollToKeyAction()).performScrollToKey(id)
        step(rule, "tap $id")
    }

    private fun texts() = screenTexts(rule)

    @Test
    fun theGridShowsEachAreasCountAndTheChosenFloorAreaAndDayAndRetriesAfterAnError() {
        openLibrary()
        rule.onNodeWithText("二楼A区 10/12").assertExists()
        rule.onNodeWithText("二楼B区 7/8").assertExists()
        step(rule, "tap 2F")
        step(rule, "tap 3F")
        waitForText(rule, "C301")
        rule.onNodeWithText("三楼C区").assertExists()
        step(rule, "tap 明天")
        waitForText(rule, "三楼C区 9/10")
        assertEquals(1, rule.onAllNodesWithText("已占").fetchSemanticsNodes().size)
        // the server out of reach: the error and 重试
        server.setOnCampus(false)
        step(rule, "tap 刷新座位")
        waitForText(rule, "加载座位失败")
        server.setOnCampus(true)
        step(rule, "tap 重试")
        waitForText(rule, "C301")
        assertTrue(texts().none { it.startsWith("加载座位失败") })
    }

    @Test
    fun aFreeSeatIsBookedThroughTheConfirmDialogAndATakenOneCannotBe() {
        openLibrary()
        step(rule, "tap A101")
        rule.onNodeWithText("预约座位").assertDoesNotExist()
        step(rule, "tap A103")
        rule.onNodeWithText("确认预约 二楼A区 的座位 A103？").assertExists()
        step(rule, "tap 确认")
        waitForText(rule, "预约成功：二楼A区 A103")
        waitForText(rule, "二楼A区 9/12")
        rule.onNodeWithText("A103（二楼A区）").assertExists()
        assertEquals("A103", server.library.bookedSeat(student, 0))
        // one booking a day: the second is refused
        tapSeat("A104")
        step(rule, "tap 确认")
        waitForText(rule, "您当天已有预约，不能重复预约")
    }

    @Test
    fun aTypedSeatNumberIsLookedUpInEveryAreaAndBooked() {
        openLibrary()
        step(rule, "type 座位号（如 A101）=z999")
        step(rule, "tap 抢座")
        waitForText(rule, "没有座位 z999")
        step(rule, "type 座位号（如 A101）= c305 ")
        step(rule, "tap 抢座")
        waitForText(rule, "预约成功：三楼C区 C305")
        assertEquals("C305", server.library.bookedSeat(student, 0))
        // then the seats again: the grid stays with the picked area
        waitForText(rule, "C305（三楼C区）")
        step(rule, "wait 1000")
        rule.onNode(hasScrollToKeyAction()).performScrollToKey("A101")
    }

    @Test
    fun myBookingShowsOnOpenAndItsOperationsRunAfterConfirming() {
        server.library.take(student, "B203", 0)
        openLibrary()
        waitForText(rule, "B203（二楼B区）")
        rule.onNodeWithText("已预约").assertExists()
        step(rule, "tap 签到")
        rule.onNodeWithText("确认操作").assertExists()
        step(rule, "tap 确认")
        waitForText(rule, "签到成功")
        waitForText(rule, "已签到")
        step(rule, "tap 离开")
        step(rule, "tap 确认")
        waitForText(rule, "已离开，座位已释放")
        waitForText(rule, "暂无预约")
        assertNull(server.library.bookedSeat(student, 0))
    }

    @Test
    fun aFavouriteSeatKeepsItsStarAfterARestart() {
        openLibrary()
        rule.onNodeWithContentDescription("收藏 A105").performClick()
        waitForText(rule, "★A105 ")
        closeLaunchedApp()
        openLibrary(launchApp(rule))
        rule.onNodeWithText("★A105 ").assertExists()
        rule.onNode(hasScrollToKeyAction()).performScrollToKey("A105")
        rule.onNodeWithContentDescription("取消收藏 A105").assertExists()
    }

    @Test
    fun anExpiredSessionIsRenewedAndAFailedRenewalShowsWhatFailed() {
        openLibrary()
        server.library.expireSessions()
        step(rule, "tap 刷新座位")
        waitForText(rule, "会话已过期")
        // the CAS out of reach as well: the renewal fails and says where
        server.setOnCampus(false)
        step(rule, "tap 重新认证")
        waitForText(rule, "重新认证失败：")
        assertTrue(texts().any { it.startsWith("重新认证失败：") && "login.xjtu.edu.cn" in it })
        server.setOnCampus(true)
        step(rule, "tap 重新认证")
        waitForText(rule, "A103")
        assertTrue(texts().none { "会话已过期" in it || "重新认证失败" in it })
    }

    @Test
    fun offCampusTheLibraryGoesThroughWebVpn() {
        server.setOnCampus(false)
        openLibrary()
        step(rule, "tap A106")
        step(rule, "tap 确认")
        waitForText(rule, "预约成功：二楼A区 A106")
        assertEquals("A106", server.library.bookedSeat(student, 0))
    }

    /** The timed grab dialog's list, scrolled to the item that shows [text] (a scroll that the clock runs to its end). */
    private fun grabItem(text: String) {
        rule.mainClock.autoAdvance = true
        try {
            rule.onAllNodes(hasScrollToNodeAction()).onLast().performScrollToNode(hasText(text))
        } finally {
            rule.mainClock.autoAdvance = false
        }
        wait(rule, 500)
    }

    @Test
    fun theTimedGrabIsSetInItsDialogFiresAtItsTimeBooksInOrderNotifiesAndIsCancelled() {
        // the saved login, which the alarm's receiver uses, also logs the app in on its start
        store.save("13800000001", "zhang-2022")
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        val app = openLibrary(launchApp(rule))
        rule.onNodeWithContentDescription("收藏 A105").performClick()
        rule.onNodeWithContentDescription("定时抢座").performClick()
        waitForText(rule, "未授予精确闹钟权限，无法设定闹钟")
        step(rule, "tap 08:00:00")
        // the targets: a favourite, then a typed seat number moved above it
        grabItem("★ 从收藏添加")
        step(rule, "tap ★ 从收藏添加")
        step(rule, "tap ★A105")
        step(rule, "type 座位号=a101")
        step(rule, "tap 添加")
        rule.onAllNodesWithContentDescription("上移")[1].performClick()
        grabItem("间隔(秒)")
        step(rule, "type 重试次数=1")
        step(rule, "type 间隔(秒)=1")
        grabItem("将于 08:00:00 依次抢 A101 → A105，每轮失败重试 1 次，间隔 1 秒")
        // without the exact-alarm permission 设定闹钟 says so; granted in the settings, it is read again on resume
        step(rule, "tap 设定闹钟")
        grabItem("请先授予精确闹钟权限")
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.moveToState(Lifecycle.State.STARTED)
        app.moveToState(Lifecycle.State.RESUMED)
        grabItem("精确闹钟权限：已授予")
        rule.onNodeWithText("通知权限：已授予").assertExists()
        step(rule, "tap 设定闹钟")
        grabItem("已设定闹钟：08:00:00 A101 → A105")
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertEquals(SeatGrabAlarm.nextTrigger(SeatGrabAlarm.load(context)!!), alarm.triggerAtTime)
        // at 08:00 A101 is taken, so A105 is booked, and the result is a notification
        alarms.fireAlarm(alarm)
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java))
        check(wait(rule, 20_000) { posted.allNotifications.isNotEmpty() })
        assertEquals("预约成功：二楼A区 A105", posted.allNotifications[0].extras.getString("android.text"))
        assertEquals("A105", server.library.bookedSeat(student, 0))
        // 取消: the alarm and the saved grab go with the dialog
        step(rule, "tap 取消")
        rule.onNodeWithText("设定闹钟").assertDoesNotExist()
        assertNull(alarms.peekNextScheduledAlarm())
        assertNull(SeatGrabAlarm.load(context))
    }

    @Test
    fun theGrabTriesTheSeatsInOrderAndRetriesAtTheInterval() = runBlocking {
        store.save("13800000001", "zhang-2022")
        // A101 is taken, so A102... both taken: every round fails, the interval apart
        val started = System.currentTimeMillis()
        val failed = SeatGrabAlarm.grab(context, SeatGrabConfig(8, 0, 0, listOf("A101", "A102"), 2, 1))
        assertEquals("抢座失败：目标座位均不可用", failed)
        assertTrue(System.currentTimeMillis() - started >= 2_000)
        assertEquals("预约成功：二楼A区 A107", SeatGrabAlarm.grab(context, SeatGrabConfig(8, 0, 0, listOf("A101", "A107", "A108"), 0, 1)))
        // tomorrow, with the advanced settings' next-day option
        assertEquals("预约成功：二楼A区 A108",
            SeatGrabAlarm.grab(context, SeatGrabConfig(8, 0, 0, listOf("A108"), 0, 1, enabled = true, option = true)))
        assertEquals("A108", server.library.bookedSeat(student, 1))
    }
}
