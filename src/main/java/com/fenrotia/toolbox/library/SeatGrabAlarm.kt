package com.fenrotia.toolbox.library

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.fenrotia.toolbox.auth.LibraryLogin
import com.fenrotia.toolbox.auth.LoginState
import com.fenrotia.toolbox.auth.LoginType
import com.fenrotia.toolbox.util.CredentialStore
import com.google.gson.Gson
import java.util.Calendar
import kotlin.concurrent.thread
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

/**
 * The timed seat grab: the config is kept in the app's preferences and an exact alarm fires
 * [SeatGrabReceiver] at its time, which logs the library in with the saved account, books the
 * target seats in order (retrying at the interval) and posts the result as a notification.
 */
object SeatGrabAlarm {
    private const val PREFS = "seat_grab"
    private const val CHANNEL = "seat_grab"

    fun load(context: Context): SeatGrabConfig? = prefs(context).getString("config", null)
        ?.let { Gson().fromJson(it, SeatGrabConfig::class.java) }

    /** The time and seats of [config], e.g. "07:00:00 A101 → A102". */
    fun describe(config: SeatGrabConfig) =
        "%02d:%02d:%02d %s".format(config.hour, config.minute, config.second, config.seatIds.joinToString(" → "))

    fun canScheduleExact(context: Context): Boolean =
        Build.VERSION.SDK_INT < 31 || context.getSystemService(AlarmManager::class.java)!!.canScheduleExactAlarms()

    fun notificationsAllowed(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled() &&
        (Build.VERSION.SDK_INT < 33 ||
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)

    /** The next moment at the config's time of day after [now] (milliseconds). */
    fun nextTrigger(config: SeatGrabConfig, now: Long = System.currentTimeMillis()): Long {
        val at = Calendar.getInstance().apply {
            timeInMillis = now
            set(Calendar.HOUR_OF_DAY, config.hour)
            set(Calendar.MINUTE, config.minute)
            set(Calendar.SECOND, config.second)
            set(Calendar.MILLISECOND, 0)
        }
        if (at.timeInMillis <= now) at.add(Calendar.DAY_OF_MONTH, 1)
        return at.timeInMillis
    }

    /** Keeps [config] and sets the exact alarm for its next time. */
    fun schedule(context: Context, config: SeatGrabConfig) {
        prefs(context).edit().putString("config", Gson().toJson(config)).apply()
        context.getSystemService(AlarmManager::class.java)!!
            .setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, nextTrigger(config), alarm(context))
    }

    fun cancel(context: Context) {
        context.getSystemService(AlarmManager::class.java)!!.cancel(alarm(context))
        prefs(context).edit().remove("config").apply()
    }

    /**
     * Blocking: logs the library in with the saved account and tries the target seats in order,
     * up to 1 + retryCount rounds, [SeatGrabConfig.intervalSec] apart. Gives the result's text.
     */
    suspend fun grab(context: Context, config: SeatGrabConfig): String {
        val store = CredentialStore(context)
        val (username, password) = store.load() ?: return "没有保存的账号，无法登录图书馆"
        val login = LoginType.LIBRARY.createLogin(null, store.loadFpVisitorId(), false, store.loadRsaPublicKey()) as LibraryLogin
        val result = try {
            login.login(username, password)
        } catch (e: Exception) {
            return "图书馆登录失败：${e.message}"
        }
        if (result.state != LoginState.SUCCESS) return "图书馆登录失败：${result.message}"
        val api = LibraryApi(login).apply { day = if (config.enabled && config.option) 1 else 0 }
        var last = "目标座位均不可用"
        for (round in 0..config.retryCount) {
            if (round > 0) delay(config.intervalSec * 1000L)
            try {
                api.getAreas()
                for (seatId in config.seatIds) {
                    val seat = api.findSeat(seatId)
                    if (seat == null) {
                        last = "没有座位 $seatId"
                        continue
                    }
                    if (!seat.available) continue
                    val booked = api.bookSeat(seat.seatId, seat.areaCode)
                    if (booked.success) return booked.message
                    last = booked.message
                }
            } catch (e: Exception) {
                last = e.message ?: e.toString()
            }
        }
        return "抢座失败：$last"
    }

    fun notify(context: Context, text: String) {
        val manager = context.getSystemService(NotificationManager::class.java)!!
        if (Build.VERSION.SDK_INT >= 26) manager.createNotificationChannel(NotificationChannel(CHANNEL, "定时抢座", NotificationManager.IMPORTANCE_HIGH))
        manager.notify(1, NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(android.R.drawable.ic_popup_reminder)
            .setContentTitle("定时抢座")
            .setContentText(text)
            .setAutoCancel(true)
            .build())
    }

    private fun alarm(context: Context) = PendingIntent.getBroadcast(context, 0, Intent(context, SeatGrabReceiver::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
}

/** The grab's alarm: runs the saved grab off the main thread and notifies its result. */
class SeatGrabReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val config = SeatGrabAlarm.load(context) ?: return
        val pending = goAsync()
        thread(name = "seat-grab") {
            try {
                SeatGrabAlarm.notify(context, runBlocking { SeatGrabAlarm.grab(context, config) })
            } finally {
                pending.finish()
            }
        }
    }
}
