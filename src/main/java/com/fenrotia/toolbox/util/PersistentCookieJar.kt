/*
 * Keeps OkHttp cookies in a map and copies each change into a SharedPreferences file, so a new jar
 * on the same file starts with the cookies saved before. Each cookie is stored under the key
 * domain|path|name, with its Set-Cookie text as the value. Saving, loading and clearing are
 * synchronized on the jar, so the map and the file change together.
 */
package com.fenrotia.toolbox.util

import android.content.Context
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * A cookie jar kept in the SharedPreferences file [name], so sessions (the CAS session, the
 * services' cookies) outlive the process. Expired cookies are dropped.
 */
class PersistentCookieJar @JvmOverloads constructor(context: Context, name: String = "xjtu_cookies") : CookieJar {
    private val prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    /**
     * Rebuilds the map from the file by parsing each value against an https URL on the key's
     * domain. Entries that are not strings, or that Cookie.parse rejects, are left out of the map
     * but stay in the file.
     */
    private val jar: MutableMap<String, Cookie> = prefs.all.mapNotNull { (key, value) ->
        val domain = key.substringBefore('|')
        (value as? String)?.let { Cookie.parse("https://$domain/".toHttpUrl(), it) }?.let { key to it }
    }.toMap(mutableMapOf())

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val editor = prefs.edit()
        for (cookie in cookies) {
            // There is one key per domain, path and name, so a later cookie with the same three
            // replaces the earlier one in both the map and the file.
            val key = "${cookie.domain}|${cookie.path}|${cookie.name}"
            // A cookie whose expiry has already passed, as a server sends to delete one, removes
            // the stored cookie instead of being stored.
            if (cookie.expiresAt < System.currentTimeMillis()) {
                jar.remove(key)
                editor.remove(key)
            } else {
                jar[key] = cookie
                editor.putString(key, cookie.toString())
            }
        }
        editor.apply()
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        // Before any matching, every load purges cookies that expired while kept, from the file as
        // well as the map.
        val expired = jar.filterValues { it.expiresAt < now }.keys
        if (expired.isNotEmpty()) {
            val editor = prefs.edit()
            expired.forEach { jar.remove(it); editor.remove(it) }
            editor.apply()
        }
        return jar.values.filter { it.matches(url) }
    }

    @Synchronized
    fun clear() {
        jar.clear()
        prefs.edit().clear().apply()
    }
}
