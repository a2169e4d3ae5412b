/*
 * Routes one shared composable-lambda object to one of 28 content renderers, chosen by an integer
 * case index. Each ScreenContentLambda holds a MutableState and an index. When it is invoked with
 * the caller's Composer and change bitmask, invoke passes both on, together with the state.
 * Indices 0–20 go to top-level renderers from other packages. Indices from 21 up run a private
 * composable from this file through runComposable. Those composables cast valueState.value to
 * Boolean or String, so the state given for an index must hold the type that branch reads.
 */
package com.fenrotia.toolbox.auth

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.RocketLaunch
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenrotia.toolbox.browser.pageErrorText
import com.fenrotia.toolbox.judge.gsteJudgeMessageText
import com.fenrotia.toolbox.judge.judgeHelpText
import com.fenrotia.toolbox.judge.judgeInfoText
import com.fenrotia.toolbox.judge.judgeErrorLine
import com.fenrotia.toolbox.judge.judgeMessageText
import com.fenrotia.toolbox.jwapp.termCountText
import com.fenrotia.toolbox.jwapp.reportSourceNotice
import com.fenrotia.toolbox.jwapp.selectionCountTitle
import com.fenrotia.toolbox.jwapp.termSelectorIcon
import com.fenrotia.toolbox.library.LibraryStateAction
import com.fenrotia.toolbox.library.renderLibraryBook
import com.fenrotia.toolbox.library.renderLibraryContent
import com.fenrotia.toolbox.library.renderLibraryFooter
import com.fenrotia.toolbox.library.renderLibraryStatus
import com.fenrotia.toolbox.notification.errorText
import com.fenrotia.toolbox.notification.clearButtonContent
import com.fenrotia.toolbox.notification.emptyListText
import com.fenrotia.toolbox.schedule.weeksHint
import com.fenrotia.toolbox.schedule.courseNameError
import app.login.SettingsDialogContent

/**
 * The state is typed MutableState<*>, so one class can serve every branch. The type check moves to
 * the casts inside each renderer.
 */
class ScreenContentLambda(
    private val valueState: MutableState<*>,
    private val caseIndex: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The when has no guard, so any index outside 0..26, including a negative one, falls to
        // the else branch and draws PasswordVisibilityButton.
        when (caseIndex) {
            0 -> renderLoginError(valueState, composer, changed)
            1 -> renderLoginHeader(valueState, composer, changed)
            2 -> pageErrorText(valueState, composer, changed)
            3 -> gsteJudgeMessageText(valueState, composer, changed)
            4 -> judgeHelpText(valueState, composer, changed)
            5 -> judgeInfoText(valueState, composer, changed)
            6 -> judgeErrorLine(valueState, composer, changed)
            7 -> judgeMessageText(valueState, composer, changed)
            8 -> reportSourceNotice(valueState, composer, changed)
            9 -> selectionCountTitle(valueState, composer, changed)
            10 -> termSelectorIcon(valueState, composer, changed)
            11 -> termCountText(valueState, composer, changed)
            12 -> renderLibraryBook(valueState, composer, changed)
            13 -> renderLibraryContent(valueState, composer, changed)
            14 -> renderLibraryFooter(valueState, composer, changed)
            15 -> renderLibraryStatus(valueState, composer, changed)
            16 -> errorText(valueState, composer, changed)
            17 -> clearButtonContent(valueState, composer, changed)
            18 -> emptyListText(valueState, composer, changed)
            19 -> weeksHint(valueState, composer, changed)
            20 -> courseNameError(valueState, composer, changed)
            // For example, index 24 with a state holding true composes AddressHint, which shows
            // the second hint string.
            21 -> runComposable(composer, changed) { DialogTextButton(valueState) }
            22 -> runComposable(composer, changed) { DevelopmentPlanSection(valueState) }
            23 -> runComposable(composer, changed) { AddressLabel(valueState) }
            24 -> runComposable(composer, changed) { AddressHint(valueState) }
            25 -> runComposable(composer, changed) { StateText(valueState) }
            26 -> runComposable(composer, changed) { PasswordVisibilityIcon(valueState) }
            else -> runComposable(composer, changed) { PasswordVisibilityButton(valueState) }
        }
    }
}

