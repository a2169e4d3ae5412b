package com.fenrotia.toolbox.attendance

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import app.login.LoginComposables
import app.login.LoginHandler
import app.login.LoginSubmitAction
import com.fenrotia.toolbox.auth.ScreenContentLambda
import com.fenrotia.toolbox.browser.TextChangeHandler
import com.fenrotia.toolbox.gmis.GmisTextContent
import com.fenrotia.toolbox.jwapp.JwappScoreLambda
import com.fenrotia.toolbox.notification.NotificationApi
import com.fenrotia.toolbox.notification.notificationScreenContent
import com.fenrotia.toolbox.util.CredentialStore
import app.ui.a4_2
import app.ui.c1_2
import app.ui.e1_2
import app.ui.m8
import app.ui.n1
import app.ui.p4_2
import app.ui.p8
import app.ui.q8
import g0.v1_2
import g0.w0_2
import g0.x0_2
import k1.t0_2
import m1.j_2
import p.a1_2

/**
 * Composable content shared by three screens; [variant] selects which one is rendered:
 * 0 = attendance screen, 1 = notification screen, 2 = CAS login form.
 */
class LoginPageContent : (Any?, Any?, Any?) -> Any? {
    /**
     * Set only by the constructors to 0, 1 or 2, and it decides how invoke casts the shared
     * fields. Any other value would fall through to the login-form branch.
     */
    val variant: Int
    val payload: Any?
    val coroutineScope: h5.a0_2
    val service: Any?
    val usernameState: x0_2<*>
    val loadingState: x0_2<*>
    val errorState: x0_2<*>
    val passwordState: x0_2<*>
    val progressState: x0_2<*>
    val statusState: x0_2<*>
    val resultState: x0_2<*>
    val messageState: x0_2<*>
    val userState: x0_2<*>
    val indexState: x0_2<*>
    val extra: Any?

    constructor(
        usernameState: x0_2<*>,
        loadingState: x0_2<*>,
        errorState: x0_2<*>,
        passwordState: x0_2<*>,
        indexState: w0_2,
        coroutineScope: h5.a0_2,
        extra: Map<*, *>,
        payload: Any?,
        service: NotificationApi,
        progressState: x0_2<*>,
        statusState: x0_2<*>,
        resultState: x0_2<*>,
        messageState: x0_2<*>,
        userState: x0_2<*>,
    ) {
        variant = 1
        this.usernameState = usernameState
        this.loadingState = loadingState
        this.errorState = errorState
        this.passwordState = passwordState
        this.indexState = indexState
        this.coroutineScope = coroutineScope
        this.extra = extra
        this.payload = payload
        this.service = service
        this.progressState = progressState
        this.statusState = statusState
        this.resultState = resultState
        this.messageState = messageState
        this.userState = userState
    }

    constructor(
        usernameState: x0_2<*>,
        loadingState: x0_2<*>,
        errorState: x0_2<*>,
        passwordState: x0_2<*>,
        progressState: x0_2<*>,
        coroutineScope: h5.a0_2,
        service: AttendanceApi,
        statusState: x0_2<*>,
        resultState: x0_2<*>,
        messageState: x0_2<*>,
        userState: x0_2<*>,
        indexState: x0_2<*>,
        extra: x0_2<*>,
        payload: x0_2<*>,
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
        this.resultState = resultState
        this.messageState = messageState
        this.userState = userState
        this.indexState = indexState
        this.extra = extra
        this.payload = payload
    }

