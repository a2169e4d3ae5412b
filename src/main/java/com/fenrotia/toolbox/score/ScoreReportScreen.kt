package com.fenrotia.toolbox.score

import com.fenrotia.toolbox.ui.components.PendingScreen
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler
import com.fenrotia.toolbox.auth.JwxtLogin

// Targets that the app shell's dispatchers call before the score report feature is written.

@Composable
fun ScoreReportScreen(login: JwxtLogin, studentId: String, onBack: () -> Unit) {
    PendingScreen("成绩单", onBack)
}

@Composable
fun scoreReportActionContent(onBack: () -> Unit): Any? {
    TODO("score report: to come")
}

@Composable
fun a(state: MutableState<*>, scope: LazyItemScope): Any? {
    TODO("score report: to come")
}

fun onReportActionClick(uriHandler: UriHandler, state: MutableState<*>): Any? {
    TODO("score report: to come")
}

fun reportedGradeContent(grade: ReportedGrade, scope: ColumnScope, composer: Composer, changed: Int) {
    TODO("score report: to come")
}

fun reportedGradeRow(p0: com.fenrotia.toolbox.score.ReportedGrade, p1: Int, p2: androidx.compose.runtime.Composer, p3: Int): Any? {
    TODO("score report: to come")
}

fun scoreReportCardContent(
    scope: kotlinx.coroutines.CoroutineScope, studentId: String, cache: com.fenrotia.toolbox.util.DataCache, gson: com.google.gson.Gson, first: androidx.compose.runtime.MutableState<*>,
    api: ScoreReportApi, second: androidx.compose.runtime.MutableState<*>, third: androidx.compose.runtime.MutableState<*>, fourth: androidx.compose.runtime.MutableState<*>, fifth: androidx.compose.runtime.MutableState<*>, sixth: androidx.compose.runtime.MutableState<*>, row: androidx.compose.foundation.layout.RowScope, composer: androidx.compose.runtime.Composer, changed: Int,
): Any? {
    TODO("score report: to come")
}

fun scoreReportScreenRestart(p0: com.fenrotia.toolbox.auth.JwxtLogin, p1: String, p2: Function0<*>, p3: Int, p4: androidx.compose.runtime.Composer, p5: Int?): Any? {
    TODO("score report: to come")
}

fun scoreReportContent(
    onBack: () -> Unit, scope: kotlinx.coroutines.CoroutineScope, studentId: String, cache: com.fenrotia.toolbox.util.DataCache, gson: com.google.gson.Gson,
    first: androidx.compose.runtime.MutableState<*>, api: ScoreReportApi, second: androidx.compose.runtime.MutableState<*>, third: androidx.compose.runtime.MutableState<*>, fourth: androidx.compose.runtime.MutableState<*>, fifth: androidx.compose.runtime.MutableState<*>, sixth: androidx.compose.runtime.MutableState<*>, composer: androidx.compose.runtime.Composer, changed: Int,
): Any? {
    TODO("score report: to come")
}
