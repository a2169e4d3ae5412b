@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class)

package com.fenrotia.toolbox.browser

import com.fenrotia.toolbox.attendance.ScreenContentLambda
import com.fenrotia.toolbox.auth.JwappLogin
import com.fenrotia.toolbox.auth.JwxtLogin
import com.fenrotia.toolbox.gmis.GmisApi
import com.fenrotia.toolbox.gmis.gmisTopBar
import com.fenrotia.toolbox.gmis.GmisTextContent
import com.fenrotia.toolbox.judge.JudgeApi
import com.fenrotia.toolbox.judge.judgeTopBar
import com.fenrotia.toolbox.jwapp.curriculumTopBar
import com.fenrotia.toolbox.library.ClickActionLambda

import com.fenrotia.toolbox.ui.modifierMaterializerOf
import com.fenrotia.toolbox.ui.OutlinedTextField
import com.fenrotia.toolbox.ui.Text
import com.fenrotia.toolbox.ui.Button
import androidx.compose.material3.Typography
import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.ExperimentalComposeUiApi
import com.fenrotia.toolbox.ui.set
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.Arrangement
import com.fenrotia.toolbox.ui.columnMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.login.DialogContent
import com.fenrotia.toolbox.ui.Spacer
import com.fenrotia.toolbox.ui.height

/**
 * One Function2 serves five screens, and kind picks the target in invoke. The same field holds a
 * different type depending on kind, so the field names only fit kind 4 (the SMS code prompt); the
 * other constructors' parameter names say what kinds 0 to 3 keep in them.
 */
class BrowserScreenLambda : Function2<Any?, Any?, Any?> {
    @JvmField
    val kind: Int

    @JvmField
    val phone: MutableState<*>

    @JvmField
    val scope: Any

    @JvmField
    val codeSent: MutableState<*>

    @JvmField
    val loading: MutableState<*>

    @JvmField
    val error: Any

    @JvmField
    val pendingLogin: Any

    @JvmField
    val code: Any?

    constructor(
        scope: CoroutineScope,
        phone: MutableState<*>,
        codeSent: MutableState<*>,
        loading: MutableState<*>,
        error: MutableState<*>,
        pendingLogin: MutableState<*>,
        code: MutableState<*>,
    ) {
        // The CoroutineScope constructor always yields kind 4, which invoke routes to
        // renderLoginContent.
        kind = 4
        this.scope = scope
        this.phone = phone
        this.codeSent = codeSent
        this.loading = loading
        this.error = error
        this.pendingLogin = pendingLogin
        this.code = code
    }

    constructor(
        onBack: Function0<Unit>,
        scope: CoroutineScope,
        jwxtLogin: JwxtLogin,
        jwappLogin: JwappLogin?,
        isLoading: MutableState<*>,
        errorMessage: MutableState<*>,
        progress: MutableState<*>,
    ) {
        // Kind 3 keeps a CoroutineScope in error and the two logins in pendingLogin and
        // code, matching the casts in the curriculum branch.
        kind = 3
        this.scope = onBack
        this.error = scope
        this.pendingLogin = jwxtLogin
        this.code = jwappLogin
        this.phone = isLoading
        this.codeSent = errorMessage
        this.loading = progress
    }

    constructor(
        onBack: Function0<Unit>,
        scope: CoroutineScope,
        api: Any,
        isLoading: MutableState<*>,
        errorMessage: MutableState<*>,
        firstList: MutableState<*>,
        secondList: MutableState<*>,
        kind: Int,
    ) {
        // Only this constructor can produce kind 1 or 2. api must be a GmisApi for kind 1
        // or a JudgeApi for kind 2, or invoke throws ClassCastException.
        this.kind = kind
        this.scope = onBack
        this.pendingLogin = scope
        this.code = api
        this.phone = isLoading
        this.codeSent = errorMessage
        this.loading = firstList
        this.error = secondList
    }

    constructor(
        title: MutableState<*>,
        onBack: Function0<Unit>,
        address: MutableState<*>,
        canGoBack: MutableState<*>,
        canGoForward: MutableState<*>,
        webView: MutableState<*>,
        progress: MutableFloatState,
    ) {
        // Kind 0 keeps a MutableFloatState in code, which the browser branch casts back.
        kind = 0
        this.phone = title
        this.scope = onBack
        this.codeSent = address
        this.loading = canGoBack
        this.error = canGoForward
        this.pendingLogin = webView
        this.code = progress
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Any kind outside 0 to 3 falls through to renderLoginContent, not only kind 4.
        return when (kind) {
            0 -> browserTopBar(
                phone,
                scope as Function0<Unit>,
                codeSent,
                loading,
                error as MutableState<*>,
                pendingLogin as MutableState<*>,
                code as MutableFloatState,
                composerArg as Composer,
                changedArg as Int
            )

            1 -> gmisTopBar(
                scope as Function0<Unit>,
                pendingLogin as CoroutineScope,
                code as GmisApi,
                phone,
                codeSent,
                loading,
                error as MutableState<*>,
                composerArg as Composer,
                changedArg as Int
            )

            2 -> judgeTopBar(
                scope as Function0<Unit>,
                pendingLogin as CoroutineScope,
                code as JudgeApi,
                phone,
                codeSent,
                loading,
                error as MutableState<*>,
                composerArg as Composer,
                changedArg as Int
            )

            3 -> curriculumTopBar(
                scope as Function0<Unit>,
                error as CoroutineScope,
                pendingLogin as JwxtLogin,
                code as JwappLogin?,
                phone,
                codeSent,
                loading,
                composerArg as Composer,
                changedArg as Int
            )

            else -> renderLoginContent(composerArg as Composer, changedArg as Int)
        }
    }

