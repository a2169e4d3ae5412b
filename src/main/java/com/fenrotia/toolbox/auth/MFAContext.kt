package com.fenrotia.toolbox.auth

/** The SMS check CAS asks for before it finishes a login; blocking calls. */
class MFAContext internal constructor(
    /** The phone number the code goes to, masked. */
    val phoneNumber: String?,
    private val login: XJTULogin,
) {
    /** Asks CAS to send the code; true when it did. */
    fun sendVerifyCode(): Boolean = login.mfaStep("mfa/send", emptyMap()).get("success")?.asBoolean == true

    /** Checks [code]; throws with CAS's message when it is wrong. Then `login()` finishes the login. */
    fun verifyCode(code: String) {
        val answer = login.mfaStep("mfa/verify", mapOf("code" to code))
        if (answer.get("success")?.asBoolean != true) {
            throw IllegalStateException(answer.get("message")?.asString ?: "验证码错误")
        }
    }
}
