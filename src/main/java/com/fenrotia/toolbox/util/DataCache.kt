package com.fenrotia.toolbox.util

import android.content.Context

/** The last answers of the services, as JSON text by key, kept so that they show offline. */
class DataCache(context: Context) {
    private val prefs = context.getSharedPreferences("data_cache", Context.MODE_PRIVATE)

    /** The JSON text kept under [key], or null. */
    fun get(key: String): String? = prefs.getString(key, null)

    /** Keeps [json] under [key], in place of what was kept. */
    fun put(key: String, json: String) {
        prefs.edit().putString(key, json).apply()
    }
}
