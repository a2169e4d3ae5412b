/*
 * Renders one of three Compose bodies from a single three-argument function object, choosing by an
 * integer that is fixed by whichever constructor built it. Each constructor copies its fourteen
 * arguments into the same set of fields, so one field holds different things depending on the
 * variant. invoke casts the untyped scope, composer and changed-flag arguments back to their real
 * types. For variants 0 and 1 it hands everything to attendanceScreenContent or topBarActions. For
 * the login variant it emits a padded column itself: a header, username and password fields, a
 * submit button, a progress bar shown only while loading, and a footer note. Passing arguments
 * whose types do not match the variant fails with a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class)

package com.fenrotia.toolbox.attendance

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import app.login.DialogContent
import app.login.LoginSession
import app.login.LoginSubmitAction
import com.fenrotia.toolbox.auth.ScreenContentLambda
import com.fenrotia.toolbox.browser.TextChangeHandler
import com.fenrotia.toolbox.gmis.GmisTextContent
import com.fenrotia.toolbox.jwapp.JwappScoreLambda
import com.fenrotia.toolbox.notification.NotificationApi
import com.fenrotia.toolbox.notification.topBarActions
import com.fenrotia.toolbox.schedule.ComposableLambdaDispatcher
import com.fenrotia.toolbox.ui.Button
import com.fenrotia.toolbox.ui.LinearProgressIndicator
import com.fenrotia.toolbox.ui.OutlinedTextField
import com.fenrotia.toolbox.ui.Spacer
import com.fenrotia.toolbox.ui.Text
import com.fenrotia.toolbox.ui.animateFloatAsState
import com.fenrotia.toolbox.ui.columnMeasurePolicy
import com.fenrotia.toolbox.ui.height
import com.fenrotia.toolbox.ui.modifierMaterializerOf
import com.fenrotia.toolbox.ui.set
import com.fenrotia.toolbox.util.CredentialStore

/**
 * Composable content shared by three screens; [variant] selects which one is rendered:
 * 0 = attendance screen, 1 = notification screen, 2 = CAS login form.
 *
 * The fields are named for what the login form keeps in them. The other variants keep their own
 * states there, in the order their content function takes them: the attendance body its nine data
 * states, the scope, the API, the term menu and the two queries; the notification screen its query,
 * list, paging and search states for its top bar, with the page count in codeSentState and the next
 * URLs in extra.
 */
class LoginPageContent : (Any?, Any?, Any?) -> Any? {
    /**
     * Set only by the constructor that ran: 0, 1 or 2. invoke treats any value other than 0 and 1
     * as the login form.
     */
    val variant: Int
    /**
     * Holds a LoginSession in the login variant and the record query state in the attendance
     * variant. The notification variant passes it through untyped.
     */
    val payload: Any?
    val coroutineScope: CoroutineScope
    /**
     * Typed only by the constructor. invoke casts it back to AttendanceApi, NotificationApi or
     * CredentialStore according to variant, and the constructors always pair these correctly.
     */
    val service: Any?
    val usernameState: MutableState<*>
    val loadingState: MutableState<*>
    val errorState: MutableState<*>
    val passwordState: MutableState<*>
    val progressState: MutableState<*>
    val statusState: MutableState<*>
    val pendingLoginState: MutableState<*>
    val phoneState: MutableState<*>
    val codeState: MutableState<*>
    /**
     * Holds a MutableIntState only when built by the notification constructor. invoke depends on
     * that when it casts the field.
     */
    val codeSentState: MutableState<*>
    /**
     * A Map in the notification variant and a MutableState in the other two. invoke casts it to
     * match.
     */
    val extra: Any?

