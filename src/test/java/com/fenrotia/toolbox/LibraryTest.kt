package com.fenrotia.toolbox

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.compose.ui.test.hasScrollToKeyAction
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
import androidx.compose.runtime.mutableStateOf
import com.fenrotia.toolbox.library.LibraryActionCallback
import com.fenrotia.toolbox.library.LibraryNavGraphBuilder
import com.fenrotia.toolbox.library.LifecycleResumeObserver
import com.fenrotia.toolbox.library.SeatGrabAlarm
import com.fenrotia.toolbox.library.YwtbLaunchAction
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

    @Test
    fun theTimedGrabIsSetFiresAtItsTimeBooksInOrderNotifiesAndIsCancelled() {
        store.save("13800000001", "zhang-2022")
        val status = mutableStateOf<String?>(null)
        val showGrab = mutableStateOf(true)
        val exact = mutableStateOf(true)
        val notifications = mutableStateOf(false)
        val time = mutableStateOf(listOf("08", "00", "00"))
        val targets = mutableStateOf(listOf("A101", "A105"))
        val counts = mutableStateOf("1" to "1")
        val advanced = mutableStateOf(SeatGrabConfig(7, 0, 0, emptyList(), 5, 2))
        // 设定闹钟 as the dialog builds it: without the exact-alarm permission it says so
        val setAlarm = YwtbLaunchAction(LibraryNavGraphBuilder(context, status, showGrab, exact, notifications),
            time, targets, counts, advanced, 0)
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        setAlarm.invoke()
        assertEquals("请先授予精确闹钟权限", status.value)
        // granted in the settings: read again on resume
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val owner = object : androidx.lifecycle.LifecycleOwner { override val lifecycle: Lifecycle get() = error("not read") }
        LifecycleResumeObserver(context, exact, notifications, 0).onStateChanged(owner, Lifecycle.Event.ON_RESUME)
        assertTrue(exact.value && notifications.value)
        setAlarm.invoke()
        assertEquals("已设定闹钟：08:00:00 A101 → A105", status.value)
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertEquals(SeatGrabAlarm.nextTrigger(SeatGrabAlarm.load(context)!!), alarm.triggerAtTime)
        // at 08:00 A101 is taken, so A105 is booked, and the result is a notification
        alarms.fireAlarm(alarm)
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java))
        val end = System.currentTimeMillis() + 20_000
        while (posted.allNotifications.isEmpty() && System.currentTimeMillis() < end) shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        assertEquals("预约成功：二楼A区 A105", posted.allNotifications[0].extras.getString("android.text"))
        assertEquals("A105", server.library.bookedSeat(student, 0))
        // 取消
        LibraryActionCallback(context, status, showGrab, exact, 1).invoke()
        assertNull(alarms.peekNextScheduledAlarm())
        assertNull(SeatGrabAlarm.load(context))
        // the states were written outside any composition: let the next test's Compose see them applied
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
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
