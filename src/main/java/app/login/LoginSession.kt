/*
 * Holds one user's login state in memory. This includes a login object per service, the shared
 * OkHttp clients and cookie jars, the credentials and the profile data, mostly as Compose state so
 * readers recompose on change. Logins enter through saveLogin, which also fills the shared client,
 * visitor id and RSA key when they are still unset, and persists them when a CredentialStore is
 * attached. autoLogin returns a login for a service type by reusing a valid cached one,
 * re-authenticating it, or starting a fresh automatic login over the shared client or the WebVPN
 * client. Restore and refresh steps hand this session to separate coroutine objects that read and
 * write its fields.
 */
package app.login

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.fenrotia.toolbox.auth.AttendanceLogin
import com.fenrotia.toolbox.auth.CampusCardLogin
import com.fenrotia.toolbox.auth.JwappLogin
import com.fenrotia.toolbox.auth.JwxtLogin
import com.fenrotia.toolbox.auth.LibraryLogin
import com.fenrotia.toolbox.auth.LoginType
import com.fenrotia.toolbox.auth.XJTULogin
import com.fenrotia.toolbox.auth.YwtbLogin
import com.fenrotia.toolbox.nsa.NsaStudentProfile
import com.fenrotia.toolbox.util.CredentialStore
import com.fenrotia.toolbox.util.PersistentCookieJar
import com.fenrotia.toolbox.util.ServerAddress
import com.fenrotia.toolbox.ywtb.UserInfo
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.brotli.BrotliInterceptor

/**
 * 内存中的登录状态。
 */
class LoginSession {
    /**
     * Set to the account passed to each saveLogin call; hasUsername reads it.
     */
    var username by mutableStateOf("")

    /**
     * One slot per service; getValidLogin and loggedInCount read all six, and autoLogin clears the
     * first four when their re-authentication fails.
     */
    var attendanceLogin by mutableStateOf<AttendanceLogin?>(null)
    var jwxtLogin by mutableStateOf<JwxtLogin?>(null)
    var jwappLogin by mutableStateOf<JwappLogin?>(null)
    var ywtbLogin by mutableStateOf<YwtbLogin?>(null)
    var libraryLogin by mutableStateOf<LibraryLogin?>(null)
    var campusCardLogin by mutableStateOf<CampusCardLogin?>(null)

    /**
     * Plain fields, not Compose state; newClient and initialize build the shared client on
     * cookieJar.
     */
    @JvmField var cookieJar: PersistentCookieJar? = null
    @JvmField var secondaryCookieJar: PersistentCookieJar? = null
    /**
     * Volatile so that a write from one coroutine thread is visible to reads on other threads.
     */
    @Volatile @JvmField var client: OkHttpClient? = null
    @Volatile @JvmField var webVpnClient: OkHttpClient? = null
    /**
     * When this is set and webVpnClient exists, webVpnLogin returns true without a new attempt.
     */
    @Volatile @JvmField var webVpnLoggedIn: Boolean = false
    /**
     * Set after every probe in checkWebVpnValid; a cached result is reused while less than
     * cacheTtlMillis has passed since this time.
     */
    @JvmField var lastWebVpnCheckTime: Long = 0
    /**
     * Taken from the first saved login that has one, then kept; it is written to the store
     * together with the credentials.
     */
    @Volatile @JvmField var fpVisitorId: String? = null
    @Volatile @JvmField var rsaPublicKey: String? = null
    @Volatile @JvmField var sessionActive: Boolean = false
    /**
     * When null, saveLogin keeps everything in memory.
     */
    @JvmField var credentialStore: CredentialStore? = null

    val mutex = Mutex()
    /**
     * Shared by every client newClient builds; it keeps up to five idle connections for 30 seconds
     * each.
     */
    val connectionPool = ConnectionPool(5, 30, TimeUnit.SECONDS)

    /**
     * Three states: null means not yet probed, and autoLogin fills it once; false sends attendance
     * and library logins through WebVPN.
     */
    var webVpnValid by mutableStateOf<Boolean?>(null)
    /**
     * 600,000 ms, which is ten minutes.
     */
    val cacheTtlMillis = 600_000L

