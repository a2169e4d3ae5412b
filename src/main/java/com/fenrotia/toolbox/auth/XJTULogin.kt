package com.fenrotia.toolbox.auth

import com.fenrotia.toolbox.util.ServerAddress
import com.fenrotia.toolbox.util.WebVpnUtil
import com.fenrotia.toolbox.util.safeParseJsonObject
import com.google.gson.JsonObject
import java.io.IOException
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.UUID
import javax.crypto.Cipher
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.toByteString

private const val CAS_LOGIN_URL = "https://login.xjtu.edu.cn/cas/login"
private const val CAS_SESSION_COOKIE = "CASTGC"

/** The CAS login address that signs in to [service], in its WebVPN form when [viaWebVpn]. */
internal fun casLoginUrl(service: String, viaWebVpn: Boolean): String {
    val url = CAS_LOGIN_URL.toHttpUrl().newBuilder().addQueryParameter("service", service).build().toString()
    return if (viaWebVpn) WebVpnUtil.getVpnUrl(url) else url
}

/**
 * A login through the campus CAS, starting at [loginUrl] (a CAS login address naming the service,
 * or a service address that redirects there). The client follows the redirects; the answers are JSON:
 * - the CAS login page gives the flow's token `execution`; `publicKey` beside it gives the RSA key;
 * - posting `username`, `password` (RSA-encrypted, base64), `fpVisitorId` and `execution` to the page
 *   either redirects to the service with a ticket (and sets the CAS session cookie), or answers
 *   `state` FAIL, REQUIRE_CAPTCHA, REQUIRE_MFA (`phone`), REQUIRE_ACCOUNT_CHOICE or KEY_MISMATCH;
 * - `mfa/send` and `mfa/verify` (`code`) beside the page run the SMS check; posting `execution`
 *   (and `accountType`) again goes on with the same flow;
 * - the service turns the ticket into its session or token and answers `success` (and its token).
 * With the CAS session cookie held, the login page redirects straight to the service.
 */
