package com.fenrotia.toolbox

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.ViewModelProvider
import app.login.LoginSession
import app.login.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** The library seats: areas and the grid, booking, my booking, favourites, re-authentication, the timed grab. */
class LibraryTest : AppTest() {
    private fun openLibrary() {
        val app = logIn(rule, "13800000001", "zhang-2022")
        var state: LoginSession? = null
        app.onActivity { state = ViewModelProvider(it)[MainViewModel::class.java].appState }
        check(wait(rule, 15_000) { state!!.libraryLogin != null })
        step(rule, "tap 教务")
        step(rule, "tap 图书馆")
        waitForText(rule, "A103")
    }

    @Test
    fun theScreenShowsEachAreasCountAndTheSeatsOfTheChosenFloorAndArea() {
        openLibrary()
        println(screenTexts(rule))
        rule.onNodeWithText("二楼A区 10/12").assertExists()
        rule.onNodeWithText("二楼B区 7/8").assertExists()
        step(rule, "tap 2F")
        step(rule, "tap 3F")
        waitForText(rule, "C310")
        rule.onNodeWithText("三楼C区").assertExists()
        step(rule, "tap 明天")
        waitForText(rule, "三楼C区 9/10")
        assertEquals("已占", rule.onAllNodesWithText("已占").fetchSemanticsNodes().size.let { if (it == 1) "已占" else "$it" })
    }
}
