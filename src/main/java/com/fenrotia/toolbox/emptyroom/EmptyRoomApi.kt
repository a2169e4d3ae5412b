package com.fenrotia.toolbox.emptyroom

import com.fenrotia.toolbox.util.ServerAddress
import com.fenrotia.toolbox.util.safeParseJsonObject
import com.google.gson.JsonObject
import java.io.IOException
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

private const val BASE_URL = "https://kxjs.xjtu.edu.cn/api/kxjs"

/**
 * The empty-classroom service, public (no login): its campuses, each campus's buildings, the dates
 * that can be queried and a building's rooms on a date with their status per period (0: free). The
 * campuses and buildings are kept once read. Every call blocks: run it off the main thread.
 */
class EmptyRoomApi {
    private val client = ServerAddress.apply(OkHttpClient.Builder()).build()
    private var campuses: List<String>? = null
    private val buildings = mutableMapOf<String, List<String>>()

    fun getCampuses(): List<String> = campuses ?: strings(get("$BASE_URL/campuses"), "campuses").also { campuses = it }

    fun getBuildings(campus: String): List<String> = buildings.getOrPut(campus) {
        strings(get(url("buildings", "campus" to campus)), "buildings")
    }

    /** The dates that can be queried (yyyy-MM-dd), today first. */
    fun getDates(): List<String> = strings(get("$BASE_URL/dates"), "dates")

    /** The rooms of [building] on [date]; [NoDataException] when the building has none. */
    fun getEmptyRooms(campus: String, building: String, date: String): List<RoomInfo> {
        val rooms = get(url("rooms", "campus" to campus, "building" to building, "date" to date)).getAsJsonArray("rooms").map {
            val room = it.asJsonObject
            RoomInfo(room.get("name").asString, room.get("size").asInt, room.getAsJsonArray("status").map { status -> status.asInt })
        }
        if (rooms.isEmpty()) throw NoDataException("$building 在 $date 没有可查询的教室")
        return rooms
    }

    private fun url(path: String, vararg params: Pair<String, String>) = "$BASE_URL/$path".toHttpUrl().newBuilder()
        .apply { params.forEach { (name, value) -> addQueryParameter(name, value) } }
        .build().toString()

    private fun strings(json: JsonObject, key: String) = json.getAsJsonArray(key).map { it.asString }

    private fun get(url: String): JsonObject =
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val json = response.body!!.string().safeParseJsonObject()
            if (!response.isSuccessful) throw IOException(json.get("message")?.asString ?: "空闲教室查询失败: HTTP ${response.code}")
            json
        }
}

/** The rooms free in every period from [start] to [end] (counted from 1, both included). */
fun freeRooms(rooms: List<RoomInfo>, start: Int, end: Int): List<RoomInfo> =
    rooms.filter { room -> (start..end).all { room.status.getOrNull(it - 1) == 0 } }