open class XJTULogin(
    private val loginUrl: String,
    client: OkHttpClient? = null,
    fpVisitorId: String? = null,
    rsaPublicKey: String? = null,
    cookieJar: CookieJar? = null,
) {
    enum class AccountType { UNDERGRADUATE, POSTGRADUATE }

    val client: OkHttpClient = client
        ?: ServerAddress.apply(OkHttpClient.Builder().cookieJar(cookieJar ?: MemoryCookieJar())).build()

    /** The device fingerprint id; CAS asks for an SMS code on a device it does not trust yet. */
    val fpVisitorId: String = fpVisitorId ?: UUID.randomUUID().toString().replace("-", "")

    /** The CAS public key (PEM) the password is encrypted with; fetched when not given. */
    var rsaPublicKey: String? = rsaPublicKey
        private set

    /** True while the client holds a CAS session cookie. */
    val hasLogin: Boolean
        get() = client.cookieJar.loadForRequest(CAS_LOGIN_URL.toHttpUrl()).any { it.name == CAS_SESSION_COOKIE }

    /** The SMS check of the pending login, after a REQUIRE_MFA result. */
    var mfaContext: MFAContext? = null
        private set

    /** The last request to the servers and how it ended, for error reports. */
    protected var diagnostic = ""

    // The pending CAS login flow: its page and token.
    private var pageUrl: HttpUrl? = null
    private var execution: String? = null

    /**
     * Blocking. With [username] and [password] it starts a login; with neither it goes on with the
     * pending one (after the SMS check, or answering the account choice with [accountType]).
     */
    fun login(username: String? = null, password: String? = null, accountType: AccountType? = null): LoginResult {
        val form = FormBody.Builder()
        var keyWasCached = false
        if (username != null && password != null) {
            val (url, page) = send(Request.Builder().url(loginUrl).build())
            // Still signed in to CAS: the page redirected straight to the service.
            if (page.has("success")) return finish(page)
            execution = page.get("execution")?.asString ?: throw IOException("登录页面异常: $diagnostic")
            pageUrl = url
            keyWasCached = rsaPublicKey != null
            val key = rsaPublicKey ?: fetchPublicKey(url).also { rsaPublicKey = it }
            form.add("username", username).add("password", encrypt(password, key)).add("fpVisitorId", fpVisitorId)
        } else if (accountType != null) {
            form.add("accountType", accountType.name)
        }
        val url = pageUrl
        val flow = execution
        if (url == null || flow == null) return LoginResult(LoginState.FAIL, "没有进行中的登录")
        val answer = send(Request.Builder().url(url).post(form.add("execution", flow).build()).build()).second
        if (answer.has("success")) return finish(answer)
        val message = answer.get("message")?.asString ?: ""
        return when (answer.get("state")?.asString) {
            "FAIL" -> LoginResult(LoginState.FAIL, message)
            "REQUIRE_CAPTCHA" -> LoginResult(LoginState.REQUIRE_CAPTCHA, message)
            "REQUIRE_ACCOUNT_CHOICE" -> LoginResult(LoginState.REQUIRE_ACCOUNT_CHOICE, message)
            "REQUIRE_MFA" -> {
                mfaContext = MFAContext(answer.get("phone")?.asString, this)
                LoginResult(LoginState.REQUIRE_MFA, message)
            }
            // The server's key changed since it was cached: fetch it again and start over.
            "KEY_MISMATCH" -> if (keyWasCached) {
                rsaPublicKey = null
                login(username, password)
            } else {
                throw IOException("RSA 公钥与服务器不符")
            }
            else -> throw IOException("登录服务响应异常: $diagnostic")
        }
    }

    /** Gets a fresh ticket for the service with the CAS session already held, without the password. */
    protected fun renew(): Boolean {
        val page = try {
            send(Request.Builder().url(loginUrl).build()).second
        } catch (e: IOException) {
            return false
        }
        if (!page.has("success")) {
            diagnostic = "CAS 会话已失效（$diagnostic）"
            return false
        }
        return finish(page).state == LoginState.SUCCESS
    }

    /** Takes what the service answered for the ticket (its token, if any). */
    protected open fun onAuthorized(answer: JsonObject) {}

    /** One step of the pending login's SMS check, at [path] beside the login page. */
    internal fun mfaStep(path: String, fields: Map<String, String>): JsonObject {
        val url = pageUrl
        val flow = execution
        if (url == null || flow == null) throw IllegalStateException("没有进行中的登录")
        val form = FormBody.Builder().add("execution", flow)
        fields.forEach { (name, value) -> form.add(name, value) }
        return send(Request.Builder().url(url.resolve(path)!!).post(form.build()).build()).second
    }

    private fun finish(answer: JsonObject): LoginResult {
        if (answer.get("success")?.asBoolean != true) {
            val message = answer.get("message")?.asString ?: "服务登录失败"
            diagnostic = "$message（$diagnostic）"
            return LoginResult(LoginState.FAIL, message)
        }
        onAuthorized(answer)
        pageUrl = null
        execution = null
        return LoginResult(LoginState.SUCCESS)
    }

    /** Sends [request], following redirects; gives the address that answered and its JSON. */
    private fun send(request: Request): Pair<HttpUrl, JsonObject> {
        try {
            client.newCall(request).execute().use { response ->
                diagnostic = "${request.method} ${response.request.url} → HTTP ${response.code}"
                return response.request.url to response.body!!.string().safeParseJsonObject()
            }
        } catch (e: IOException) {
            diagnostic = "${request.method} ${request.url} → ${e.message}"
            throw e
        }
    }

    private fun fetchPublicKey(pageUrl: HttpUrl): String = try {
        client.newCall(Request.Builder().url(pageUrl.resolve("publicKey")!!).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            response.body!!.string()
        }
    } catch (e: IOException) {
        throw IOException("获取 RSA 公钥失败: ${e.message}", e)
    }

    private fun encrypt(password: String, key: String): String {
        val publicKey = try {
            val der = key.lines().filterNot { it.startsWith("-----") }.joinToString("").decodeBase64()!!
            KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(der.toByteArray()))
        } catch (e: Exception) {
            throw IllegalStateException("RSA 公钥无效", e)
        }
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        return cipher.doFinal(password.toByteArray()).toByteString().base64()
    }
}

/** Keeps the cookies of a login that was given neither a client nor a cookie jar. */
private class MemoryCookieJar : CookieJar {
    private val cookies = mutableListOf<Cookie>()

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        for (cookie in cookies) {
            this.cookies.removeAll { it.name == cookie.name && it.domain == cookie.domain && it.path == cookie.path }
            if (cookie.expiresAt >= System.currentTimeMillis()) this.cookies.add(cookie)
        }
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> =
        cookies.filter { it.matches(url) && it.expiresAt >= System.currentTimeMillis() }
}
