/*
 * Keeps login and profile data in a private SharedPreferences file, each setter writing through
 * its own editor and apply(), so new values are visible at once while the disk write happens in
 * the background. Getters return null or false when a key is absent. The photo is stored as Base64
 * text because these preferences hold strings.
 */
package com.fenrotia.toolbox.util

import android.content.Context
import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.toByteString

/**
 * The saved account, device ids, cached profile and the user-agreement and update-notice flags,
 * kept in the app's private SharedPreferences.
 */
class CredentialStore(context: Context) {
    /**
     * Every instance opens the same "credentials" file, so stores built from different contexts of
     * one app share their data.
     */
    private val prefs = context.getSharedPreferences("credentials", Context.MODE_PRIVATE)

    /**
     * Both keys go through one editor, so they are applied together.
     */
    fun save(studentId: String, password: String) {
        prefs.edit().putString("student_id", studentId).putString("password", password).apply()
    }

    /** The saved (student id, password), or null when none is saved. */
    fun load(): Pair<String, String>? {
        // If either key is missing the whole pair is null, never a partial result.
        val studentId = prefs.getString("student_id", null) ?: return null
        val password = prefs.getString("password", null) ?: return null
        return Pair(studentId, password)
    }

    fun saveFpVisitorId(fpVisitorId: String) = putString("fp_visitor_id", fpVisitorId)

    fun loadFpVisitorId(): String? = prefs.getString("fp_visitor_id", null)

    fun saveRsaPublicKey(key: String) = putString("rsa_public_key", key)

    fun loadRsaPublicKey(): String? = prefs.getString("rsa_public_key", null)

    fun saveNickname(nickname: String) = putString("nickname", nickname)

    fun loadNickname(): String? = prefs.getString("nickname", null)

    fun saveNsaProfile(json: String) = putString("nsa_profile", json)

    fun loadNsaProfile(): String? = prefs.getString("nsa_profile", null)

    fun saveNsaPhoto(photo: ByteArray) = putString("nsa_photo", photo.toByteString().base64())

    /**
     * Text that is not valid Base64 decodes to null, so this then returns null as well.
     */
    fun loadNsaPhoto(): ByteArray? = prefs.getString("nsa_photo", null)?.decodeBase64()?.toByteArray()

    fun clearNsaCache() {
        prefs.edit().remove("nsa_profile").remove("nsa_photo").apply()
    }

    /** Forgets everything except the user-agreement and update-notice flags. */
    fun clear() {
        val editor = prefs.edit()
        // Removal works from a snapshot of the present keys, so any key outside the two kept kinds
        // goes, including keys added later; for example password and notice_seen_2 leave only
        // password removed.
        prefs.all.keys.filter { it != "eula_accepted" && !it.startsWith("notice_seen_") }.forEach { editor.remove(it) }
        editor.apply()
    }

    fun acceptEula() {
        prefs.edit().putBoolean("eula_accepted", true).apply()
    }

    fun isEulaAccepted(): Boolean = prefs.getBoolean("eula_accepted", false)

    fun markUpdateNoticeSeen(version: String) {
        prefs.edit().putBoolean("notice_seen_$version", true).apply()
    }

    /**
     * Each version has its own key, so a notice seen for one version marks no other.
     */
    fun isUpdateNoticeSeen(version: String): Boolean = prefs.getBoolean("notice_seen_$version", false)

    private fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }
}
