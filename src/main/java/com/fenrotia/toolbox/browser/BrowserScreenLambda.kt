package com.fenrotia.toolbox.browser

import com.fenrotia.toolbox.attendance.ScreenContentLambda
import com.fenrotia.toolbox.auth.JwappLogin
import com.fenrotia.toolbox.auth.JwxtLogin
import com.fenrotia.toolbox.gmis.GmisApi
import com.fenrotia.toolbox.gmis.GmisScreenKt
import com.fenrotia.toolbox.gmis.TextLabelLambda
import com.fenrotia.toolbox.judge.JudgeApi
import com.fenrotia.toolbox.judge.JudgeScreenKt
import com.fenrotia.toolbox.jwapp.CurriculumScreenKt
import com.fenrotia.toolbox.library.ClickActionLambda

import app.ui.a4_2
import app.ui.m8
import app.ui.n1
import app.ui.p8
import app.ui.q8
import g0.l_2
import g0.p_2
import g0.q_2
import g0.v0_2
import g0.v1_2
import g0.x0_2
import h5.a0_2
import k1.t0_2
import m1.j_2
import p.i_2
import p.s_2
import s0.b_2
import w.l0_2

/**
 * One Function2 serves five screens, and kind picks the target in invoke. The same field holds a
 * different type depending on kind, so the field names only fit kind 4.
 */
class BrowserScreenLambda : Function2<Any?, Any?, Any?> {
    @JvmField
    val kind: Int

    @JvmField
    val phoneNumber: x0_2

    @JvmField
    val context: Any

    @JvmField
    val showWebView: x0_2

    @JvmField
    val isEditable: x0_2

    @JvmField
    val errorMessage: Any

    @JvmField
    val codeInput: Any

    @JvmField
    val titleState: Any

    constructor(
        context: a0_2,
        phoneNumber: x0_2,
        showWebView: x0_2,
        isEditable: x0_2,
        errorMessage: x0_2,
        codeInput: x0_2,
        titleState: x0_2,
    ) {
        // The a0_2 constructor always yields kind 4, which invoke routes to renderLoginContent.
        kind = 4
        this.context = context
        this.phoneNumber = phoneNumber
        this.showWebView = showWebView
        this.isEditable = isEditable
        this.errorMessage = errorMessage
        this.codeInput = codeInput
        this.titleState = titleState
    }

    constructor(
        context: Function0<Unit>,
        errorMessage: m5.e_2,
        codeInput: JwxtLogin,
        titleState: JwappLogin,
        phoneNumber: x0_2,
        showWebView: x0_2,
        isEditable: x0_2,
    ) {
        // Kind 3 keeps an m5.e_2 in errorMessage and the two logins in codeInput and titleState,
        // matching the casts in the curriculum branch.
        kind = 3
        this.context = context
        this.errorMessage = errorMessage
        this.codeInput = codeInput
        this.titleState = titleState
        this.phoneNumber = phoneNumber
        this.showWebView = showWebView
        this.isEditable = isEditable
    }

    constructor(
        context: Function0<Unit>,
        codeInput: m5.e_2,
        titleState: Any,
        phoneNumber: x0_2,
        showWebView: x0_2,
        isEditable: x0_2,
        errorMessage: x0_2,
        kind: Int,
    ) {
        // Only this constructor can produce kind 1 or 2. titleState must be a GmisApi for kind 1
        // or a JudgeApi for kind 2, or invoke throws ClassCastException.
        this.kind = kind
        this.context = context
        this.codeInput = codeInput
        this.titleState = titleState
        this.phoneNumber = phoneNumber
        this.showWebView = showWebView
        this.isEditable = isEditable
        this.errorMessage = errorMessage
    }

    constructor(
        phoneNumber: x0_2,
        context: Function0<Unit>,
        showWebView: x0_2,
        isEditable: x0_2,
        errorMessage: x0_2,
        codeInput: x0_2,
        titleState: v0_2,
    ) {
        // Kind 0 keeps a v0_2 in titleState, which the browser branch casts back.
        kind = 0
        this.phoneNumber = phoneNumber
        this.context = context
        this.showWebView = showWebView
        this.isEditable = isEditable
        this.errorMessage = errorMessage
        this.codeInput = codeInput
        this.titleState = titleState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // Any kind outside 0 to 3 falls through to renderLoginContent, not only kind 4.
        return when (kind) {
            0 -> BrowserScreenKt.browserScreenContent(
                phoneNumber,
                context as Function0<Unit>,
                showWebView,
                isEditable,
                errorMessage as x0_2,
                codeInput as x0_2,
                titleState as v0_2,
                arg1 as l_2,
                arg2 as Int
            )

            1 -> GmisScreenKt.gmisScreenContent(
                context as Function0<Unit>,
                codeInput as m5.e_2,
                titleState as GmisApi,
                phoneNumber,
                showWebView,
                isEditable,
                errorMessage as x0_2,
                arg1 as l_2,
                arg2 as Int
            )

            2 -> JudgeScreenKt.judgeScreenContent(
                context as Function0<Unit>,
                codeInput as m5.e_2,
                titleState as JudgeApi,
                phoneNumber,
                showWebView,
                isEditable,
                errorMessage as x0_2,
                arg1 as l_2,
                arg2 as Int
            )

            3 -> CurriculumScreenKt.curriculumScreenContent(
                context as Function0<Unit>,
                errorMessage as m5.e_2,
                codeInput as JwxtLogin,
                titleState as JwappLogin,
                phoneNumber,
                showWebView,
                isEditable,
                arg1 as l_2,
                arg2 as Int
            )

            else -> renderLoginContent(arg1 as l_2, arg2 as Int)
        }
    }

