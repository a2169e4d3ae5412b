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

fun scoreReportCardContent(p0: kotlinx.coroutines.CoroutineScope, p1: String, p2: com.fenrotia.toolbox.util.DataCache, p3: com.google.gson.Gson, p4: androidx.compose.runtime.MutableState<*>, p5: com.fenrotia.toolbox.score.ScoreReportApi, p6: androidx.compose.runtime.MutableState<*>, p7: androidx.compose.runtime.MutableState<*>, p8: androidx.compose.runtime.MutableState<*>, p9: androidx.compose.runtime.MutableState<*>, p10: androidx.compose.runtime.MutableState<*>, p11: androidx.compose.foundation.layout.RowScope, p12: androidx.compose.runtime.Composer, p13: Int): Any? {
    TODO("score report: to come")
}

fun scoreReportContent(p0: Function0<*>, p1: kotlinx.coroutines.CoroutineScope, p2: String, p3: com.fenrotia.toolbox.util.DataCache, p4: com.google.gson.Gson, p5: androidx.compose.runtime.MutableState<*>, p6: com.fenrotia.toolbox.score.ScoreReportApi, p7: androidx.compose.runtime.MutableState<*>, p8: androidx.compose.runtime.MutableState<*>, p9: androidx.compose.runtime.MutableState<*>, p10: androidx.compose.runtime.MutableState<*>, p11: androidx.compose.runtime.MutableState<*>, p12: androidx.compose.runtime.Composer, p13: Int): Any? {
    TODO("score report: to come")
}

fun scoreReportScreenRestart(p0: com.fenrotia.toolbox.auth.JwxtLogin, p1: String, p2: Function0<*>, p3: Int, p4: androidx.compose.runtime.Composer, p5: Int?): Any? {
    TODO("score report: to come")
}
