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

fun reportedGradeRow(grade: ReportedGrade, changed: Int, composer: androidx.compose.runtime.Composer, force: Int): Any? {
    TODO("score report: to come")
}
