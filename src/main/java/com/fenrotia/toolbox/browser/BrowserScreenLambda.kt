@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class)

package com.fenrotia.toolbox.browser

import com.fenrotia.toolbox.attendance.ScreenContentLambda
import com.fenrotia.toolbox.auth.JwappLogin
import com.fenrotia.toolbox.auth.JwxtLogin
import com.fenrotia.toolbox.gmis.GmisApi
import com.fenrotia.toolbox.gmis.gmisScreenContent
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
 * different type depending on kind, so the field names only fit kind 4.
 */
class BrowserScreenLambda : Function2<Any?, Any?, Any?> {
    @JvmField
    val kind: Int

    @JvmField
    val phoneNumber: MutableState<*>

    @JvmField
    val context: Any

    @JvmField
    val showWebView: MutableState<*>

    @JvmField
    val isEditable: MutableState<*>

    @JvmField
    val errorMessage: Any

    @JvmField
    val codeInput: Any

    @JvmField
    val titleState: Any?

    constructor(
        context: CoroutineScope,
        phoneNumber: MutableState<*>,
        showWebView: MutableState<*>,
        isEditable: MutableState<*>,
        errorMessage: MutableState<*>,
        codeInput: MutableState<*>,
        titleState: MutableState<*>,
    ) {
        // The CoroutineScope constructor always yields kind 4, which invoke routes to
        // renderLoginContent.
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
        errorMessage: CoroutineScope,
        codeInput: JwxtLogin,
        titleState: JwappLogin?,
        phoneNumber: MutableState<*>,
        showWebView: MutableState<*>,
        isEditable: MutableState<*>,
    ) {
        // Kind 3 keeps a CoroutineScope in errorMessage and the two logins in codeInput and
        // titleState, matching the casts in the curriculum branch.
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
        codeInput: CoroutineScope,
        titleState: Any,
        phoneNumber: MutableState<*>,
        showWebView: MutableState<*>,
        isEditable: MutableState<*>,
        errorMessage: MutableState<*>,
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
        phoneNumber: MutableState<*>,
        context: Function0<Unit>,
        showWebView: MutableState<*>,
        isEditable: MutableState<*>,
        errorMessage: MutableState<*>,
        codeInput: MutableState<*>,
        titleState: MutableFloatState,
    ) {
        // Kind 0 keeps a MutableFloatState in titleState, which the browser branch casts back.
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
            0 -> browserScreenContent(
                phoneNumber,
                context as Function0<Unit>,
                showWebView,
                isEditable,
                errorMessage as MutableState<*>,
                codeInput as MutableState<*>,
                titleState as MutableFloatState,
                arg1 as Composer,
                arg2 as Int
            )

            1 -> gmisScreenContent(
                context as Function0<Unit>,
                codeInput as CoroutineScope,
                titleState as GmisApi,
                phoneNumber,
                showWebView,
                isEditable,
                errorMessage as MutableState<*>,
                arg1 as Composer,
                arg2 as Int
            )

            2 -> judgeTopBar(
                context as Function0<Unit>,
                codeInput as CoroutineScope,
                titleState as JudgeApi,
                phoneNumber,
                showWebView,
                isEditable,
                errorMessage as MutableState<*>,
                arg1 as Composer,
                arg2 as Int
            )

            3 -> curriculumTopBar(
                context as Function0<Unit>,
                errorMessage as CoroutineScope,
                codeInput as JwxtLogin,
                titleState as JwappLogin?,
                phoneNumber,
                showWebView,
                isEditable,
                arg1 as Composer,
                arg2 as Int
            )

            else -> renderLoginContent(arg1 as Composer, arg2 as Int)
        }
    }

    // 渲染登录提示内容
    @Suppress("UNCHECKED_CAST")
    private fun renderLoginContent(composer: Composer, changed: Int): Unit {
        // These casts run before the skip check, so a field of the wrong type fails even on a pass
        // that is skipped.
        val context = this.context as CoroutineScope
        val errorMessage = this.errorMessage as MutableState<*>
        val codeInput = this.codeInput as MutableState<*>
        val titleState = this.titleState as MutableState<*>
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val composerImpl = composer
            // Column layout with the prompt, the phone number and the code input
            composerImpl.startReplaceGroup(-483455358)
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl)
            composerImpl.startReplaceGroup(-1323940314)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val modifier = Modifier
            val content = modifierMaterializerOf(modifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            set(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            set(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // compositeKeyHash is written only when composerImpl.inserting is true or
            // composerImpl.rememberedValue() differs from it.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                composerImpl.updateRememberedValue(compositeKeyHash)
                composerImpl.apply(compositeKeyHash, setKeyHash)
            }
            @Suppress("UNCHECKED_CAST")
            content(SkippableUpdater(composerImpl), composerImpl, 0)
            composerImpl.startReplaceGroup(2058660585)
            val typographyLocal = LocalTypography
            Text(
                "需要短信验证码完成登录", null, 0L, 0L, null,
                null, 0L, null, 0L, 0, false, 0, 0, (composerImpl.consume(typographyLocal) as Typography).bodyMedium, composerImpl, 6, 0, 65534
            )
            Spacer(composerImpl, height(modifier, 8f))
            // phoneNumber is read as String?, so its value may be null here.
            val phoneText = "手机号: " + (phoneNumber.value as String?)
            val phoneStyle = (composerImpl.consume(typographyLocal) as Typography).bodyMedium
            Text(phoneText, null, 0L, 0L, FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, phoneStyle, composerImpl, 196608, 0, 65502)
            Spacer(composerImpl, height(modifier, 12f))
            val codeSentState = showWebView
            val codeSent = codeSentState.value as Boolean
            val emptyMarker = Composer.Empty
            // showWebView's value picks the branch. False shows a button, and true shows a text
            // field bound to titleState.
            if (!codeSent) {
                composerImpl.startReplaceGroup(1921251199)
                val loadingState = isEditable
                // The button is disabled while isEditable holds true. ScreenContentLambda with 11
                // reads the same state for its content.
                val enabled = !(loadingState.value as Boolean)
                val buttonModifier = modifier.fillMaxWidth(1.0f)
                composerImpl.startReplaceGroup(-1224400529)
                // The click action captures context. It is rebuilt when changedInstance(context) is
                // true or the slot still holds Composer.Empty, and is reused otherwise.
                val contextChanged = composerImpl.changedInstance(context)
                var remembered = composerImpl.rememberedValue()
                if (contextChanged || remembered === emptyMarker) {
                    val action = ClickActionLambda(context, loadingState, errorMessage, codeInput, codeSentState, 2)
                    composerImpl.updateRememberedValue(action)
                    remembered = action
                }
                val onClick = remembered as Function0<Unit>
                // Each startReplaceGroup inside these branches is closed by one endReplaceGroup, and
                // the two must stay matched.
                composerImpl.endReplaceGroup()
                Button(
                    onClick, buttonModifier, enabled, null, null, null, null, null, null,
                    composableLambda(composerImpl, -1717884437, true, ScreenContentLambda(loadingState, 11)), composerImpl, 805306416, 504
                )
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(1922767657)
                val inputValue = titleState.value as String
                val fieldModifier = modifier.fillMaxWidth(1.0f)
                val shape = RoundedCornerShape(14.dp)
                val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                // errorMessage drives both isError and supportingText. A null value gives no error
                // flag and no supporting text.
                val isError = (errorMessage.value as String?) != null
                val message = errorMessage.value as String?
                val supportingText = if (message != null)
                    composableLambda(composerImpl, 1661600037, true, GmisTextContent(message, 8, 0.toByte()))
                else null
                composerImpl.startReplaceGroup(-1633490746)
                var remembered = composerImpl.rememberedValue()
                // This lambda has no key, so the titleState and errorMessage it first captured
                // stay in use on every later pass.
                if (remembered === emptyMarker) {
                    remembered = TextChangeHandler(titleState, errorMessage, 1)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onValueChange = remembered as Function1<String, Unit>
                composerImpl.endReplaceGroup()
                OutlinedTextField(
                    inputValue, onValueChange, fieldModifier, false, false, null, DialogContent(1), null, null, null, supportingText, isError, null, keyboardOptions,
                    null, true, 0, 0, null, shape, null, composerImpl, 1573296, 12779520, 6115256
                )
                composerImpl.endReplaceGroup()
            }
            composerImpl.endReplaceGroup()
            composerImpl.endNode()
            composerImpl.endReplaceGroup()
            composerImpl.endReplaceGroup()
        }
    }
}