    constructor(
        usernameState: MutableState<*>,
        loadingState: MutableState<*>,
        errorState: MutableState<*>,
        passwordState: MutableState<*>,
        codeSentState: MutableIntState,
        coroutineScope: CoroutineScope,
        extra: Map<*, *>,
        payload: Any?,
        service: NotificationApi,
        progressState: MutableState<*>,
        statusState: MutableState<*>,
        pendingLoginState: MutableState<*>,
        phoneState: MutableState<*>,
        codeState: MutableState<*>,
    ) {
        // Takes the page count as a MutableIntState and the next URLs as a Map. Branch 1 of invoke
        // casts both back to exactly these types.
        variant = 1
        this.usernameState = usernameState
        this.loadingState = loadingState
        this.errorState = errorState
        this.passwordState = passwordState
        this.codeSentState = codeSentState
        this.coroutineScope = coroutineScope
        this.extra = extra
        this.payload = payload
        this.service = service
        this.progressState = progressState
        this.statusState = statusState
        this.pendingLoginState = pendingLoginState
        this.phoneState = phoneState
        this.codeState = codeState
    }

    /**
     * The parameter order matches the argument order attendanceScreenContent expects, so the
     * fields can be forwarded in sequence. Keep the two orders aligned.
     */
    constructor(
        usernameState: MutableState<*>,
        loadingState: MutableState<*>,
        errorState: MutableState<*>,
        passwordState: MutableState<*>,
        progressState: MutableState<*>,
        coroutineScope: CoroutineScope,
        service: AttendanceApi,
        statusState: MutableState<*>,
        pendingLoginState: MutableState<*>,
        phoneState: MutableState<*>,
        codeState: MutableState<*>,
        codeSentState: MutableState<*>,
        extra: MutableState<*>,
        payload: MutableState<*>,
    ) {
        variant = 0
        this.usernameState = usernameState
        this.loadingState = loadingState
        this.errorState = errorState
        this.passwordState = passwordState
        this.progressState = progressState
        this.coroutineScope = coroutineScope
        this.service = service
        this.statusState = statusState
        this.pendingLoginState = pendingLoginState
        this.phoneState = phoneState
        this.codeState = codeState
        this.codeSentState = codeSentState
        this.extra = extra
        this.payload = payload
    }

    /**
     * The credential store comes first here and the session and scope last. The submit action
     * built in invoke captures all three.
     */
    constructor(
        service: CredentialStore,
        usernameState: MutableState<*>,
        loadingState: MutableState<*>,
        errorState: MutableState<*>,
        passwordState: MutableState<*>,
        progressState: MutableState<*>,
        statusState: MutableState<*>,
        pendingLoginState: MutableState<*>,
        phoneState: MutableState<*>,
        codeState: MutableState<*>,
        codeSentState: MutableState<*>,
        extra: MutableState<*>,
        payload: LoginSession,
        coroutineScope: CoroutineScope,
    ) {
        variant = 2
        this.payload = payload
        this.coroutineScope = coroutineScope
        this.service = service
        this.usernameState = usernameState
        this.loadingState = loadingState
        this.errorState = errorState
        this.passwordState = passwordState
        this.progressState = progressState
        this.statusState = statusState
        this.pendingLoginState = pendingLoginState
        this.phoneState = phoneState
        this.codeState = codeState
        this.codeSentState = codeSentState
        this.extra = extra
    }

