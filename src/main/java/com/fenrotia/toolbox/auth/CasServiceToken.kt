package com.fenrotia.toolbox.auth

import com.fenrotia.toolbox.util.safeParseJsonObject
import com.google.gson.JsonObject
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Blocking: signs [client]'s CAS session in to [service] (a service without a login type of its
 * own) and returns what the service answered for the ticket, or null without a CAS session.
 */
fun casServiceAnswer(client: OkHttpClient, service: String): JsonObject? {
    client.newCall(Request.Builder().url(casLoginUrl(service, false)).build()).execute().use { response ->
        val answer = response.body?.string().orEmpty().safeParseJsonObject()
        return answer.takeIf { response.isSuccessful && it.get("success")?.asBoolean == true }
    }
}