    /**
     * Exposed both as the state object and through the delegated userInfo below, so both name the
     * same value.
     */
    @JvmField val userInfoState = mutableStateOf<UserInfo?>(null)
    var userInfo by userInfoState
    /** The nickname. */
    @JvmField val nicknameState = mutableStateOf<String?>(null)

    /**
     * Private state, reached only through the getter and setter pair below.
     */
    private val nsaProfileState = mutableStateOf<NsaStudentProfile?>(null)
    fun getNsaProfile() = nsaProfileState.value
    fun setNsaProfile(profile: NsaStudentProfile?) { nsaProfileState.value = profile }

    /** The student photo. */
    @JvmField val photoState = mutableStateOf<ByteArray?>(null)
    /**
     * Both must be non-empty for hasCredentials, which gates autoLogin, webVpnLogin and credential
     * saving.
     */
    @JvmField var studentId = ""
    @JvmField var password = ""

    /**
     * Stores the login in the slot that matches its runtime type. A subtype outside the six
     * contributes only its client, visitor id and key. Shared values are copied only while still
     * null, so the first saved login's client stays in use.
     */
    fun saveLogin(login: XJTULogin, account: String) {
        username = account
        if (client == null) client = login.client
        if (fpVisitorId == null) fpVisitorId = login.fpVisitorId
        if (rsaPublicKey == null) rsaPublicKey = login.rsaPublicKey
        when (login) {
            is AttendanceLogin -> attendanceLogin = login
            is JwxtLogin -> jwxtLogin = login
            is JwappLogin -> jwappLogin = login
            is YwtbLogin -> ywtbLogin = login
            is LibraryLogin -> libraryLogin = login
            is CampusCardLogin -> campusCardLogin = login
        }
        // Credentials are written only when both are non-empty, but the visitor id and key are
        // written whenever they are set.
        credentialStore?.let { store ->
            val id = studentId; val pass = password
            if (hasCredentials()) store.save(id, pass)
            fpVisitorId?.let { fp -> store.saveFpVisitorId(fp) }
            rsaPublicKey?.let { pk -> store.saveRsaPublicKey(pk) }
        }
    }

    /**
     * Returns false without credentials, and true at once when already logged in with a client.
     * Otherwise the attempt runs on the IO dispatcher, and any exception is logged and becomes
     * false.
     */
    suspend fun webVpnLogin(): Boolean {
        if (!hasCredentials()) { Log.w("WebVPN", "No credentials"); return false }
        if (webVpnLoggedIn && webVpnClient != null) return true

        return try {
            withContext(Dispatchers.IO) { WebVpnLoginAttempt(this@LoginSession).run() }
        } catch (e: Exception) { Log.e("WebVPN", "WebVPN login exception", e); false }
    }

    /**
     * Returns the probe result without storing it in webVpnValid; autoLogin stores it. Example:
     * after a check at t=0, a call at t=300,000 ms returns the cached value, while a call at
     * 600,000 ms or later probes again.
     */
    suspend fun checkWebVpnValid(): Boolean {
        val cached = webVpnValid
        if (cached != null && (System.currentTimeMillis() - lastWebVpnCheckTime) < cacheTtlMillis) {
            return cached
        }
        val valid = try {
            // A probe result other than true, or any exception, counts as invalid.
            withContext(Dispatchers.IO) { CampusNetworkProbe(2, null).invokeSuspend(Unit) == true }
        } catch (e: Exception) { false }
        // Recorded even when the probe threw, so a failure is also cached for the TTL.
        lastWebVpnCheckTime = System.currentTimeMillis()
        return valid
    }