// Composable lambdas compile to (Composer, Int) -> Unit, so they can be run with the caller's composer.
@Suppress("UNCHECKED_CAST")
private fun runComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

@Composable
private fun DialogTextButton(valueState: MutableState<*>) {
    // remember keeps one LibraryStateAction per composition slot, so recomposition does not hand
    // TextButton a new onClick object.
    val action = remember { LibraryStateAction(valueState, 24) }
    // The two casts assume that LibraryStateAction is a () -> Unit and that
    // SettingsDialogContent(2) is a RowScope composable lambda. If either assumption is wrong, a
    // ClassCastException is thrown during composition.
    @Suppress("UNCHECKED_CAST")
    TextButton(onClick = action as () -> Unit, content = (SettingsDialogContent(2) as Any) as @Composable RowScope.() -> Unit)
}

/**
 * Builds a header row with a leading icon, a label and an expand arrow. Below it sits a body that
 * is shown only while the state holds true.
 */
@Composable
private fun DevelopmentPlanSection(valueState: MutableState<*>) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has a null contentDescription, so accessibility services skip it as
            // decoration.
            Icon(
                Icons.Filled.RocketLaunch,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Spacer(Modifier.width(6.dp))
            // weight(1f) gives the label all the width left in the row. This pushes the arrow icon
            // to the trailing edge.
            Text(
                "开发计划",
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium,
            )
            // The arrow reads the same Boolean as the body's visibility. true shows ExpandLess
            // while the body is open, and false shows ExpandMore while it is closed.
            Icon(
                if (valueState.value as Boolean) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        // AnimatedVisibility animates the body in or out when the Boolean changes, instead of
        // removing it at once.
        AnimatedVisibility(visible = valueState.value as Boolean, content = (SettingsDialogContent(3) as Any) as @Composable AnimatedVisibilityScope.() -> Unit)
    }
}

@Composable
private fun AddressLabel(valueState: MutableState<*>) {
    // A value of false picks the first label and true picks the WebVPN label. A null or
    // non-Boolean value fails the cast.
    Text(if (!(valueState.value as Boolean)) "校内网址" else "WebVPN 网址")
}

@Composable
private fun AddressHint(valueState: MutableState<*>) {
    // This uses the same Boolean test as AddressLabel. When both get the same state, the hint
    // always matches the label above it.
    Text(if (!(valueState.value as Boolean)) "http://bkkq.xjtu.edu.cn/..." else "https://webvpn.xjtu.edu.cn/...")
}

@Composable
private fun StateText(valueState: MutableState<*>) {
    // The value must be a non-null String. It is drawn in the theme's primary color at bodySmall
    // size.
    Text(
        valueState.value as String,
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.bodySmall,
    )
}

@Composable
private fun PasswordVisibilityIcon(valueState: MutableState<*>) {
    // true means the password is currently visible, so the icon offers to hide it: VisibilityOff
    // with the matching description. false gives Visibility and the show text.
    Icon(
        imageVector = if (valueState.value as Boolean) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
        contentDescription = if (valueState.value as Boolean) "隐藏密码" else "显示密码",
    )
}

@Composable
private fun PasswordVisibilityButton(valueState: MutableState<*>) {
    // This follows the same remembered-action pattern as DialogTextButton, but passes 25 instead
    // of 24 to LibraryStateAction.
    val action = remember { LibraryStateAction(valueState, 25) }
    // The button's content reuses PasswordVisibilityIcon with the same state, so the glyph always
    // reflects the value that the click action works on.
    @Suppress("UNCHECKED_CAST")
    IconButton(onClick = action as () -> Unit) { PasswordVisibilityIcon(valueState) }
}