    // 渲染登录提示内容
    @Suppress("UNCHECKED_CAST")
    private fun renderLoginContent(composer: Composer, changed: Int): Unit {
        // These casts run before the skip check, so a field of the wrong type fails even on a pass
        // that is skipped.
        val scope = this.scope as CoroutineScope
        val error = this.error as MutableState<*>
        val pendingLogin = this.pendingLogin as MutableState<*>
        val code = this.code as MutableState<*>
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Column layout with the prompt, the phone number and the code input
            composer.startReplaceGroup(-483455358)
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
            composer.startReplaceGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val modifier = Modifier
            val content = modifierMaterializerOf(modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // compositeKeyHash is written only when composer.inserting is true or
            // composer.rememberedValue() differs from it.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setKeyHash)
            }
            @Suppress("UNCHECKED_CAST")
            content(SkippableUpdater(composer), composer, 0)
            composer.startReplaceGroup(2058660585)
            val typographyLocal = LocalTypography
            Text(
                "需要短信验证码完成登录", null, 0L, 0L, null,
                null, 0L, null, 0L, 0, false, 0, 0, (composer.consume(typographyLocal) as Typography).bodyMedium, composer, 6, 0, 65534
            )
            Spacer(composer, height(modifier, 8f))
            // phone is read as String?, so its value may be null here.
            val phoneText = "手机号: " + (phone.value as String?)
            val phoneStyle = (composer.consume(typographyLocal) as Typography).bodyMedium
            Text(phoneText, null, 0L, 0L, FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, phoneStyle, composer, 196608, 0, 65502)
            Spacer(composer, height(modifier, 12f))
            val sent = codeSent.value as Boolean
            val emptyMarker = Composer.Empty
            // codeSent's value picks the branch. False shows a button, and true shows a text
            // field bound to code.
            if (!sent) {
                composer.startReplaceGroup(1921251199)
                // The button is disabled while loading holds true. ScreenContentLambda with 11
                // reads the same state for its content.
                val enabled = !(loading.value as Boolean)
                val buttonModifier = modifier.fillMaxWidth(1.0f)
                composer.startReplaceGroup(-1224400529)
                // The click action captures scope. It is rebuilt when changedInstance(scope) is
                // true or the slot still holds Composer.Empty, and is reused otherwise.
                val scopeChanged = composer.changedInstance(scope)
                var remembered = composer.rememberedValue()
                if (scopeChanged || remembered === emptyMarker) {
                    val action = ClickActionLambda(scope, loading, error, pendingLogin, codeSent, 2)
                    composer.updateRememberedValue(action)
                    remembered = action
                }
                val onClick = remembered as Function0<Unit>
                // Each startReplaceGroup inside these branches is closed by one endReplaceGroup, and
                // the two must stay matched.
                composer.endReplaceGroup()
                Button(
                    onClick, buttonModifier, enabled, null, null, null, null, null, null,
                    composableLambda(composer, -1717884437, true, ScreenContentLambda(loading, 11)), composer, 805306416, 504
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1922767657)
                val inputValue = code.value as String
                val fieldModifier = modifier.fillMaxWidth(1.0f)
                val shape = RoundedCornerShape(14.dp)
                val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                // error drives both isError and supportingText. A null value gives no error
                // flag and no supporting text.
                val isError = (error.value as String?) != null
                val message = error.value as String?
                val supportingText = if (message != null)
                    composableLambda(composer, 1661600037, true, GmisTextContent(message, 8, 0.toByte()))
                else null
                composer.startReplaceGroup(-1633490746)
                var remembered = composer.rememberedValue()
                // This lambda has no key, so the code and error it first captured
                // stay in use on every later pass.
                if (remembered === emptyMarker) {
                    remembered = TextChangeHandler(code, error, 1)
                    composer.updateRememberedValue(remembered)
                }
                val onValueChange = remembered as Function1<String, Unit>
                composer.endReplaceGroup()
                OutlinedTextField(
                    inputValue, onValueChange, fieldModifier, false, false, null, DialogContent(1), null, null, null, supportingText, isError, null, keyboardOptions,
                    null, true, 0, 0, null, shape, null, composer, 1573296, 12779520, 6115256
                )
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
            composer.endNode()
            composer.endReplaceGroup()
            composer.endReplaceGroup()
        }
    }
}