    /**
     * The first argument is the layout scope: a ColumnScope for attendance, a RowScope for
     * notification, and ignored by the login form. The second is the Composer and the third the
     * changed bit flags as an Int. The result is whatever the delegated function returns, or Unit
     * for the login form.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (variant) {
            0 -> {
                val api = service as AttendanceApi
                val courseQuery = extra as MutableState<*>
                val recordQuery = payload as MutableState<*>
                val columnScope = scopeArg as ColumnScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // extra goes through as the course query and payload as the record query, matching
                // the attendance constructor's field use.
                attendanceScreenContent(
                    usernameState, loadingState, errorState, passwordState, progressState, coroutineScope, api,
                    statusState, pendingLoginState, phoneState, codeState, codeSentState, courseQuery, recordQuery,
                    columnScope, composer, changed,
                )
            }
            1 -> {
                // Only this variant stores codeSentState as a MutableIntState and extra as a Map. The
                // other two keep both as MutableState.
                val intState = codeSentState as MutableIntState
                val extraMap = extra as Map<*, *>
                val api = service as NotificationApi
                // The notification content renders into a RowScope because it supplies top-bar
                // actions, not a column body.
                val rowScope = scopeArg as RowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                topBarActions(
                    usernameState, loadingState, errorState, passwordState, intState, coroutineScope, extraMap,
                    payload, api, progressState, statusState, pendingLoginState, phoneState, codeState,
                    rowScope, composer, changed,
                )
            }
            else -> {
                // The login form does not use scopeArg. It builds its own column node below.
                val session = payload as LoginSession
                val credentialStore = service as CredentialStore
                val extraState = extra as MutableState<*>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // The masked changed bits equal 16 and the composer's getSkipping() is true, so this pass
                // skips the whole form and calls skipToGroupEnd() instead of emitting anything.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The same 24 dp padding applies on every side of the column.
                    val contentPadding = 24f
                    val modifier = Modifier
                    val columnModifier = modifier.padding(contentPadding.dp)
                    // This is the outermost of three replace groups around the column node. They
                    // close in reverse order at the end of the branch, so every path between here
                    // and there must keep the start and end calls balanced.
                    composer.startReplaceGroup(-483455358)
                    // The column stacks its children from the top and aligns them to the start
                    // edge.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                    composer.startReplaceGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val nodeFactory = ComposeUiNode.Constructor
                    val skippableUpdate = modifierMaterializerOf(columnModifier)
                    // On first composition a new layout node is created. On later passes the
                    // existing node is reused, and its measure policy and composition locals are
                    // written again below.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written while inserting or when the stored value
                    // read by rememberedValue() no longer matches.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        set(composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    // Applies the padded column modifier to the node before any children are
                    // emitted.
                    skippableUpdate(SkippableUpdater(composer), composer, 0)
                    composer.startReplaceGroup(2058660585)
                    val typographyLocal = LocalTypography
                    // The style is read through composer.consume, so a change of theme typography
                    // recomposes this content.
                    val titleStyle = (composer.consume(typographyLocal) as Typography).titleMedium
                    // The title is drawn semi-bold in the theme's titleMedium style.
                    Text("\u7edf\u4e00\u8eab\u4efd\u8ba4\u8bc1", null, 0L, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0,
                        false, 0, 0, titleStyle, composer, 196614, 0, 65502)
                    val subtitleStyle = (composer.consume(typographyLocal) as Typography).bodySmall
                    val colorsLocal = LocalColorScheme
                    // The subtitle uses bodySmall and the theme colour onSurfaceVariant, read from
                    // the same colour scheme local used for the progress track and footer note.
                    Text("\u5355\u70b9\u767b\u5f55 \u00b7 CAS SSO \u00b7 \u6240\u6709\u670d\u52a1\u4e00\u952e\u63a5\u5165",
                        null, (composer.consume(colorsLocal) as ColorScheme).onSurfaceVariant.value.toLong(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        subtitleStyle, composer, 6, 0, 65530)
                    val sectionSpacing = 20f
                    // A 20 dp gap separates the header from the username field. The same value is
                    // reused after the password field.
                    Spacer(composer, modifier.height(sectionSpacing.dp))

                    // Username field
                    val username = usernameState.value as String
                    // Both fields and the button are disabled while loadingState is true.
                    // loadingState must hold a Boolean and usernameState a String, or these casts
                    // throw.
                    val usernameEnabled = !(loadingState.value as Boolean)
                    val usernameModifier = modifier.fillMaxWidth(1.0f)
                    val fieldCorner = 14f
                    val usernameShape = RoundedCornerShape(fieldCorner.dp)
                    val usernameKeyboard = KeyboardOptions(keyboardType = KeyboardType.Text)
                    composer.startReplaceGroup(-1633490746)
                    // rememberedValue() returns the remembered slot value, and Composer.Empty marks an empty slot. The
                    // handler is built once, stored with updateRememberedValue and reused on later passes. It holds
                    // the state objects, not their current values, so it never needs rebuilding.
                    var onUsernameChange = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (onUsernameChange === empty) {
                        onUsernameChange = TextChangeHandler(usernameState, errorState, 3)
                        composer.updateRememberedValue(onUsernameChange)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val usernameChangeHandler = onUsernameChange as (String) -> Unit
                    composer.endReplaceGroup()
                    // The username field takes the full width, has 14 dp rounded corners and uses
                    // a text keyboard. Edits go only through the remembered handler.
                    OutlinedTextField(username, usernameChangeHandler, usernameModifier, usernameEnabled, false, null,
                        DialogContent(2), null, null, null, null, false, null, usernameKeyboard, null,
                        true, 0, 0, null, usernameShape, null, composer, 1573296, 12779520, 6127536)
                    val fieldSpacing = 12f
                    // A 12 dp gap separates the two fields. The same value is reused before the
                    // footer note.
                    Spacer(composer, modifier.height(fieldSpacing.dp))

                    // Password field with visibility toggle
                    composer.startReplaceGroup(1849434622)
                    // The visibility flag lives only in this composition's slot and starts false,
                    // so the password is masked when the form first appears. It resets whenever
                    // the form leaves composition.
                    var rememberedVisibility = composer.rememberedValue()
                    if (rememberedVisibility === empty) {
                        rememberedVisibility = mutableStateOf(false, structuralEqualityPolicy())
                        composer.updateRememberedValue(rememberedVisibility)
                    }
                    val passwordVisible = rememberedVisibility as MutableState<*>
                    composer.endReplaceGroup()
                    val password = passwordState.value as String
                    val passwordEnabled = !(loadingState.value as Boolean)
                    val passwordModifier = modifier.fillMaxWidth(1.0f)
                    val passwordShape = RoundedCornerShape(fieldCorner.dp)
                    val visualTransformation: VisualTransformation =
                        if (passwordVisible.value as Boolean) VisualTransformation.None else PasswordVisualTransformation()
                    val passwordKeyboard = KeyboardOptions(keyboardType = KeyboardType.Password)
                    // A null errorState means no error. Any non-null string marks the field as in
                    // error and is also shown beneath it as supporting text.
                    val hasError = (errorState.value as String?) != null
                    val errorText = errorState.value as String?
                    val supportingText = if (errorText != null) {
                        // The supporting-text lambda is created only when an error string exists.
                        // With no error, null is passed and nothing is drawn under the field.
                        composableLambda(composer, 1327925684, true, GmisTextContent(errorText, 11, 0.toByte()))
                    } else {
                        null
                    }
                    // This group reuses the key of the username handler group. The two are told
                    // apart by their position in the composition, so the order of the username and
                    // password sections must stay fixed.
                    composer.startReplaceGroup(-1633490746)
                    var onPasswordChange = composer.rememberedValue()
                    if (onPasswordChange === empty) {
                        // Built from passwordState and errorState, mirroring the username handler,
                        // and cached the same way.
                        onPasswordChange = TextChangeHandler(passwordState, errorState, 4)
                        composer.updateRememberedValue(onPasswordChange)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val passwordChangeHandler = onPasswordChange as (String) -> Unit
                    composer.endReplaceGroup()
                    val visibilityToggle =
                        composableLambda(composer, -1140222021, true, ScreenContentLambda(passwordVisible, 27))
                    OutlinedTextField(password, passwordChangeHandler, passwordModifier, passwordEnabled, false, null,
                        ComposableLambdaDispatcher(29), null, null, visibilityToggle, supportingText, hasError,
                        visualTransformation, passwordKeyboard, null, true, 0, 0, null, passwordShape, null,
                        composer, 806879664, 12779520, 6098352)
                    Spacer(composer, modifier.height(sectionSpacing.dp))

                    // Login button
                    composer.startReplaceGroup(-1224400529)
                    // The non-short-circuit or makes every changedInstance call run on every pass.
                    // Each call checks and records its own slot, so skipping one after another
                    // returned true would misalign the slots.
                    val inputsChanged = composer.changedInstance(session) or composer.changedInstance(coroutineScope) or
                        composer.changedInstance(credentialStore)
                    var rememberedSubmit = composer.rememberedValue()
                    // The submit action captures session, coroutineScope and credentialStore
                    // directly, so it is rebuilt when any of them changes. The state holders it
                    // also receives are the same objects each pass and are read at call time.
                    if (inputsChanged || rememberedSubmit === empty) {
                        // Receives every form state holder plus codeSentState and the extra state,
                        // so the submit logic can drive the later code-entry and pending-login
                        // states from one place.
                        rememberedSubmit = LoginSubmitAction(credentialStore, usernameState, passwordState,
                            errorState, loadingState, progressState, statusState, pendingLoginState, phoneState,
                            codeState, codeSentState, extraState, session, coroutineScope)
                        composer.updateRememberedValue(rememberedSubmit)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onSubmit = rememberedSubmit as () -> Unit
                    composer.endReplaceGroup()
                    // The button is full width, 52 dp high, and disabled while loading. Its label
                    // lambda receives loadingState and statusState.
                    Button(onSubmit, height(modifier.fillMaxWidth(1.0f), 52f), !(loadingState.value as Boolean),
                        RoundedCornerShape(fieldCorner.dp), null, null, null, null, null,
                        composableLambda(composer, -1017035971, true, JwappScoreLambda(loadingState, statusState, 5)),
                        composer, 805306416, 496)

                    // Animated progress bar while logging in
                    if (loadingState.value as Boolean) {
                        // The loading and idle branches open groups with different keys, so
                        // Compose can tell their contents apart. The idle branch opens an empty
                        // group, so the shared endReplaceGroup after the if always closes exactly
                        // one group.
                        composer.startReplaceGroup(-578067808)
                        Spacer(composer, modifier.height(16f.dp))
                        // progressState must hold a Number. For example, a change from 0.2 to 0.5
                        // makes the bar ease from 0.2 to 0.5 over 300 ms instead of jumping.
                        val animatedProgress = animateFloatAsState((progressState.value as Number).toFloat(),
                            tween(300), "loginProgress", composer, 3120, 20)
                        composer.startReplaceGroup(5004770)
                        // The supplier is rebuilt only when the animated State object itself
                        // differs from the remembered one, not on each new animation frame.
                        val progressChanged = composer.changed(animatedProgress)
                        var rememberedProgress = composer.rememberedValue()
                        if (progressChanged || rememberedProgress === empty) {
                            // This is passed to the indicator as its progress provider in place of
                            // a plain float value.
                            rememberedProgress = FloatStateSupplier(animatedProgress, 1)
                            composer.updateRememberedValue(rememberedProgress)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val progressProvider = rememberedProgress as () -> Float
                        composer.endReplaceGroup()
                        // The bar fills the width with 4 dp rounded corners, on a track in the theme
                        // colour surfaceContainerHighest.
                        LinearProgressIndicator(progressProvider, modifier.fillMaxWidth(1.0f).clip(RoundedCornerShape(4f.dp)), 0L,
                            (composer.consume(colorsLocal) as ColorScheme).surfaceContainerHighest.value.toLong(), composer, 0, 20)
                    } else {
                        composer.startReplaceGroup(-681670955)
                    }
                    // Closes whichever of the two branch groups was opened above.
                    composer.endReplaceGroup()
                    Spacer(composer, modifier.height(fieldSpacing.dp))
                    val noteStyle = (composer.consume(typographyLocal) as Typography).labelSmall
                    // The footer note uses the theme colour onSurfaceVariant at 60% alpha.
                    val noteColor = (composer.consume(colorsLocal) as ColorScheme).onSurfaceVariant.copy(alpha = 0.6f).value.toLong()
                    // The footer note is centred across the full width in the labelSmall style.
                    Text("\u5bc6\u7801\u4ec5\u7528\u4e8e\u672c\u5730\u52a0\u5bc6\u540e\u53d1\u9001\u81f3\u5b66\u6821 CAS \u670d\u52a1\u5668",
                        modifier.fillMaxWidth(1.0f), noteColor, 0L, null, null, 0L, TextAlign.Center, 0L, 0, false, 0, 0,
                        noteStyle, composer, 54, 0, 65016)
                    // These closing calls run in reverse order of opening: the content group, the
                    // column node, then the two outer replace groups.
                    composer.endReplaceGroup()
                    composer.endNode()
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }
                // The login branch returns Unit both when it skips and when it emits the form.
                Unit
            }
        }
    }
}