    suspend fun autoLogin(type: LoginType): XJTULogin? {
        if (!hasCredentials()) return null

        // A valid cached login skips re-authentication, the WebVPN check and the fresh login.
        val existing = getValidLogin(type); if (existing != null) return existing

        // Try re-authenticating the cached login first.
        val login = when (type) {
            LoginType.ATTENDANCE -> attendanceLogin
            LoginType.JWXT -> jwxtLogin
            LoginType.JWAPP -> jwappLogin
            LoginType.YWTB -> ywtbLogin
            else -> null
        }
        // Only the first four types have a slot read here, so library and campus card go straight
        // to a fresh login.
        if (login != null) {
            val reauthed = try {
                withContext(Dispatchers.IO) { AuthActionCoroutine().reAuthenticate(login) }
            } catch (e: Exception) { Log.w("AppLoginState", "autoLogin($type): reAuth exception: ${e.message}"); false }
            if (reauthed) {
                return login
            }
            // A failed re-authentication drops the stale login so it is not reused later.
            when (type) {
                LoginType.ATTENDANCE -> attendanceLogin = null
                LoginType.JWXT -> jwxtLogin = null
                LoginType.JWAPP -> jwappLogin = null
                LoginType.YWTB -> ywtbLogin = null
                else -> {}
            }
        }

        // Only attendance and library use WebVPN. The probe runs once while the state is unknown,
        // and a WebVPN login follows when the campus network was found invalid and no WebVPN
        // client exists.
        if (type == LoginType.ATTENDANCE || type == LoginType.LIBRARY) {
            if (webVpnValid == null) webVpnValid = checkWebVpnValid()
            if (webVpnValid == false && webVpnClient == null) webVpnLogin()
        }

        // Example: type LIBRARY with webVpnValid false gives needsWebVpn true; if webVpnClient is
        // still null after the login attempt above, autoLogin returns null.
        val needsWebVpn = (type == LoginType.ATTENDANCE || type == LoginType.LIBRARY) && webVpnValid == false
        val client = if (needsWebVpn) {
            webVpnClient
            ?: return null
        } else {
            // The lock makes concurrent autoLogin calls build at most one shared client; with
            // neither a client nor a cookie jar, the result is null.
            mutex.withLock {
                this.client ?: (cookieJar?.let { jar ->
                    newClient(jar)
                    .also { this.client = it }
                })
            }
        }
        // Read once so the attempt gets one consistent value even if another thread replaces the
        // field.
        val visitorId = fpVisitorId
        return withContext(Dispatchers.IO) { AutoLoginCoroutine(this@LoginSession, type, client, visitorId, needsWebVpn).autoLogin() }
    }

