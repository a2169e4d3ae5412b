/*
 * Checks the free-classroom query both through the UI and directly against its functions. In the
 * UI, the test goes from the tools tab's card through the campus, building, date and period
 * pickers to the list of free rooms; it also covers the empty and unknown-building messages, the
 * error with its retry, and the refusal when offline. The server.rooms switch takes the room
 * service down or brings it back. freeRooms and EmptyRoomApi are also called directly to check the
 * period-range rule and which rooms belong to which building.
 */
package com.fenrotia.toolbox

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isNotEnabled
import androidx.compose.ui.test.onAllNodesWithText
import com.fenrotia.toolbox.emptyroom.EmptyRoomApi
import com.fenrotia.toolbox.emptyroom.RoomInfo
import com.fenrotia.toolbox.emptyroom.freeRooms
import java.io.IOException
import java.time.DayOfWeek
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Empty classrooms (空闲教室), from the tools tab's card, against the stand-in's rooms (rooms.json). */
class EmptyRoomTest : AppTest() {
    /**
     * The "栋教学楼可查询" text appears once the buildings have loaded and the pickers can be used.
     */
    private fun openRooms() {
        launchApp(rule)
        step(rule, "tap 工具")
        step(rule, "wait 500")
        step(rule, "tap 空闲教室")
        waitForText(rule, "栋教学楼可查询")
    }

    /**
     * This helper doesn't wait. It reports whether any node's text contains the given text right
     * now.
     */
    private fun shows(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /** A date as the date picker shows it. */
    private fun label(date: LocalDate) = "%02d-%02d 周%s".format(date.monthValue, date.dayOfMonth, "一二三四五六日"[date.dayOfWeek.value - 1])

    @Test
    fun campusBuildingDateAndPeriodsPickedTheQueryListsTheFreeRooms() {
        openRooms()
        // Each pair of taps first taps the current choice to open its list, then taps the new
        // choice; the date picker below works the same way.
        step(rule, "tap 兴庆校区")
        step(rule, "tap 创新港校区")
        step(rule, "tap 1号楼")
        step(rule, "tap 2号楼")
        val tomorrow = LocalDate.now().plusDays(1)
        step(rule, "tap ${label(LocalDate.now())}")
        step(rule, "tap ${label(tomorrow)}")
        // 全天 selects periods 1 to 11, as the result heading confirms.
        step(rule, "tap 全天")
        step(rule, "tap 查询")
        waitForText(rule, "全天（第 1–11 节） 空闲")
        assertTrue(shows("2-1104"))
        assertTrue(shows("45 座"))
        assertTrue(shows("全天空闲"))
        // 2-1101 has classes on Wednesdays only
        val wednesday = tomorrow.dayOfWeek == DayOfWeek.WEDNESDAY
        assertEquals(!wednesday, shows("2-1101"))
        // The header count drops from two rooms to one on a Wednesday, when 2-1101 is busy.
        assertTrue(shows(if (wednesday) "1 间" else "2 间"))
    }

    @Test
    fun aQueryThatFindsNothingSaysSoAndAnEndBeforeTheStartIsOff() {
        openRooms()
        step(rule, "tap 主楼A")
        step(rule, "tap 主楼B")
        step(rule, "tap 查询")
        // 主楼B's rooms all have classes in periods 1-2 every day
        waitForText(rule, "第 1–2 节 空闲")
        assertTrue(shows("这段时间没有空闲教室"))
        assertTrue(shows("0 间"))
        // The first pair of taps moves the range's end from period 2 to period 4. The second pair
        // moves its start from period 1 to period 3, which gives periods 3–4.
        step(rule, "tap 第 2 节")
        step(rule, "tap 第 4 节")
        step(rule, "tap 第 1 节")
        step(rule, "tap 第 3 节")
        waitForText(rule, "第 3–4 节 空闲")
        assertTrue(shows("主楼B-105"))
        assertFalse(shows("主楼B-106"))
        step(rule, "tap 第 4 节")
        // Reopening the end picker disables the periods before the start (period 3), so 第 2 节
        // can't be picked.
        rule.onNode(hasText("第 2 节") and isNotEnabled()).assertExists()
        step(rule, "back")
        step(rule, "tap 主楼B")
        step(rule, "tap 西五楼")
        step(rule, "tap 查询")
        // 西五楼 has no rooms to query for the day, so the message names the building and today's
        // date.
        waitForText(rule, "西五楼 在 ${LocalDate.now()} 没有可查询的教室")
    }

    @Test
    fun aFailedQueryShowsTheErrorRetryRecoversAndBackReturnsToTheTools() {
        openRooms()
        server.rooms.setDown(true)
        step(rule, "tap 查询")
        waitForText(rule, "空闲教室服务暂不可用")
        server.rooms.setDown(false)
        step(rule, "tap 重试")
        waitForText(rule, "主楼A-102")
        assertFalse(shows("暂不可用"))
        step(rule, "back")
        // The tools tab is recognised by its WebVPN card.
        waitForText(rule, "WebVPN 网址互转")
    }

    @Test
    fun offlineTheCardRefusesWithTheSnackbar() {
        launchApp(rule)
        // The network is cut after launch, so tapping the card only shows the snackbar and the
        // room screen never opens.
        online(internet = false)
        step(rule, "tap 工具")
        step(rule, "wait 500")
        step(rule, "tap 空闲教室")
        waitForText(rule, "该功能需要联网使用，请检查网络连接")
        assertFalse(shows("栋教学楼可查询"))
    }

    @Test
    fun aRoomBusyInOnePeriodOfTheRangeIsNotFree() {
        // Each room lists one entry per period, and a nonzero entry means busy. Periods are
        // 1-based and the range includes both ends. For (1, 3), A is busy in period 2, so only B
        // is free. For (3, 3), both rooms are free. For (2, 4), A is busy in period 2 and B in
        // period 4, so neither is free.
        val rooms = listOf(RoomInfo("A", 60, listOf(0, 1, 0, 0)), RoomInfo("B", 60, listOf(0, 0, 0, 1)))
        assertEquals(listOf("B"), freeRooms(rooms, 1, 3).map { it.name })
        assertEquals(listOf("A", "B"), freeRooms(rooms, 3, 3).map { it.name })
        assertEquals(emptyList<String>(), freeRooms(rooms, 2, 4).map { it.name })
    }

    @Test
    fun theRoomsAreTheBuildingsOwnAndAnUnknownBuildingIsRefused() {
        val api = EmptyRoomApi()
        val today = LocalDate.now().toString()
        assertEquals(listOf("1号楼", "2号楼", "9号楼"), api.getBuildings("创新港校区"))
        assertEquals(listOf("主楼B-105", "主楼B-106", "主楼B-210"), api.getEmptyRooms("兴庆校区", "主楼B", today).map { it.name })
        // 主楼B exists on another campus, so asking for it under 创新港校区 fails with an IOException.
        val failure = runCatching { api.getEmptyRooms("创新港校区", "主楼B", today) }.exceptionOrNull()
        assertTrue(failure is IOException)
        assertEquals("没有这个教学楼", failure!!.message)
    }
}
