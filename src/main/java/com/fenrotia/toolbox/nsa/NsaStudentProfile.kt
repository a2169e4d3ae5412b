/*
 * Holds a student's name, ID, college, major and an ordered list of key/value details, and
 * round-trips them through a JSON string with Gson. toJson writes the four fields plus a "details"
 * array of objects with "k" and "v" members, and fromJson reads exactly that shape back, returning
 * null instead of throwing when the input does not fit.
 */
package com.fenrotia.toolbox.nsa

import android.util.Log

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

data class NsaStudentProfile(
    val name: String,
    val studentId: String,
    val college: String,
    val major: String,
    val details: List<Pair<String, String>> = emptyList(),
) {

    fun toJson(): String {
        return JsonObject().apply {
            addProperty("name", name)
            addProperty("studentId", studentId)
            addProperty("college", college)
            addProperty("major", major)
            add("details", JsonArray().apply {
                // Pairs are written in list order, and fromJson appends them in array order, so
                // order survives a round trip.
                details.forEach { detail ->
                    add(JsonObject().apply {
                        addProperty("k", detail.first)
                        addProperty("v", detail.second)
                    })
                }
            })
        }.toString()
    }

    companion object {
        fun fromJson(json: String): NsaStudentProfile? {
            return try {
                val obj = JsonParser.parseString(json).asJsonObject
                val details = mutableListOf<Pair<String, String>>()
                val detailsArr = obj.getAsJsonArray("details")
                // An absent "details" key gives null here, so the rebuilt profile then has an
                // empty details list.
                detailsArr?.forEach { element ->
                    val detail = element.asJsonObject
                    details.add(Pair(detail.get("k").asString, detail.get("v").asString))
                }
                NsaStudentProfile(
                    name = obj.get("name").asString,
                    studentId = obj.get("studentId").asString,
                    college = obj.get("college").asString,
                    major = obj.get("major").asString,
                    details = details,
                )
            } catch (e: Exception) {
                // Malformed JSON, a missing field or a JSON null value all land here, since each
                // makes a call above throw.
                Log.w("NsaApi", "fromJson failed: ${e.message}")
                null
            }
        }
    }
}