    constructor(
        service: CredentialStore,
        usernameState: x0_2<*>,
        loadingState: x0_2<*>,
        errorState: x0_2<*>,
        passwordState: x0_2<*>,
        progressState: x0_2<*>,
        statusState: x0_2<*>,
        resultState: x0_2<*>,
        messageState: x0_2<*>,
        userState: x0_2<*>,
        indexState: x0_2<*>,
        extra: x0_2<*>,
        payload: LoginHandler,
        coroutineScope: h5.a0_2,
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
        this.resultState = resultState
        this.messageState = messageState
        this.userState = userState
        this.indexState = indexState
        this.extra = extra
    }

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (variant) {
            0 -> {
                // Each branch casts fields to the types its own constructor accepted. Pairing a
                // variant with another constructor's arguments fails here with a
                // ClassCastException.
                val api = service as AttendanceApi
                val extraState = extra as x0_2<*>
                val payloadState = payload as x0_2<*>
                val columnScope = receiver as p.t_2
                val composer = composerArg as g0.l_2
                val changed = changedArg as Int
                attendanceScreenContent(
                    usernameState, loadingState, errorState, passwordState, progressState, coroutineScope, api,
                    statusState, resultState, messageState, userState, indexState, extraState, payloadState,
                    columnScope, composer, changed,
                )
            }
            1 -> {
                // Only this variant stores indexState as a w0_2 and extra as a Map. The other two
                // keep both as x0_2.
                val intState = indexState as w0_2
                val extraMap = extra as Map<*, *>
                val api = service as NotificationApi
                val rowScope = receiver as a1_2
                val composer = composerArg as g0.l_2
                val changed = changedArg as Int
                notificationScreenContent(
                    usernameState, loadingState, errorState, passwordState, intState, coroutineScope, extraMap,
                    payload, api, progressState, statusState, resultState, messageState, userState,
                    rowScope, composer, changed,
                )
            }
            else -> {
                val loginHandler = payload as LoginHandler
                val credentialStore = service as CredentialStore
                val extraState = extra as x0_2<*>
                val composer = composerArg as g0.l_2
                val changed = changedArg as Int
                // The masked changed bits equal 16 and the composer's E() is true, so this pass
                // skips the whole form and calls R() instead of emitting anything.
                if ((changed and 0x11) == 16 && (composer as g0.p_2).E()) {
                    composer.R()
                } else {
                    // Layout constants are in dp: 24 padding around the column, 20 between
                    // sections, 12 between fields, and 14 corner radius shared by the fields and
                    // the button.
                    val contentPadding = 24f
                    val modifier = s0.l_2.a
                    val columnModifier = b_2.i(modifier, contentPadding)
                    val composerImpl = composer as g0.p_2
                    composerImpl.W(-483455358)
                    val measurePolicy = p.s_2.a(p.i_2.c, s0.b_2.o, composerImpl)
                    composerImpl.W(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.o()
                    val nodeFactory = j_2.b
                    val skippableUpdate = t0_2.h(columnModifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    g0.q_2.P(composerImpl, measurePolicy, j_2.f)
                    g0.q_2.P(composerImpl, localMap, j_2.e)
                    val setCompositeKeyHash = j_2.g
                    // The composite key hash is written when O is set or when the stored value
                    // read by M() no longer matches.
                    if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                        a0.a_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    a0.a_2.s(0, skippableUpdate, v1_2(composerImpl), composerImpl, 2058660585)
                    val typographyLocal = q8.a
                    val titleStyle = (composerImpl.l(typographyLocal) as p8).h
                    m8.b("\u7edf\u4e00\u8eab\u4efd\u8ba4\u8bc1", null, 0L, 0L, y1.l_2.k, null, 0L, null, 0L, 0,
                        false, 0, 0, titleStyle, composerImpl, 196614, 0, 65502)
                    val subtitleStyle = (composerImpl.l(typographyLocal) as p8).l
                    val colorsLocal = e1_2.a
                    m8.b("\u5355\u70b9\u767b\u5f55 \u00b7 CAS SSO \u00b7 \u6240\u6709\u670d\u52a1\u4e00\u952e\u63a5\u5165",
                        null, (composerImpl.l(colorsLocal) as c1_2).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        subtitleStyle, composerImpl, 6, 0, 65530)
                    val sectionSpacing = 20f
                    n4.e_2.f(composerImpl, c_2.e(modifier, sectionSpacing))

                    // Username field
                    val username = usernameState.value as String
                    // Both fields and the login button take their enabled flag from loadingState,
                    // so input and resubmission are blocked while a login is in progress.
                    val usernameEnabled = !(loadingState.value as Boolean)
                    val usernameModifier = c_2.c(modifier, 1.0f)
                    val fieldCorner = 14f
                    val usernameShape = v.e_2.a(fieldCorner)
                    val usernameKeyboard = w.l0_2(1, 0, 27)
                    composerImpl.W(-1633490746)
                    // M() returns the remembered slot value, and g0.k_2.a marks an empty slot. The
                    // handler is built once, stored with h0 and reused on later passes. It holds
                    // the state objects, not their current values, so it never needs rebuilding.
                    var onUsernameChange = composerImpl.M()
                    val empty = g0.k_2.a
                    if (onUsernameChange === empty) {
                        onUsernameChange = TextChangeHandler(usernameState, errorState, 3)
                        composerImpl.h0(onUsernameChange)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val usernameChangeHandler = onUsernameChange as (String) -> Unit
                    composerImpl.s(false)
                    a4_2.a(username, usernameChangeHandler, usernameModifier, usernameEnabled, false, null,
                        LoginComposables.usernameLabel, null, null, null, null, false, null, usernameKeyboard, null,
                        true, 0, 0, null, usernameShape, null, composerImpl, 1573296, 12779520, 6127536)
                    val fieldSpacing = 12f
                    n4.e_2.f(composerImpl, c_2.e(modifier, fieldSpacing))

                    // Password field with visibility toggle
                    composerImpl.W(1849434622)
                    var rememberedVisibility = composerImpl.M()
                    if (rememberedVisibility === empty) {
                        // Visibility starts hidden (false) and lives only in this composition's
                        // slot, separate from passwordState. The toggle below is given this same
                        // state object.
                        rememberedVisibility = g0.q_2.H(false, g0.q0_2.i)
                        composerImpl.h0(rememberedVisibility)
                    }
                    val passwordVisible = rememberedVisibility as x0_2<*>
                    composerImpl.s(false)
                    val password = passwordState.value as String
                    val passwordEnabled = !(loadingState.value as Boolean)
                    val passwordModifier = c_2.c(modifier, 1.0f)
                    val passwordShape = v.e_2.a(fieldCorner)
                    // The transformation follows passwordVisible on every pass, so flipping the
                    // toggle re-renders the field with the other transformation.
                    val visualTransformation: z1.c0_2 =
                        if (passwordVisible.value as Boolean) z1.b0.e else z1.p_2()
                    val passwordKeyboard = w.l0_2(7, 0, 27)
                    // A non-null errorState both flags the password field as erroneous and
                    // supplies its supporting text. A null error leaves the supporting slot null.
                    val hasError = (errorState.value as String?) != null
                    val errorText = errorState.value as String?
                    val supportingText = if (errorText != null) {
                        o0.f_2.b(composerImpl, 1327925684, GmisTextContent(errorText, 11, 0.toByte()))
                    } else {
                        null
                    }
                    composerImpl.W(-1633490746)
                    var onPasswordChange = composerImpl.M()
                    if (onPasswordChange === empty) {
                        // Same remember-once pattern as the username handler, this time bound to
                        // passwordState. Both handlers are also given errorState.
                        onPasswordChange = TextChangeHandler(passwordState, errorState, 4)
                        composerImpl.h0(onPasswordChange)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val passwordChangeHandler = onPasswordChange as (String) -> Unit
                    composerImpl.s(false)
                    val visibilityToggle =
                        o0.f_2.b(composerImpl, -1140222021, ScreenContentLambda(passwordVisible, 27))
                    a4_2.a(password, passwordChangeHandler, passwordModifier, passwordEnabled, false, null,
                        LoginComposables.passwordLabel, null, null, visibilityToggle, supportingText, hasError,
                        visualTransformation, passwordKeyboard, null, true, 0, 0, null, passwordShape, null,
                        composerImpl, 806879664, 12779520, 6098352)
                    n4.e_2.f(composerImpl, c_2.e(modifier, sectionSpacing))

                    // Login button
                    composerImpl.W(-1224400529)
                    // Uses the non-short-circuit `or`, so all three inputs are checked on every
                    // pass. With `||`, the later checks would be skipped once an earlier one
                    // reported a change.
                    val inputsChanged = composerImpl.i(loginHandler) or composerImpl.i(coroutineScope) or
                        composerImpl.i(credentialStore)
                    var rememberedSubmit = composerImpl.M()
                    // The submit action captures loginHandler, coroutineScope and credentialStore
                    // directly, so it is rebuilt when any of them changes. The state holders it
                    // also receives are the same objects each pass and are read at call time.
                    if (inputsChanged || rememberedSubmit === empty) {
                        rememberedSubmit = LoginSubmitAction(credentialStore, usernameState, passwordState,
                            errorState, loadingState, progressState, statusState, resultState, messageState,
                            userState, indexState, extraState, loginHandler, coroutineScope)
                        composerImpl.h0(rememberedSubmit)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onSubmit = rememberedSubmit as () -> Unit
                    composerImpl.s(false)
                    // The button fills the width at 52 dp tall and reuses the 14 dp field corner.
                    // Its label content receives loadingState and statusState.
                    n1.a(onSubmit, c_2.e(c_2.c(modifier, 1.0f), 52f), !(loadingState.value as Boolean),
                        v.e_2.a(fieldCorner), null, null, null, null, null,
                        o0.f_2.b(composerImpl, -1017035971, JwappScoreLambda(loadingState, statusState, 5)),
                        composerImpl, 805306416, 496)

                    // Animated progress bar while logging in
                    if (loadingState.value as Boolean) {
                        composerImpl.W(-578067808)
                        n4.e_2.f(composerImpl, c_2.e(modifier, 16f))
                        // Animates toward the current progressState value instead of jumping to
                        // it. progressState is read as a Number and converted to Float.
                        val animatedProgress = k.f_2.b((progressState.value as Number).toFloat(),
                            k.d.n(300, 0, null, 6), "loginProgress", composerImpl, 3120, 20)
                        composerImpl.W(5004770)
                        val progressChanged = composerImpl.g(animatedProgress)
                        var rememberedProgress = composerImpl.M()
                        // The reader is rebuilt whenever the animated value object differs, so the
                        // bar always reads the current animation.
                        if (progressChanged || rememberedProgress === empty) {
                            rememberedProgress = StateReader(animatedProgress, 1)
                            composerImpl.h0(rememberedProgress)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val progressProvider = rememberedProgress as () -> Float
                        composerImpl.s(false)
                        // The bar fills the width with 4 dp rounded corners, drawn in the theme
                        // color H.
                        p4_2.d(progressProvider, n5.a_2.g(c_2.c(modifier, 1.0f), v.e_2.a(4f)), 0L,
                            (composerImpl.l(colorsLocal) as c1_2).H, composerImpl, 0, 20)
                    } else {
                        composerImpl.W(-681670955)
                    }
                    composerImpl.s(false)
                    n4.e_2.f(composerImpl, c_2.e(modifier, fieldSpacing))
                    val noteStyle = (composerImpl.l(typographyLocal) as p8).o
                    // The footer note uses the theme color s at 60% alpha.
                    val noteColor = y0.q_2.b(0.6f, (composerImpl.l(colorsLocal) as c1_2).s)
                    m8.b("\u5bc6\u7801\u4ec5\u7528\u4e8e\u672c\u5730\u52a0\u5bc6\u540e\u53d1\u9001\u81f3\u5b66\u6821 CAS \u670d\u52a1\u5668",
                        c_2.c(modifier, 1.0f), noteColor, 0L, null, null, 0L, e2.i_2(3), 0L, 0, false, 0, 0,
                        noteStyle, composerImpl, 54, 0, 65016)
                    a0.a_2.w(composerImpl, false, true, false, false)
                }
                Unit
            }
        }
    }
}
