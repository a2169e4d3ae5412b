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
 * banner shown while [visible] is set, and a dimmed overlay shown while
 * [showDialog] is set.
 */
class AttendanceTabsContent(
    val tabState: Destination, val visible: Boolean, val context: Context, val viewModel: NavHostController, val scope: CoroutineScope,
    val navigator: LoginSession, val listState: MutableIntState, val credentialStore: CredentialStore, val uiState: SnackbarHostState,
    val showDialog: MutableState<Any?>, val dialogState: MutableState<Any?>, val pendingState: MutableState<Any?>, val title: String
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val boxScope = scope as PaddingValues
        val composerRef = composer as Composer
        val changedFlags = changed as Int
        // When neither bit of mask 6 is set in changedFlags, 4 is added if changed(boxScope)
        // returns true and 2 otherwise. For example, changed 0 becomes 4 or 2, and any other value
        // passes through unchanged.
        val dirty = if ((changedFlags and 6) == 0) {
            changedFlags or (if (composerRef.changed(boxScope)) 4 else 2)
        } else {
            changedFlags
        }
        // The body is skipped only when dirty masked with 0x13 is exactly 18 and skipping is true.
        // That means bits 1 and 4 are set and bit 0 is clear, as in dirty 18 or 50. Otherwise
        // everything below is emitted.
        if ((dirty and 0x13) == 18 && composerRef.skipping) {
            composerRef.skipToGroupEnd()
        } else {
            val fillMaxSize: Modifier = Modifier.fillMaxSize()
            val boxModifier = fillMaxSize.padding(boxScope)
            val composerImpl = composerRef
            composerImpl.startReplaceGroup(733328855)
            val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopEnd, false, composerImpl)
            composerImpl.startReplaceGroup(-1323940314)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val nodeConstructor = ComposeUiNode.Constructor
            val boxContent = modifierMaterializerOf(boxModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            set(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            set(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                composerImpl.updateRememberedValue(compositeKeyHash)
                composerImpl.apply(compositeKeyHash, setCompositeKeyHash)
            }
            boxContent(SkippableUpdater(composerImpl), composerImpl, 0)
            composerImpl.startReplaceGroup(2058660585)

            // Tab body, animated between tabs
            composerImpl.startReplaceGroup(1849434622)
            // A TabTransitions(2) is built only when the value read equals `empty`. Any other
            // value is reused as the transition spec, so it is not rebuilt on every call.
            var transitionSpec: Any? = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (transitionSpec === empty) {
                transitionSpec = TabTransitions(2)
                composerImpl.updateRememberedValue(transitionSpec)
            }
            val tabTransitionSpec = transitionSpec as Function1<*, *>
            composerImpl.endReplaceGroup()
            val tabContent = composableLambda(
                composerImpl, 1113041389, true,
                RouteScreenContent2(
                    context, viewModel, this.scope, navigator, visible, listState, credentialStore, uiState,
                    showDialog, dialogState, pendingState
                )
            )
            AnimatedContent(tabState, null, tabTransitionSpec, null, "tabContent", null, tabContent, composerImpl, 1597824)

            // Title banner: slides in and out with a spring
            composerImpl.startReplaceGroup(1849434622)
            // Enter and exit each read and cache their own TabTransitions(3) under separate
            // startReplaceGroup(1849434622) calls, so the two offsets are independent objects.
            var enterOffset: Any? = composerImpl.rememberedValue()
            if (enterOffset === empty) {
                enterOffset = TabTransitions(3)
                composerImpl.updateRememberedValue(enterOffset)
            }
            @Suppress("UNCHECKED_CAST")
            val enterOffsetFunction = enterOffset as (Int) -> Int
            composerImpl.endReplaceGroup()
            val enterThreshold = IntOffset(1, 1)
            val enterSpring = spring(stiffness = 400.0f, visibilityThreshold = enterThreshold)
            val slideIn: (IntSize) -> IntOffset = { IntOffset(0, enterOffsetFunction(it.height)) }
            val enterTransition = androidx.compose.animation.slideIn(enterSpring, slideIn).plus(fadeIn())
            composerImpl.startReplaceGroup(1849434622)
            var exitOffset: Any? = composerImpl.rememberedValue()
            if (exitOffset === empty) {
                exitOffset = TabTransitions(3)
                composerImpl.updateRememberedValue(exitOffset)
            }
            @Suppress("UNCHECKED_CAST")
            val exitOffsetFunction = exitOffset as (Int) -> Int
            composerImpl.endReplaceGroup()
            // Exit repeats the enter setup with the same 400.0f stiffness and threshold. It differs
            // only in slideOut replacing slideIn, and in fadeOut replacing fadeIn.
            val exitThreshold = IntOffset(1, 1)
            val exitSpring = spring(stiffness = 400.0f, visibilityThreshold = exitThreshold)
            val slideOut: (IntSize) -> IntOffset = { IntOffset(0, exitOffsetFunction(it.height)) }
            val exitTransition = androidx.compose.animation.slideOut(exitSpring, slideOut).plus(fadeOut())
            val bannerAlignment = Alignment.BottomCenter
            // Only visible decides whether the banner is shown; title is handed to
            // ScreenContentLambda2 unchanged.
            AnimatedVisibility(
                visible, BoxScopeInstance.run { Modifier.align(bannerAlignment) }, enterTransition, exitTransition, null,
                composableLambda(composerImpl, -1611678720, true, ScreenContentLambda2(title, 3)), composerImpl, 200064, 16
            )

            // Dimmed overlay; a tap on it dismisses the dialog
            if (showDialog.value as Boolean) {
                // The dismiss action captures pendingState and showDialog and is built only when
                // the read value equals `empty`.
                composerImpl.startReplaceGroup(-685049748)
                composerImpl.startReplaceGroup(-1633490746)
                var dismissAction: Any? = composerImpl.rememberedValue()
                if (dismissAction === empty) {
                    dismissAction = JudgeStateThunk(pendingState, showDialog, 4)
                    composerImpl.updateRememberedValue(dismissAction)
                }
                @Suppress("UNCHECKED_CAST")
                val onDismiss = dismissAction as () -> Unit
                composerImpl.endReplaceGroup()
                Surface(
                    fillMaxSize.clickable(onClick = onDismiss), null,
                    (composerImpl.consume(LocalColorScheme) as ColorScheme).scrim.copy(alpha = 0.4f).value.toLong(),
                    0L, 0.0f, 0.0f, null,
                    composableLambda(composerImpl, -1729934498, true, LoginScreenLambda(dialogState, pendingState, showDialog, 0)),
                    composerImpl, 12582912, 122
                )
            } else {
                // Without the dialog only this call is made, so both branches reach the same
                // endReplaceGroup() that follows.
                composerImpl.startReplaceGroup(-748709798)
            }
            composerImpl.endReplaceGroup()
            composerImpl.endReplaceGroup()
            composerImpl.endNode()
            composerImpl.endReplaceGroup()
            composerImpl.endReplaceGroup()
        }
        // Every path, including the skipped one, returns Unit.
        return Unit
    }
}
