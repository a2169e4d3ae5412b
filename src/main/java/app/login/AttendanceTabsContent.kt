@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class)

package app.login

import android.content.Context

import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavHostController

import com.fenrotia.toolbox.attendance.ScreenContentLambda2
import com.fenrotia.toolbox.judge.JudgeStateThunk
import com.fenrotia.toolbox.ui.AnimatedContent
import com.fenrotia.toolbox.ui.AnimatedVisibility
import com.fenrotia.toolbox.ui.Surface
import com.fenrotia.toolbox.ui.TabTransitions
import com.fenrotia.toolbox.ui.modifierMaterializerOf
import com.fenrotia.toolbox.ui.rememberBoxMeasurePolicy
import com.fenrotia.toolbox.ui.set
import com.fenrotia.toolbox.util.CredentialStore

import kotlinx.coroutines.CoroutineScope

/**
 * Box content of the main screen: the animated tab body, the sliding title
 * banner shown while [offline] is set, and a dimmed overlay shown while
 * [showOverlay] is set.
 */
class AttendanceTabsContent(
    val tab: Destination, val offline: Boolean, val context: Context, val navController: NavHostController, val scope: CoroutineScope,
    val session: LoginSession, val selectedTab: MutableIntState, val credentialStore: CredentialStore, val snackbar: SnackbarHostState,
    val showOverlay: MutableState<Any?>, val overlayMessage: MutableState<Any?>, val loginJob: MutableState<Any?>, val bannerTitle: String
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(paddingArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val padding = paddingArg as PaddingValues
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // When neither bit of mask 6 is set in changed, 4 is added if changed(padding)
        // returns true and 2 otherwise. For example, changed 0 becomes 4 or 2, and any other value
        // passes through unchanged.
        val dirty = if ((changed and 6) == 0) {
            changed or (if (composer.changed(padding)) 4 else 2)
        } else {
            changed
        }
        // The body is skipped only when dirty masked with 0x13 is exactly 18 and skipping is true.
        // That means bits 1 and 4 are set and bit 0 is clear, as in dirty 18 or 50. Otherwise
        // everything below is emitted.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fillMaxSize: Modifier = Modifier.fillMaxSize()
            val boxModifier = fillMaxSize.padding(padding)
            composer.startReplaceGroup(733328855)
            val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopEnd, false, composer)
            composer.startReplaceGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val nodeConstructor = ComposeUiNode.Constructor
            val boxContent = modifierMaterializerOf(boxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            boxContent(SkippableUpdater(composer), composer, 0)
            composer.startReplaceGroup(2058660585)

            // Tab body, animated between tabs
            composer.startReplaceGroup(1849434622)
            // A TabTransitions(2) is built only when the value read equals `empty`. Any other
            // value is reused as the transition spec, so it is not rebuilt on every call.
            var transitionSpec: Any? = composer.rememberedValue()
            val empty = Composer.Empty
            if (transitionSpec === empty) {
                transitionSpec = TabTransitions(2)
                composer.updateRememberedValue(transitionSpec)
            }
            val tabTransitionSpec = transitionSpec as Function1<*, *>
            composer.endReplaceGroup()
            val tabContent = composableLambda(
                composer, 1113041389, true,
                RouteScreenContent2(
                    context, navController, this.scope, session, offline, selectedTab, credentialStore, snackbar,
                    showOverlay, overlayMessage, loginJob
                )
            )
            AnimatedContent(tab, null, tabTransitionSpec, null, "tabContent", null, tabContent, composer, 1597824)

            // Title banner: slides in and out with a spring
            composer.startReplaceGroup(1849434622)
            // Enter and exit each read and cache their own TabTransitions(3) under separate
            // startReplaceGroup(1849434622) calls, so the two offsets are independent objects.
            var enterOffset: Any? = composer.rememberedValue()
            if (enterOffset === empty) {
                enterOffset = TabTransitions(3)
                composer.updateRememberedValue(enterOffset)
            }
            @Suppress("UNCHECKED_CAST")
            val enterOffsetFunction = enterOffset as (Int) -> Int
            composer.endReplaceGroup()
            val enterThreshold = IntOffset(1, 1)
            val enterSpring = spring(stiffness = 400.0f, visibilityThreshold = enterThreshold)
            val slideIn: (IntSize) -> IntOffset = { IntOffset(0, enterOffsetFunction(it.height)) }
            val enterTransition = androidx.compose.animation.slideIn(enterSpring, slideIn).plus(fadeIn())
            composer.startReplaceGroup(1849434622)
            var exitOffset: Any? = composer.rememberedValue()
            if (exitOffset === empty) {
                exitOffset = TabTransitions(3)
                composer.updateRememberedValue(exitOffset)
            }
            @Suppress("UNCHECKED_CAST")
            val exitOffsetFunction = exitOffset as (Int) -> Int
            composer.endReplaceGroup()
            // Exit repeats the enter setup with the same 400.0f stiffness and threshold. It differs
            // only in slideOut replacing slideIn, and in fadeOut replacing fadeIn.
            val exitThreshold = IntOffset(1, 1)
            val exitSpring = spring(stiffness = 400.0f, visibilityThreshold = exitThreshold)
            val slideOut: (IntSize) -> IntOffset = { IntOffset(0, exitOffsetFunction(it.height)) }
            val exitTransition = androidx.compose.animation.slideOut(exitSpring, slideOut).plus(fadeOut())
            val bannerAlignment = Alignment.BottomCenter
            // Only offline decides whether the banner is shown; bannerTitle is handed to
            // ScreenContentLambda2 unchanged.
            AnimatedVisibility(
                offline, BoxScopeInstance.run { Modifier.align(bannerAlignment) }, enterTransition, exitTransition, null,
                composableLambda(composer, -1611678720, true, ScreenContentLambda2(bannerTitle, 3)), composer, 200064, 16
            )

            // Dimmed overlay; a tap on it dismisses the dialog
            if (showOverlay.value as Boolean) {
                // The dismiss action captures loginJob and showOverlay and is built only when
                // the read value equals `empty`.
                composer.startReplaceGroup(-685049748)
                composer.startReplaceGroup(-1633490746)
                var dismissAction: Any? = composer.rememberedValue()
                if (dismissAction === empty) {
                    dismissAction = JudgeStateThunk(loginJob, showOverlay, 4)
                    composer.updateRememberedValue(dismissAction)
                }
                @Suppress("UNCHECKED_CAST")
                val onDismiss = dismissAction as () -> Unit
                composer.endReplaceGroup()
                Surface(
                    fillMaxSize.clickable(onClick = onDismiss), null,
                    (composer.consume(LocalColorScheme) as ColorScheme).scrim.copy(alpha = 0.4f).value.toLong(),
                    0L, 0.0f, 0.0f, null,
                    composableLambda(composer, -1729934498, true, LoginScreenLambda(overlayMessage, loginJob, showOverlay, 0)),
                    composer, 12582912, 122
                )
            } else {
                // Without the dialog only this call is made, so both branches reach the same
                // endReplaceGroup() that follows.
                composer.startReplaceGroup(-748709798)
            }
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            composer.endNode()
            composer.endReplaceGroup()
            composer.endReplaceGroup()
        }
        // Every path, including the skipped one, returns Unit.
        return Unit
    }
}
