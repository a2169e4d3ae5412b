package com.fenrotia.toolbox.attendance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VpnKey
import androidx.compose.material.icons.filled.Wifi
import androidx.compose.material.icons.filled.WifiFind
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenrotia.toolbox.card.campusCardItemContent
import com.fenrotia.toolbox.jwapp.ScoreItem
import com.fenrotia.toolbox.jwapp.scoreItemContent
import com.fenrotia.toolbox.library.seatListRowContent
import com.fenrotia.toolbox.score.ReportedGrade
import com.fenrotia.toolbox.score.reportedGradeContent
import com.fenrotia.toolbox.ywtb.UserInfo
import com.fenrotia.toolbox.ywtb.userInfoContent
import app.login.LoginSession
import com.fenrotia.toolbox.ui.uncheckedCast

/** Composable content lambdas of several screens, chosen by [kind]. */
class ContentLambda(val kind: Int, val captured: Any?) : (Any?, Any?, Any?) -> Any? {
    /**
     * Each kind fixes the runtime types of captured and scopeArg to changedArg. A mismatch throws
     * ClassCastException here, not when the object is built. Every kind outside 0 to 5, negatives
     * included, falls through to the network card.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? = when (kind) {
        // composerArg is the current Composer and changedArg the change flags. Both are passed on unchanged.
        0 -> courseStatContent(captured as CourseAttendanceStat, scopeArg as ColumnScope, composerArg as Composer, changedArg as Int)
        1 -> campusCardItemContent(captured as Pair<*, *>, scopeArg as LazyItemScope, composerArg as Composer, changedArg as Int)
        2 -> scoreItemContent(captured as ScoreItem, scopeArg as ColumnScope, composerArg as Composer, changedArg as Int)
        3 -> seatListRowContent(captured as ArrayList<*>, scopeArg as RowScope, composerArg as Composer, changedArg as Int)
        4 -> reportedGradeContent(captured as ReportedGrade, scopeArg as ColumnScope, composerArg as Composer, changedArg as Int)
        5 -> userInfoContent(captured as UserInfo, scopeArg as ColumnScope, composerArg as Composer, changedArg as Int)
        else -> {
            // A composable lambda compiles to a function taking the composer and change flags explicitly
            uncheckedCast<(ColumnScope, LoginSession, Composer, Int) -> Unit>(networkModeCard)(
                scopeArg as ColumnScope, captured as LoginSession, composerArg as Composer, changedArg as Int
            )
        }
    }
}

/** Shows whether the campus network is reached directly, through WebVPN, or is still being detected. */
private val networkModeCard: @Composable ColumnScope.(LoginSession) -> Unit = { state ->
    Row(
        modifier = Modifier.fillMaxWidth().padding(20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // webVpnValid is a nullable Boolean, with null meaning detection has not finished, so all
        // three branches are needed for the when to be exhaustive.
        val (icon, label, tint) = when (state.webVpnValid) {
            true -> Triple(Icons.Filled.Wifi, "\u6821\u5185\u76f4\u8fde", MaterialTheme.colorScheme.primary)
            false -> Triple(Icons.Filled.VpnKey, "WebVPN \u4ee3\u7406", MaterialTheme.colorScheme.tertiary)
            null -> Triple(Icons.Filled.WifiFind, "\u68c0\u6d4b\u4e2d...", MaterialTheme.colorScheme.onSurfaceVariant)
        }
        // The mode is also shown as text in the badge, so the icon has no description of its own.
        Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = tint)
        Spacer(Modifier.width(12.dp))
        // weight(1f) takes the remaining width, which keeps the badge pushed to the right end.
        Column(Modifier.weight(1f)) {
            Text(
                "\u7f51\u7edc\u6a21\u5f0f",
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium
            )
            Text(
                "\u5176\u4ed6\u670d\u52a1\u5c06\u5728\u4f7f\u7528\u65f6\u81ea\u52a8\u8fde\u63a5",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // The badge background is the same tint at 12% alpha, so it always matches the icon and
        // label colour.
        Surface(
            shape = RoundedCornerShape(6.dp),
            color = tint.copy(alpha = 0.12f)
        ) {
            Text(label, color = tint)
        }
    }
}