    /** The shared client: Brotli, [jar], the shared connection pool and 15-second timeouts. */
    private fun newClient(jar: PersistentCookieJar) = ServerAddress.apply(OkHttpClient.Builder())
        .addInterceptor(BrotliInterceptor)
        .cookieJar(jar).connectionPool(connectionPool)
        .followRedirects(true).followSslRedirects(true)
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS)
        .build()

    /**
     * On success returns the attempt's Triple. On failure the first element is null, the second a
     * user-facing message and the third false; IO errors get a network-timeout message, and other
     * errors include the exception text.
     */
    suspend fun loginJwxt(account: String, password: String): Triple<XJTULogin?, String?, Boolean> {
        return try {
            withContext(Dispatchers.IO) { JwxtLoginAttempt(this@LoginSession, account, password).run() }
        } catch (e: IOException) {
            Log.e("Login", "JWXT login IO error", e)
            Triple(null, "网络超时，请检查网络连接后重试", false)
        } catch (e: Exception) {
            Log.e("Login", "JWXT login error", e)
            Triple(null, "登录异常: ${e.message}", false)
        }
    }

    /**
     * Returns the flow's result, or an error message with the exception text when the flow throws.
     */
    suspend fun completeMfaLogin(login: XJTULogin, account: String): String? {
        return try {
            withContext(Dispatchers.IO) { LoginFlow.loginFlow(login, this@LoginSession, account) }
        } catch (e: Exception) {
            Log.e("Login", "Post-MFA login error", e)
            "MFA 后登录异常: ${e.message}"
        }
    }

    /**
     * Logs the other services in with the saved credentials and loads the user info, after a
     * login, when the network comes back and after the two-step check (LoginCoroutine3 index 18).
     */
    suspend fun refreshStatus() {
        coroutineScope { LoginCoroutine3(this@LoginSession, 18).invoke(this) }
    }

    /** Set once the restore has merged the identity details into the NSA profile. */
    @Volatile var profileMerged = false

    /** Restore step: the JWXT login (the CAS session) beside the campus-network probe. */
    suspend fun restoreTgc() {
        coroutineScope { RestoreCoroutine(this@LoginSession, System.currentTimeMillis()).invoke(this) }
    }

    /** Restore step: the other services' logins, then the user info (LoginCoroutine3 index 12). */
    suspend fun restoreSso() {
        coroutineScope { LoginCoroutine3(this@LoginSession, 12).invoke(this) }
    }

    /** Restore step: the student profile and photo from the student-affairs system. */
    suspend fun restoreNsa(store: CredentialStore) = NsaRestoreJob(this, store, 0).run()

    /** Restore step: refreshes the services' tokens, then warms up the payment code's JWT. */
    suspend fun resumeSessions() = withContext(Dispatchers.IO) {
        // The two steps run in order on the IO dispatcher; the second starts only after the first
        // returns.
        SessionResumeTask(this@LoginSession, null, 0).invokeSuspend(Unit)
        SessionResumeTask(this@LoginSession, null, 1).invokeSuspend(Unit)
    }

    /** Restore step: the one-stop portal's user info (LoginCoroutine3 index 7). */
    suspend fun loadStudentProfile() {
        coroutineScope { LoginCoroutine3(this@LoginSession, 7).invoke(this) }
    }

    /** Restore step: a valid academic-affairs login. */
    suspend fun loadJwxtInfo() {
        autoLogin(LoginType.JWXT)
    }

    /** After the restore: the shared client on the saved cookies, for offline use, when no login made one. */
    fun initialize() {
        // Does nothing when a client already exists or no cookie jar is set.
        if (client == null) client = cookieJar?.let { newClient(it) }
    }

    /** After the restore: the saved nickname and photo, where the restore brought none. */
    fun restoreFrom(store: CredentialStore) {
        // Saved values fill only empty slots, so values the restore brought take precedence; a
        // stored photo of 100 bytes or fewer is dropped.
        if (nicknameState.value == null) nicknameState.value = store.loadNickname()
        if (photoState.value == null) photoState.value = store.loadNsaPhoto()?.takeIf { it.size > 100 }
    }

    /** Fills the profile's details from the student-affairs system, else from the attendance JWT and the user info. */
    suspend fun mergeProfileDetails(store: CredentialStore) = NsaRestoreJob(this, store, 1).run()

    /** The NSA client's recovery: a fresh CAS session with the saved credentials. */
    suspend fun tryRecoverCredentials() = autoLogin(LoginType.JWXT) != null

    fun hasCredentials() = studentId.isNotEmpty() && password.isNotEmpty()

    // Derived
    fun hasUsername() = username.isNotEmpty()
    /**
     * Counts non-null slots whether or not their tokens are still valid; example: only jwxtLogin
     * and ywtbLogin set gives 2.
     */
    val loggedInCount get() = listOf(attendanceLogin, jwxtLogin, jwappLogin, ywtbLogin, libraryLogin, campusCardLogin).count { it != null }

    /** Returns the cached login for [type], or null if there is none or its token is no longer valid. */
    fun getValidLogin(type: LoginType): XJTULogin? {
        val login: XJTULogin? = when (type) {
            LoginType.ATTENDANCE -> attendanceLogin
            LoginType.JWXT -> jwxtLogin
            LoginType.JWAPP -> jwappLogin
            LoginType.YWTB -> ywtbLogin
            LoginType.LIBRARY -> libraryLogin
            LoginType.CAMPUS_CARD -> campusCardLogin
        }
        // Only JWAPP and YWTB logins carry a token check; any other login counts as valid whenever
        // present.
        val valid = when {
            login == null -> false
            login is JwappLogin -> login.isTokenValid
            login is YwtbLogin -> login.isTokenValid
            else -> true
        }
        return if (valid) login else null
    }

    /**
     * Same persistence as the end of saveLogin, but it writes to the store passed in instead of
     * credentialStore.
     */
    fun saveCredentials(store: CredentialStore) {
        if (hasCredentials()) store.save(studentId, password)
        fpVisitorId?.let { store.saveFpVisitorId(it) }
        rsaPublicKey?.let { store.saveRsaPublicKey(it) }
    }
}
