package com.fenrotia.toolbox.library

import com.fenrotia.toolbox.auth.LibraryLogin
import com.fenrotia.toolbox.util.safeParseJsonObject
import com.google.gson.JsonObject
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request

private const val LIBRARY_URL = "http://lib.xjtu.edu.cn"

/** The library's session has expired: the login must authenticate again. */
class SessionExpiredException(message: String) : IOException(message)

/** One seat of an area on the chosen day. */
data class SeatInfo(val seatId: String, val available: Boolean, val areaCode: String)

/** An area of the library: its floor, its free/total count and its seats on the chosen day. */
data class LibraryArea(val code: String, val name: String, val floor: String, val stats: AreaStats, val seats: List<SeatInfo>)

/** The student's booking and its operations (label → URL), e.g. 签到, 取消预约, 离开. */
data class BookingInfo(
    val seatId: String,
    val areaName: String,
    val date: String,
    val status: String,
    val actions: List<Pair<String, String>>,
)

/**
 * The library seat service, through the library login's client (the WebVPN client off campus, as
 * the session code routes it). [day] is the day the seats are shown and booked for: 0 today, 1 tomorrow.
 */
class LibraryApi(private val login: LibraryLogin) {
    var day: Int = 0

    /** The areas of the last seat listing. */
    var areas: List<LibraryArea> = emptyList()
        private set

    /** True when the last request found the session expired. */
    var sessionExpired: Boolean = false
        private set

    /** Every area with its seats on [day]. */
    suspend fun getAreas(): List<LibraryArea> {
        val answer = get("$LIBRARY_URL/api/seats?day=$day")
        areas = answer.getAsJsonArray("areas").map { it.asJsonObject }.map { area ->
            val code = area.get("code").asString
            LibraryArea(
                code, area.get("name").asString, area.get("floor").asString,
                AreaStats(area.get("available").asInt, area.get("total").asInt),
                area.getAsJsonArray("seats").map { it.asJsonObject }.map {
                    SeatInfo(it.get("seatId").asString, it.get("available").asBoolean, code)
                },
            )
        }
        return areas
    }

    /** The seat that a typed seat number names (case and spaces aside), or null. */
    fun findSeat(seatNumber: String): SeatInfo? {
        val wanted = seatNumber.trim().uppercase()
        return areas.firstNotNullOfOrNull { area -> area.seats.firstOrNull { it.seatId == wanted } }
    }

    suspend fun bookSeat(seatId: String, areaCode: String): BookResult = withContext(Dispatchers.IO) {
        val form = FormBody.Builder().add("seatId", seatId).add("area", areaCode).add("day", day.toString()).build()
        execute(Request.Builder().url("$LIBRARY_URL/api/book").post(form).build())
    }

    /** Runs one operation of the booking: a URL that the service listed. */
    suspend fun executeAction(url: String): BookResult = withContext(Dispatchers.IO) {
        execute(Request.Builder().url(url).build())
    }

    suspend fun getMyBooking(): BookingInfo? {
        val booking = get("$LIBRARY_URL/api/booking").get("booking")
        if (booking == null || !booking.isJsonObject) return null
        val info = booking.asJsonObject
        return BookingInfo(
            info.get("seatId").asString, info.get("areaName").asString, info.get("date").asString,
            info.get("status").asString,
            info.getAsJsonArray("actions").map { it.asJsonObject }.map { it.get("label").asString to it.get("url").asString },
        )
    }

    private suspend fun get(url: String): JsonObject = withContext(Dispatchers.IO) {
        send(Request.Builder().url(url).build()).first
    }

    private fun execute(request: Request): BookResult {
        val (answer, finalUrl) = send(request)
        return BookResult(answer.get("success")?.asBoolean == true, answer.get("message")?.asString ?: "", finalUrl)
    }

    /** Sends [request]; gives the JSON answer and the address that gave it. */
    private fun send(request: Request): Pair<JsonObject, String> {
        login.client.newCall(request).execute().use { response ->
            val answer = response.body!!.string().safeParseJsonObject()
            sessionExpired = response.code == 401
            if (sessionExpired) throw SessionExpiredException(answer.get("message")?.asString ?: "会话已过期")
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            return answer to response.request.url.toString()
        }
    }
}

/** The settings of a timed seat grab: when, which seats in priority order, how often to retry. */
data class SeatGrabConfig(
    val hour: Int,
    val minute: Int,
    val second: Int,
    val seatIds: List<String>,
    val retryCount: Int,
    val intervalSec: Int,
    val enabled: Boolean = false,
    val libId: String = "",
    val systemId: String = "",
    val dayId: String = "",
    val nextDayId: String = "",
    val mode: String = "",
    val startLabel: String = "",
    val option: Boolean = false,
)