    // 渲染登录提示内容
    @Suppress("UNCHECKED_CAST")
    private fun renderLoginContent(composer: l_2, changed: Int): Unit {
        // These casts run before the skip check, so a field of the wrong type fails even on a pass
        // that is skipped.
        val context = this.context as a0_2
        val errorMessage = this.errorMessage as x0_2
        val codeInput = this.codeInput as x0_2
        val titleState = this.titleState as x0_2
        if ((changed and 3) == 2 && (composer as p_2).E()) {
            composer.R()
        } else {
            val composerImpl = composer as p_2
            // Column layout with the prompt, the phone number and the code input
            composerImpl.W(-483455358)
            val measurePolicy = s_2.a(i_2.c, b_2.o, composerImpl)
            composerImpl.W(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.o()
            val factory = j_2.b
            val modifier = s0.l_2.a
            val content = t0_2.h(modifier)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.n(factory)
            } else {
                composerImpl.k0()
            }
            q_2.P(composerImpl, measurePolicy, j_2.f)
            q_2.P(composerImpl, localMap, j_2.e)
            val setKeyHash = j_2.g
            // compositeKeyHash is written only when composerImpl.O is true or composerImpl.M()
            // differs from it.
            if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                a0.a_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
            }
            a0.a_2.s(0, content, v1_2(composerImpl), composerImpl, 2058660585)
            val typographyLocal = q8.a
            m8.b(
                "需要短信验证码完成登录", null, 0L, 0L, null,
                null, 0L, null, 0L, 0, false, 0, 0, (composerImpl.l(typographyLocal) as p8).k, composerImpl, 6, 0, 65534
            )
            n4.e_2.f(composerImpl, androidx.compose.foundation.layout.c_2.e(modifier, 8))
            // phoneNumber is read as String?, so its value may be null here.
            val phoneText = l.p_2.i("手机号: ", phoneNumber.value as String?)
            val phoneStyle = (composerImpl.l(typographyLocal) as p8).k
            m8.b(phoneText, null, 0L, 0L, y1.l_2.i, null, 0L, null, 0L, 0, false, 0, 0, phoneStyle, composerImpl, 196608, 0, 65502)
            n4.e_2.f(composerImpl, androidx.compose.foundation.layout.c_2.e(modifier, 12))
            val codeSentState = showWebView
            val codeSent = codeSentState.value as Boolean
            val emptyMarker = g0.k_2.a
            // showWebView's value picks the branch. False shows a button, and true shows a text
            // field bound to titleState.
            if (!codeSent) {
                composerImpl.W(1921251199)
                val loadingState = isEditable
                // The button is disabled while isEditable holds true. ScreenContentLambda with 11
                // reads the same state for its content.
                val enabled = !(loadingState.value as Boolean)
                val buttonModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                composerImpl.W(-1224400529)
                // The click action captures context. It is rebuilt when composerImpl.i(context) is
                // true or the slot still holds g0.k_2.a, and is reused otherwise.
                val contextChanged = composerImpl.i(context)
                var remembered = composerImpl.M()
                if (contextChanged || remembered === emptyMarker) {
                    val action = ClickActionLambda(context, loadingState, errorMessage, codeInput, codeSentState, 2)
                    composerImpl.h0(action)
                    remembered = action
                }
                val onClick = remembered as Function0<Unit>
                // Each W call inside these branches is closed by one s(false), and the two must
                // stay matched.
                composerImpl.s(false)
                n1.a(
                    onClick, buttonModifier, enabled, null, null, null, null, null, null,
                    o0.f_2.b(composerImpl, -1717884437, ScreenContentLambda(loadingState, 11)), composerImpl, 805306416, 504
                )
                composerImpl.s(false)
            } else {
                composerImpl.W(1922767657)
                val inputValue = titleState.value as String
                val fieldModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                val shape = v.e_2.a(14)
                val keyboardOptions = l0_2(3, 0, 27)
                // errorMessage drives both isError and supportingText. A null value gives no error
                // flag and no supporting text.
                val isError = (errorMessage.value as String?) != null
                val message = errorMessage.value as String?
                val supportingText = if (message != null)
                    o0.f_2.b(composerImpl, 1661600037, TextLabelLambda(message, 8, 0.toByte()))
                else null
                composerImpl.W(-1633490746)
                var remembered = composerImpl.M()
                // This lambda has no key, so the titleState and errorMessage it first captured
                // stay in use on every later pass.
                if (remembered === emptyMarker) {
                    remembered = BrowserInputLambda(titleState, errorMessage, 1)
                    composerImpl.h0(remembered)
                }
                val onValueChange = remembered as Function1<String, Unit>
                composerImpl.s(false)
                a4_2.a(
                    inputValue, onValueChange, fieldModifier, false, false, null, g4.s_2.i, null, null, null, supportingText, isError, null, keyboardOptions,
                    null, true, 0, 0, null, shape, null, composerImpl, 1573296, 12779520, 6115256
                )
                composerImpl.s(false)
            }
            a0.a_2.w(composerImpl, false, true, false, false)
        }
    }
}
