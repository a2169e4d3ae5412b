package com.fenrotia.toolbox.card

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.lazy.a_2
import b3.d0_2
import com.fenrotia.toolbox.auth.XJTULogin
import com.fenrotia.toolbox.jwapp.termSelector
import com.fenrotia.toolbox.library.seatGrabListItem
import com.fenrotia.toolbox.util.CredentialStore
import app.ui.a4_2
import app.ui.c1_2
import app.ui.e1_2
import app.ui.m8
import app.ui.n1
import app.ui.n5_2
import app.ui.o2_2
import app.ui.o6
import app.ui.p8
import app.ui.q8
import app.ui.u1_2
import g0.i2_2
import g0.p_2
import g0.v1_2
import g0.x0_2
import k1.t0_2
import kotlin.jvm.functions.Function3
import p.s_2
import p.z0_2
import y.j0_2

/** Composable lambda bodies of several screens, chosen by [kind]. */
class CardComposeLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fixes kind to 1 and puts each argument in the field that the term-selector branch reads
     * back. For example, the List becomes first, even though it is the third parameter here.
     */
    constructor(fourth: j4.f_2, second: x0_2, first: List<*>, third: Function1<*, *>) :
        this(first, second, third, fourth, 1)

    /**
     * Every branch casts its fields and arguments with unchecked `as`, so a field or argument of
     * the wrong type for this kind throws ClassCastException. Any kind other than 0 to 4 falls
     * through to the last branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> campusCardListItem(
                first as List<*>,
                second as Map<*, *>,
                third as Map<*, *>,
                fourth as j4.f_2,
                p1 as a_2,
                p2 as g0.l_2,
                p3 as Int,
            )
            1 -> termSelector(
                fourth as j4.f_2,
                second as x0_2,
                first as List<*>,
                third as Function1<*, *>,
                p1 as u1_2,
                p2 as g0.l_2,
                p3 as Int,
            )
            2 -> seatGrabListItem(
                first as String,
                second as x0_2,
                third as x0_2,
                fourth as x0_2,
                p1 as a_2,
                p2 as g0.l_2,
                p3 as Int,
            )
            // Unlike the other kinds, p1 to p3 carry the login result, username and password
            // rather than composer arguments.
            3 -> {
                val password = p3 as String
                val username = p2 as String
                val result = p1 as XJTULogin
                val onLoggedIn = first as app.login.AppLoginState
                val credentialStore = second as CredentialStore
                val callbackHost = third as d0_2
                val label = fourth as String

                // The state object is updated before the save calls, because saveCredentials is
                // given only the store, not the username or password.
                onLoggedIn.password = password
                onLoggedIn.username = username
                onLoggedIn.saveCredentials(credentialStore)
                onLoggedIn.saveLogin(result, username)
                // This runs only after both save calls have returned, so a throw from either one
                // skips it.
                callbackHost.i()
                callbackHost.h(label, com.fenrotia.toolbox.ui.ActionCallback(5))
                Unit
            }
            4 -> {
                val openUrl = first as Function1<*, *>
                val modeState = second as x0_2
                val resultState = third as x0_2
                val inputState = fourth as x0_2
                val scope = p1 as p.t_2
                val composer = p2 as g0.l_2
                val flags = p3 as Int
                // Nothing changed and the composer may skip this group
                if ((flags and 0x11) == 16 && (composer as p_2).E()) {
                    composer.R()
                } else {
                    val padding = 16f
                    val modifier = s0.l_2.a
                    val paddedModifier = b_2.i(modifier, padding)
                    val composerImpl = composer as p_2
                    composerImpl.W(-483455358)
                    val measurePolicy = s_2.a(p.i_2.c, s0.b_2.o, composerImpl)
                    composerImpl.W(-1323940314)
                    val compositeKey = composerImpl.P
                    val localMap = composerImpl.o()
                    val constructor = m1.j_2.b
                    val content = t0_2.h(paddedModifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.n(constructor)
                    } else {
                        composerImpl.k0()
                    }
                    g0.q_2.P(composerImpl, measurePolicy, m1.j_2.f)
                    g0.q_2.P(composerImpl, localMap, m1.j_2.e)
                    val setCompositeKey = m1.j_2.g
                    // The key is rewritten only when the node is newly inserted or the value read
                    // back differs from compositeKey. Otherwise recomposition would write the same
                    // key again.
                    if (composerImpl.O || composerImpl.M() != compositeKey) {
                        a0.a_2.r(compositeKey, composerImpl, compositeKey, setCompositeKey)
                    }
                    a0.a_2.s(0, content, v1_2(composerImpl), composerImpl, 2058660585)
                    val titleStyle = (composerImpl.l(q8.a) as p8).i
                    m8.b("WebVPN \u7f51\u5740\u4e92\u8f6c", null, 0L, 0L, y1.l_2.k, null, 0L, null, 0L, 0, false, 0,
                        0, titleStyle, composerImpl, 196614, 0, 65502)
                    n4.e_2.f(composerImpl, androidx.compose.foundation.layout.c_2.e(modifier, 4f))
                    n5_2.b(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f,
                        o0.f_2.b(composerImpl, -2056754593,
                            com.fenrotia.toolbox.jwapp.StatePairContent(modeState, resultState, 4)),
                        composerImpl, 390)
                    n4.e_2.f(composerImpl, androidx.compose.foundation.layout.c_2.e(modifier, 12f))
                    // Both inputState and resultState must hold a non-null String here, or the
                    // cast throws.
                    val input = inputState.value as String
                    val fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    composerImpl.W(-1633490746)
                    var onValueChange = composerImpl.M()
                    val empty = g0.k_2.a
                    // The callback is built only when the slot still holds the empty marker, then
                    // stored and reused on later recompositions. It captures only state holders,
                    // so it never goes stale.
                    if (onValueChange === empty) {
                        onValueChange = com.fenrotia.toolbox.browser.StateUpdater(inputState, resultState, 2)
                        composerImpl.h0(onValueChange)
                    }
                    val onInputChange = onValueChange as (String) -> Unit
                    composerImpl.s(false)
                    a4_2.a(input, onInputChange, fillWidth, false, false, null,
                        o0.f_2.b(composerImpl, 404034916, com.fenrotia.toolbox.auth.StateContent(modeState, 23)),
                        o0.f_2.b(composerImpl, -2093481917, com.fenrotia.toolbox.auth.StateContent(modeState, 24)),
                        null, null, null, false, null, null, null, true, 0, 0, null, null, null, composerImpl,
                        14156208, 12582912, 8257336)
                    val gap = 8f
                    n4.e_2.f(composerImpl, androidx.compose.foundation.layout.c_2.e(modifier, gap))
                    composerImpl.W(-1746271574)
                    var onConvert = composerImpl.M()
                    if (onConvert === empty) {
                        onConvert = com.fenrotia.toolbox.notification.StateAction(inputState, modeState, resultState, 2)
                        composerImpl.h0(onConvert)
                    }
                    val convertClick = onConvert as () -> Unit
                    composerImpl.s(false)
                    n1.a(convertClick, androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), false, null, null,
                        null, null, null, null, com.fenrotia.toolbox.gmis.ButtonContents.convertLabel, composerImpl,
                        805306422, 508)
                    // A blank result, for example "" or "  ", hides the spacer, the result text
                    // and the open button together.
                    if (!(resultState.value as String).isBlank()) {
                        composerImpl.W(-1820931777)
                        n4.e_2.f(composerImpl, androidx.compose.foundation.layout.c_2.e(modifier, gap))
                        j0_2.b(null,
                            o0.f_2.b(composerImpl, 806533000, com.fenrotia.toolbox.auth.StateContent(resultState, 25)),
                            composerImpl, 48)
                        // A converted web address can be opened directly
                        if ((resultState.value as String).startsWith("http", false)) {
                            composerImpl.W(-1820598868)
                            n4.e_2.f(composerImpl, androidx.compose.foundation.layout.c_2.e(modifier, gap))
                            composerImpl.W(-1633490746)
                            val urlChanged = composerImpl.g(openUrl)
                            var onOpen = composerImpl.M()
                            // Unlike the other callbacks, this one is rebuilt when openUrl
                            // changes, so a click never goes to a function from an earlier
                            // composition.
                            if (urlChanged || onOpen === empty) {
                                onOpen = com.fenrotia.toolbox.jwapp.CallbackAction(openUrl, 8, resultState)
                                composerImpl.h0(onOpen)
                            }
                            val openClick = onOpen as () -> Unit
                            composerImpl.s(false)
                            n1.l(openClick, androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), false, null,
                                null, null, null, null, com.fenrotia.toolbox.gmis.ButtonContents.openLabel,
                                composerImpl, 805306416, 508)
                        } else {
                            composerImpl.W(-1898223240)
                        }
                        composerImpl.s(false)
                    } else {
                        composerImpl.W(-1898223240)
                    }
                    composerImpl.s(false)
                    a0.a_2.w(composerImpl, false, true, false, false)
                }
                Unit
            }
            else -> {
                // The four states are only read here. A null value in any of them leaves out that
                // line of text or the badge.
                val title: i2_2 = first as x0_2
                val subtitle: i2_2 = second as x0_2
                val detail: i2_2 = third as x0_2
                val badge: i2_2 = fourth as x0_2
                val scope = p1 as p.t_2
                val composer = p2 as g0.l_2
                val flags = p3 as Int
                // This zero is passed on as the changed flags for the row and column content.
                val defaultChanged = 0
                // Nothing changed and the composer may skip this group
                if ((flags and 0x11) == 16 && (composer as p_2).E()) {
                    composer.R()
                } else {
                    val modifier = s0.l_2.a
                    val fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val padding = 20f
                    val paddedModifier = b_2.i(fillWidth, padding)
                    val verticalAlignment = s0.b_2.m
                    val composerImpl = composer as p_2
                    composerImpl.W(693286680)
                    val rowPolicy = z0_2.a(p.i_2.a, verticalAlignment, composerImpl)
                    composerImpl.W(-1323940314)
                    val rowKey = composerImpl.P
                    val rowLocals = composerImpl.o()
                    val constructor = m1.j_2.b
                    val rowContent = t0_2.h(paddedModifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.n(constructor)
                    } else {
                        composerImpl.k0()
                    }
                    val setMeasurePolicy = m1.j_2.f
                    g0.q_2.P(composerImpl, rowPolicy, setMeasurePolicy)
                    val setLocals = m1.j_2.e
                    g0.q_2.P(composerImpl, rowLocals, setLocals)
                    val setCompositeKey = m1.j_2.g
                    if (composerImpl.O || composerImpl.M() != rowKey) {
                        a0.a_2.r(rowKey, composerImpl, rowKey, setCompositeKey)
                    }
                    rowContent.invoke(v1_2(composerImpl), composerImpl, defaultChanged)
                    composerImpl.W(2058660585)
                    val icon = f1.c_2.b()
                    val iconModifier = androidx.compose.foundation.layout.c_2.j(modifier, padding)
                    val colorScheme = e1_2.a
                    o2_2.b(icon, null, iconModifier, (composerImpl.l(colorScheme) as c1_2).m, composerImpl, 432, 0)
                    n4.e_2.f(composerImpl, androidx.compose.foundation.layout.c_2.m(modifier, 12f))
                    if (!(1.0f > 0.0)) {
                        okhttp3.a_2.k("invalid weight 1.0; must be greater than zero")
                        return null
                    }
                    // A weight of 1 with fill set gives the text column all the row width left
                    // after the icon and the 12f spacer, which pushes the badge to the end of the
                    // row.
                    val element = LayoutWeightElement(1.0f, true)
                    composerImpl.W(-483455358)
                    val columnPolicy = s_2.a(p.i_2.c, s0.b_2.o, composerImpl)
                    composerImpl.W(-1323940314)
                    val columnKey = composerImpl.P
                    val columnLocals = composerImpl.o()
                    val columnContent = t0_2.h(element)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.n(constructor)
                    } else {
                        composerImpl.k0()
                    }
                    g0.q_2.P(composerImpl, columnPolicy, setMeasurePolicy)
                    g0.q_2.P(composerImpl, columnLocals, setLocals)
                    if (composerImpl.O || composerImpl.M() != columnKey) {
                        a0.a_2.r(columnKey, composerImpl, columnKey, setCompositeKey)
                    }
                    a0.a_2.v(composerImpl, columnContent, composerImpl, defaultChanged, 2058660585)
                    // Only null hides the title. An empty string still emits a Text, and both
                    // paths open and close exactly one group.
                    val titleText = title.value as String?
                    if (titleText == null) {
                        composerImpl.W(-1884336829)
                        composerImpl.s(false)
                    } else {
                        composerImpl.W(-1884336828)
                        val titleStyle = (composerImpl.l(q8.a) as p8).k
                        m8.b(titleText, null, 0L, 0L, y1.l_2.i, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                            composerImpl, 196608, 0, 65502)
                        composerImpl.s(false)
                    }
                    val subtitleText = subtitle.value as String?
                    if (subtitleText == null) {
                        composerImpl.W(-1884124324)
                    } else {
                        composerImpl.W(-1884124323)
                        val subtitleStyle = (composerImpl.l(q8.a) as p8).l
                        m8.b(subtitleText, null, (composerImpl.l(colorScheme) as c1_2).s, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, subtitleStyle, composerImpl, 0, 0, 65530)
                    }
                    composerImpl.s(false)
                    val detailText = detail.value as String?
                    if (detailText == null) {
                        composerImpl.W(-1883958536)
                    } else {
                        composerImpl.W(-1883958535)
                        val detailStyle = (composerImpl.l(q8.a) as p8).l
                        m8.b(detailText, null, (composerImpl.l(colorScheme) as c1_2).j, 0L, y1.l_2.i, null, 0L,
                            null, 0L, 0, false, 0, 0, detailStyle, composerImpl, 196608, 0, 65498)
                    }
                    composerImpl.s(false)
                    a0.a_2.w(composerImpl, false, true, false, false)
                    // The badge is composed after the three texts, so it is the last child of the
                    // row.
                    val badgeText = badge.value as String?
                    if (badgeText == null) {
                        composerImpl.W(809531559)
                    } else {
                        composerImpl.W(809531560)
                        // The badge background is built from the same scheme member j as the
                        // detail text colour, passed together with 0.12f.
                        o6.a(null, v.e_2.a(6), y0.q_2.b(0.12f, (composerImpl.l(colorScheme) as c1_2).j), 0L, 0.0f,
                            0.0f, null,
                            o0.f_2.b(composerImpl, -1272330906,
                                com.fenrotia.toolbox.gmis.TextContent(badgeText, 9, 0.toByte())),
                            composerImpl, 12582912, 121)
                    }
                    composerImpl.s(false)
                    a0.a_2.w(composerImpl, false, true, false, false)
                }
                Unit
            }
        }
    }
}
