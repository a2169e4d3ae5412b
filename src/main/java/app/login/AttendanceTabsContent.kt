package app.login

import android.content.Context

import androidx.compose.foundation.layout.FillElement

import com.fenrotia.toolbox.attendance.TitleBanner
import com.fenrotia.toolbox.judge.JudgeDialogActions
import com.fenrotia.toolbox.ui.TabTransitions
import com.fenrotia.toolbox.util.CredentialStore

import app.ui.c6
import app.ui.o6

import g0.v1_2

import k.m1_2

/**
 * Box content of the main screen: the animated tab body, the sliding title
 * banner shown while [visible] is set, and a dimmed overlay shown while
 * [showDialog] is set.
 */
class AttendanceTabsContent(
    val tabState: MainTab, val visible: Boolean, val context: Context, val viewModel: b3.d0_2, val scope: m5.e_2,
    val navigator: LoginManager, val listState: g0.w0_2, val credentialStore: CredentialStore, val uiState: c6,
    val showDialog: g0.x0_2, val dialogState: g0.x0_2, val pendingState: g0.x0_2, val title: String
) : x4.f_2 {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val boxScope = scope as p.s0_2
        val composerRef = composer as g0.l_2
        val changedFlags = changed as Int
        // When neither bit of mask 6 is set in changedFlags, 4 is added if g(boxScope) returns
        // true and 2 otherwise. For example, changed 0 becomes 4 or 2, and any other value passes
        // through unchanged.
        val dirty = if ((changedFlags and 6) == 0) {
            changedFlags or (if ((composerRef as g0.p_2).g(boxScope)) 4 else 2)
        } else {
            changedFlags
        }
        // The body is skipped only when dirty masked with 0x13 is exactly 18 and E() returns true.
        // That means bits 1 and 4 are set and bit 0 is clear, as in dirty 18 or 50. Otherwise
        // everything below is emitted.
        if ((dirty and 0x13) == 18 && (composerRef as g0.p_2).E()) {
            composerRef.R()
        } else {
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
            val boxModifier = androidx.compose.foundation.layout.b_2.h(fillMaxSize, boxScope)
            val composerImpl = composerRef as g0.p_2
            composerImpl.W(733328855)
            val measurePolicy = p.n.c(s0.b_2.e, false, composerImpl)
            composerImpl.W(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.o()
            val nodeConstructor = m1.j_2.b
            val boxContent = k1.t0_2.h(boxModifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.n(nodeConstructor)
            } else {
                composerImpl.k0()
            }
            g0.q_2.P(composerImpl, measurePolicy, m1.j_2.f)
            g0.q_2.P(composerImpl, localMap, m1.j_2.e)
            val setCompositeKeyHash = m1.j_2.g
            if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                a0.a_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            a0.a_2.s(0, boxContent, v1_2(composerImpl), composerImpl, 2058660585)

            // Tab body, animated between tabs
            composerImpl.W(1849434622)
            // A TabTransitions(2) is built only when the value read equals `empty`. Any other
            // value is reused as the transition spec, so it is not rebuilt on every call.
            var transitionSpec: Any? = composerImpl.M()
            val empty = g0.k_2.a
            if (transitionSpec === empty) {
                transitionSpec = TabTransitions(2)
                composerImpl.h0(transitionSpec)
            }
            val tabTransitionSpec = transitionSpec as x4.c_2
            composerImpl.s(false)
            val tabContent = o0.f_2.b(
                composerImpl, 1113041389,
                MainTabContent(
                    context, viewModel, this.scope, navigator, visible, listState, credentialStore, uiState,
                    showDialog, dialogState, pendingState
                )
            )
            a0.d.a(tabState, null, tabTransitionSpec, null, "tabContent", null, tabContent, composerImpl, 1597824)

            // Title banner: slides in and out with a spring
            composerImpl.W(1849434622)
            // Enter and exit each read and cache their own TabTransitions(3) under separate
            // W(1849434622) calls, so the two offsets are independent objects.
            var enterOffset: Any? = composerImpl.M()
            if (enterOffset === empty) {
                enterOffset = TabTransitions(3)
                composerImpl.h0(enterOffset)
            }
            val enterOffsetFunction = enterOffset as x4.c_2
            composerImpl.s(false)
            val enterDefaults = j.d0_2.a
            val offsetDefault = f2.i_2.c
            val thresholdDefault = m1_2.a
            val enterThreshold = a0.d.e(1, 1)
            val enterSpring = k.d.m(400.0f, f2.i_2(enterThreshold), 1)
            val slideIn = j.c0_2(enterOffsetFunction, 1)
            val enterTransition = j.h0_2(j.w0_2(null, j.u0_2(slideIn, enterSpring), null, null, null, 61)).a(j.d0_2.b(null, 3))
            composerImpl.W(1849434622)
            var exitOffset: Any? = composerImpl.M()
            if (exitOffset === empty) {
                exitOffset = TabTransitions(3)
                composerImpl.h0(exitOffset)
            }
            val exitOffsetFunction = exitOffset as x4.c_2
            composerImpl.s(false)
            // Exit repeats the enter setup with the same 400.0f value and threshold. It differs
            // only in j.c0_2 taking 3 instead of 1, and in j.d0_2.c replacing j.d0_2.b.
            val exitThreshold = a0.d.e(1, 1)
            val exitSpring = k.d.m(400.0f, f2.i_2(exitThreshold), 1)
            val slideOut = j.c0_2(exitOffsetFunction, 3)
            val exitTransition = j.i0_2(j.w0_2(null, j.u0_2(slideOut, exitSpring), null, null, null, 61)).a(j.d0_2.c(null, 3))
            val bannerAlignment = s0.b_2.j
            // Only visible decides whether the banner is shown; title is handed to TitleBanner
            // unchanged.
            androidx.compose.animation.a_2.b(
                visible, androidx.compose.foundation.layout.a_2.a.a(bannerAlignment), enterTransition, exitTransition, null,
                o0.f_2.b(composerImpl, -1611678720, TitleBanner(title, 3)), composerImpl, 200064, 16
            )

            // Dimmed overlay; a tap on it dismisses the dialog
            if (showDialog.getValue() as Boolean) {
                // The dismiss action captures pendingState and showDialog and is built only when
                // the read value equals `empty`.
                var dismissAction: Any? = k.h_2.a(-685049748, -1633490746, composerImpl)
                if (dismissAction === empty) {
                    dismissAction = JudgeDialogActions(pendingState, showDialog, 4)
                    composerImpl.h0(dismissAction)
                }
                val onDismiss = dismissAction as x4.a_2
                composerImpl.s(false)
                o6.a(
                    androidx.compose.foundation.a_2.e(fillMaxSize, onDismiss), null,
                    y0.q_2.b(0.4f, (composerImpl.l(d0.e1_2.a) as d0.c1_2).C),
                    0L, 0.0f, 0.0f, null,
                    o0.f_2.b(composerImpl, -1729934498, OverlayContent(dialogState, pendingState, showDialog, 0)),
                    composerImpl, 12582912, 122
                )
            } else {
                // Without the dialog only this call is made, so both branches reach the same
                // s(false) that follows.
                composerImpl.W(-748709798)
            }
            composerImpl.s(false)
            a0.a_2.w(composerImpl, false, true, false, false)
        }
        // Every path, including the skipped one, returns j4.m_2.a.
        return j4.m_2.a
    }
}
