package com.fenrotia.toolbox.library

import com.fenrotia.toolbox.ui.slot
import com.fenrotia.toolbox.ui.scoped
import com.fenrotia.toolbox.ui.click
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Alarm
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.StarOutline
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.fenrotia.toolbox.attendance.AttendanceScreenDispatch
import com.fenrotia.toolbox.attendance.ContentLambda
import com.fenrotia.toolbox.attendance.ScreenActionRouter
import com.fenrotia.toolbox.attendance.ScreenContentFunction
import com.fenrotia.toolbox.attendance.ScreenContentLambda2
import com.fenrotia.toolbox.auth.LibraryLogin
import com.fenrotia.toolbox.card.CampusCardTaskLambda
import com.fenrotia.toolbox.emptyroom.RoomLaunchLambda
import com.fenrotia.toolbox.jwapp.JwappComposeLambda
import com.fenrotia.toolbox.jwapp.JwappTaskRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
/**
 * The RowScope receiver means this and the other RowScope functions can only be called from a
 * Row-scoped slot, such as a button's content lambda.
 */
@Composable
fun RowScope.confirmButton() {
    Text("确认")
}

@Composable
fun RowScope.grabSeatButton() {
    Text("抢座")
}

@Composable
fun RowScope.closeButton() {
    Text("关闭", style = MaterialTheme.typography.labelSmall)
}

@Composable
fun seatPositionLabel() {
    Text("座位号（如 A101）")
}

@Composable
fun RowScope.retryButton() {
    Text("重试")
}

@Composable
fun backButton() {
    // These icons carry no visible text, so the description is what accessibility services
    // announce.
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回")
}

@Composable
fun refreshButton() {
    Icon(Icons.Filled.Refresh, "刷新")
}

@Composable
fun libraryPlaceLabel() {
    Text("图书馆座位")
}

@Composable
fun RowScope.cancelButton() {
    Text("取消")
}

@Composable
fun RowScope.refreshSeatButton() {
    Text("刷新座位", style = MaterialTheme.typography.labelSmall)
}

@Composable
fun confirmOperationLabel() {
    Text("确认操作")
}


// The library seat screen (route "library"): day, floor and area with each area's free/total count,
// the seat grid, booking through a confirm dialog or by seat number, my booking and its operations,
// favourite seats, re-authentication, and the timed seat grab's dialog.

@Composable
fun LibraryScreen(login: LibraryLogin, onBack: () -> Unit) = libraryScreenBody(login, onBack)

/** The restart of [LibraryScreen]. */
@Composable
fun libraryScreenRestart(login: LibraryLogin, onBack: () -> Unit, changed: Int): Any? {
    LibraryScreen(login, onBack)
    return Unit
}

/** The top bar: title, back and the actions. */
fun libraryTopBarContent(
    onBack: () -> Unit, context: Context, selectedArea: MutableState<String>, scope: CoroutineScope, api: LibraryApi,
    isLoading: MutableState<Boolean>, errorMessage: MutableState<String?>, seats: MutableState<List<SeatInfo>>,
    areaStatsMap: MutableState<Map<String, AreaStats>>, myBooking: MutableState<BookingInfo?>,
    bookingResult: MutableState<String?>, isBooking: MutableState<Boolean>, confirmDialog: MutableState<SeatInfo?>,
    showGrab: MutableState<Boolean>,
    composer: Composer, changed: Int,
): Any? {
    com.fenrotia.toolbox.ui.compose(composer, changed) { libraryTopBar(onBack, context, selectedArea, scope, api, isLoading, errorMessage, seats, areaStatsMap, myBooking,
    bookingResult, isBooking, confirmDialog, showGrab) }
    return Unit
}

/** The top bar's actions: reload the seats and my booking, open the timed seat grab. */
fun libraryTopBarActions(
    context: Context, selectedArea: MutableState<String>, scope: CoroutineScope, api: LibraryApi,
    isLoading: MutableState<Boolean>, errorMessage: MutableState<String?>, seats: MutableState<List<SeatInfo>>,
    areaStatsMap: MutableState<Map<String, AreaStats>>, myBooking: MutableState<BookingInfo?>,
    bookingResult: MutableState<String?>, isBooking: MutableState<Boolean>, confirmDialog: MutableState<SeatInfo?>,
    showGrab: MutableState<Boolean>, rowScope: RowScope,
    composer: Composer, changed: Int,
): Any? {
    com.fenrotia.toolbox.ui.compose(composer, changed) { libraryTopBarActionsBody(context, selectedArea, scope, api, isLoading, errorMessage, seats, areaStatsMap, myBooking, bookingResult, isBooking, confirmDialog, showGrab, rowScope) }
    return Unit
}

/** The navigation icon: back. */
@Composable
fun libraryNavigationIcon(onBack: () -> Unit): Any? =
    libraryNavigationIconBody(onBack)

/** The seat cells of the grid. */
fun seatGridItems(
    seats: MutableState<List<SeatInfo>>, areaStatsMap: MutableState<Map<String, AreaStats>>,
    favorites: MutableState<Set<String>>, scope: CoroutineScope, api: LibraryApi, isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>, bookingResult: MutableState<String?>, selectedArea: MutableState<String>,
    confirmDialog: MutableState<SeatInfo?>, myBooking: MutableState<BookingInfo?>, isBooking: MutableState<Boolean>,
    context: Context, grid: LazyGridScope,
): Any? {
    grid.items(seats.value, key = { it.seatId }) { seat ->
        Card(
            onClick = { if (seat.available) confirmDialog.value = seat },
            enabled = seat.available,
            colors = CardDefaults.cardColors(
                containerColor = if (seat.available) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
            ),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.weight(1f)) { slot(com.fenrotia.toolbox.card.CardActionLambda(seat, seat.seatId in favorites.value, 1))() }
                IconButton(click(ToggleFavoriteAction(seat, context, favorites)), Modifier.size(24.dp)) {
                    Icon(if (seat.seatId in favorites.value) Icons.Filled.Star else Icons.Outlined.StarOutline,
                        if (seat.seatId in favorites.value) "取消收藏 ${seat.seatId}" else "收藏 ${seat.seatId}", Modifier.size(16.dp))
                }
            }
        }
    }
    return Unit
}

/** One seat cell: its number and whether it is free. */
@Composable
fun renderSeatInfo(seat: SeatInfo, favorite: Boolean): Any? {
    Column(Modifier.padding(horizontal = 6.dp, vertical = 8.dp)) {
        Text(seat.seatId, style = MaterialTheme.typography.titleSmall)
        slot(com.fenrotia.toolbox.jwapp.BooleanScreenLambda(1, seat.available))()
    }
    return Unit
}

/** The favourite seats, one row. */
fun seatListRowContent(seats: ArrayList<*>, scope: RowScope, composer: Composer, changed: Int) =
    com.fenrotia.toolbox.ui.compose(composer, changed) {
        Text("收藏：", style = MaterialTheme.typography.labelMedium)
        Row(Modifier.horizontalScroll(rememberScrollState())) { seats.forEach { Text("★$it ", style = MaterialTheme.typography.labelMedium) } }
    }

/** The selection card: day, floor, area and each area's free/total count. */
@Composable
fun selectionCard(
    selectedArea: MutableState<String>, dateState: MutableState<Int>, scope: CoroutineScope, api: LibraryApi,
    isLoading: MutableState<Boolean>, errorMessage: MutableState<String?>, seats: MutableState<List<SeatInfo>>,
    areaStatsMap: MutableState<Map<String, AreaStats>>, columnScope: ColumnScope,
): Any? =
    selectionCardBody(selectedArea, dateState, scope, api, isLoading, errorMessage, seats, areaStatsMap, columnScope)

/**
 * A dropdown button's content: its title and the drop-down mark. Run through compose(), which
 * drops the changed bits that the Java caller meant for the row scope, not for [title].
 */
fun libraryTitleContent(title: String, scope: RowScope, composer: Composer, changed: Int): Any? {
    com.fenrotia.toolbox.ui.compose(composer, changed) {
        Text(title)
        Icon(Icons.Filled.ArrowDropDown, null)
    }
    return Unit
}

fun onAreaOptionClick(state: MutableState<String>, option: String): Any? {
    state.value = option
    return Unit
}

fun onFloorOptionClick(state: MutableState<String>, option: String): Any? {
    state.value = option
    return Unit
}

/** The error panel (shown while there is an error): the message and 重试. */
@Composable
fun errorPanel(
    selectedArea: MutableState<String>, dateState: MutableState<Int>, scope: CoroutineScope, api: LibraryApi,
    isLoading: MutableState<Boolean>, errorMessage: MutableState<String?>, seats: MutableState<List<SeatInfo>>,
    areaStatsMap: MutableState<Map<String, AreaStats>>, visibilityScope: AnimatedVisibilityScope,
): Any? =
    errorPanelBody(selectedArea, dateState, scope, api, isLoading, errorMessage, seats, areaStatsMap, visibilityScope)

/** My booking: its details and a button per operation, each confirmed in the 确认操作 dialog. */
fun libraryCardContent(
    scope: CoroutineScope, api: LibraryApi, myBooking: MutableState<BookingInfo?>,
    pendingAction: MutableState<Pair<String, String>?>, bookingResult: MutableState<String?>,
    selectedArea: MutableState<String>, isLoading: MutableState<Boolean>, errorMessage: MutableState<String?>,
    seats: MutableState<List<SeatInfo>>, areaStatsMap: MutableState<Map<String, AreaStats>>,
    isBooking: MutableState<Boolean>, columnScope: ColumnScope,
    composer: Composer, changed: Int,
): Any? {
    com.fenrotia.toolbox.ui.compose(composer, changed) { libraryCardContentBody(scope, api, myBooking, pendingAction, bookingResult, selectedArea, isLoading, errorMessage, seats, areaStatsMap, isBooking, columnScope) }
    return Unit
}

/** The booking line: seat, area, day and status, or that there is none. */
fun renderLibraryBook(state: MutableState<*>, composer: Composer, changed: Int) = com.fenrotia.toolbox.ui.compose(composer, changed) {
    val booking = state.value as BookingInfo?
    if (booking == null) {
        Text("暂无预约", style = MaterialTheme.typography.bodyMedium)
    } else {
        Row { scoped<RowScope>(JwappComposeLambda("座位", 1, "${booking.seatId}（${booking.areaName}）"))(this) }
        Row { scoped<RowScope>(JwappComposeLambda("日期", 1, booking.date))(this) }
        Row { scoped<RowScope>(JwappComposeLambda("状态", 1, booking.status))(this) }
    }
}

/** The last booking or operation result. */
fun renderLibraryContent(state: MutableState<*>, composer: Composer, changed: Int) = com.fenrotia.toolbox.ui.compose(composer, changed) {
    Text(state.value as String? ?: "", style = MaterialTheme.typography.bodyMedium)
}

/** The error line. */
fun renderLibraryFooter(state: MutableState<*>, composer: Composer, changed: Int) = com.fenrotia.toolbox.ui.compose(composer, changed) {
    Text(state.value as String? ?: "", color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
}

/** The re-authenticate button's content: a spinner while it runs. */
fun renderLibraryStatus(state: MutableState<*>, composer: Composer, changed: Int) = com.fenrotia.toolbox.ui.compose(composer, changed) {
    if (state.value == true) CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp) else Text("重新认证")
}

/** The 抢座 button's content: a spinner while a booking runs. */
@Composable
fun grabSeatButtonContent(state: MutableState<*>, scope: RowScope): Any? {
    if (state.value == true) CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp) else scope.grabSeatButton()
    return Unit
}

/** The 刷新座位 button, off while [loading]. */
@Composable
fun libraryButtonContent(onClick: () -> Unit, loading: MutableState<*>): Any? =
    libraryButtonContentBody(onClick, loading)

/** The booking dialog's 确认: books the seat of [confirmDialog]. */
fun bookingConfirmButton(
    myBooking: MutableState<BookingInfo?>, selectedArea: MutableState<String>, scope: CoroutineScope, api: LibraryApi,
    bookingResult: MutableState<String?>, isBooking: MutableState<Boolean>, isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>, seats: MutableState<List<SeatInfo>>,
    areaStatsMap: MutableState<Map<String, AreaStats>>, confirmDialog: MutableState<SeatInfo?>,
    favorites: MutableState<Set<String>>,
    composer: Composer, changed: Int,
): Any? {
    com.fenrotia.toolbox.ui.compose(composer, changed) { bookingConfirmButtonBody(myBooking, selectedArea, scope, api, bookingResult, isBooking, isLoading, errorMessage, seats, areaStatsMap, confirmDialog, favorites) }
    return Unit
}

/** The 确认操作 dialog's 确认: runs the pending operation. */
fun actionConfirmButton(
    pendingAction: MutableState<Pair<String, String>?>, myBooking: MutableState<BookingInfo?>, scope: CoroutineScope,
    api: LibraryApi, bookingResult: MutableState<String?>, selectedArea: MutableState<String>,
    isLoading: MutableState<Boolean>, errorMessage: MutableState<String?>, seats: MutableState<List<SeatInfo>>,
    areaStatsMap: MutableState<Map<String, AreaStats>>, isBooking: MutableState<Boolean>,
    confirmDialog: MutableState<SeatInfo?>,
    composer: Composer, changed: Int,
): Any? {
    com.fenrotia.toolbox.ui.compose(composer, changed) { actionConfirmButtonBody(pendingAction, myBooking, scope, api, bookingResult, selectedArea, isLoading, errorMessage, seats, areaStatsMap, isBooking, confirmDialog) }
    return Unit
}

/** Loads every area's seats for the api's day and shows the selected area's (the first, when none is). */
fun loadSeats(
    selectedArea: MutableState<String>, scope: CoroutineScope, isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>, api: LibraryApi, seats: MutableState<List<SeatInfo>>,
    areaStatsMap: MutableState<Map<String, AreaStats>>,
) {
    scope.launch {
        isLoading.value = true
        errorMessage.value = null
        try {
            val areas = api.getAreas()
            if (areas.none { it.code == selectedArea.value }) selectedArea.value = areas.firstOrNull()?.code ?: ""
            seats.value = areas.firstOrNull { it.code == selectedArea.value }?.seats ?: emptyList()
            areaStatsMap.value = areas.associate { it.code to it.stats }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorMessage.value = "加载座位失败：${e.message}"
        } finally {
            isLoading.value = false
        }
    }
}

/** 重试: loads the seats again. */
fun launchLibraryQuery(
    selectedArea: MutableState<String>, scope: CoroutineScope, isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>, api: LibraryApi, seats: MutableState<List<SeatInfo>>,
    areaStatsMap: MutableState<Map<String, AreaStats>>,
): Any? {
    loadSeats(selectedArea, scope, isLoading, errorMessage, api, seats, areaStatsMap)
    return Unit
}

/** On open and from the top bar: loads the seats and my booking. */
fun launchLibraryQuery(
    selectedArea: MutableState<String>, scope: CoroutineScope, isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>, api: LibraryApi, seats: MutableState<List<SeatInfo>>,
    areaStatsMap: MutableState<Map<String, AreaStats>>, myBooking: MutableState<BookingInfo?>,
): Any? {
    loadSeats(selectedArea, scope, isLoading, errorMessage, api, seats, areaStatsMap)
    return loadMyBooking(scope, myBooking, api, errorMessage)
}

/** 刷新座位: the seats of the selected area again, the last booking result gone. */
fun launchLibraryRefresh(
    selectedArea: MutableState<String>, scope: CoroutineScope, isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>, api: LibraryApi, seats: MutableState<List<SeatInfo>>,
    areaStatsMap: MutableState<Map<String, AreaStats>>,
): Any? {
    loadSeats(selectedArea, scope, isLoading, errorMessage, api, seats, areaStatsMap)
    return Unit
}

/** Loads my booking into [myBooking]. */
fun loadMyBooking(scope: CoroutineScope, myBooking: MutableState<BookingInfo?>, api: LibraryApi, errorMessage: MutableState<String?>): Any? {
    scope.launch {
        try {
            myBooking.value = fetchMyBookingForScreen(api)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorMessage.value = "加载我的预约失败：${e.message}"
        }
    }
    return Unit
}

/**
 * Books the seat in [areaCode], the selected area's unless given: the result message, then my booking
 * and the selected area's seats again.
 */
fun bookSeat(
    myBooking: MutableState<BookingInfo?>, scope: CoroutineScope, selectedArea: MutableState<String>,
    bookingResult: MutableState<String?>, isBooking: MutableState<Boolean>, api: LibraryApi,
    isLoading: MutableState<Boolean>, errorMessage: MutableState<String?>, seats: MutableState<List<SeatInfo>>,
    areaStatsMap: MutableState<Map<String, AreaStats>>, confirmDialog: MutableState<SeatInfo?>, seatId: String,
    areaCode: String = selectedArea.value,
) {
    scope.launch {
        isBooking.value = true
        confirmDialog.value = null
        try {
            bookingResult.value = bookSeatRequest(api, seatId, areaCode).message
            myBooking.value = fetchMyBookingAfterBooking(api)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            bookingResult.value = "预约失败：${e.message}"
        } finally {
            isBooking.value = false
        }
        loadSeats(selectedArea, scope, isLoading, errorMessage, api, seats, areaStatsMap)
    }
}

/** 抢座 with a typed seat number: books that seat in its own area, then shows the screen's [area] again. */
fun libraryRequestClick(
    seatNumber: String, area: String, scope: CoroutineScope, myBooking: MutableState<BookingInfo?>, api: LibraryApi,
    bookingResult: MutableState<String?>, isBooking: MutableState<Boolean>, isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>, seats: MutableState<List<SeatInfo>>,
    areaStatsMap: MutableState<Map<String, AreaStats>>, confirmDialog: MutableState<SeatInfo?>,
): Any? {
    val seat = api.findSeat(seatNumber)
    if (seat == null) {
        bookingResult.value = "没有座位 ${seatNumber.trim()}"
        return Unit
    }
    bookSeat(myBooking, scope, mutableStateOf(area), bookingResult, isBooking, api, isLoading, errorMessage, seats, areaStatsMap,
        confirmDialog, seat.seatId, seat.areaCode)
    return Unit
}

/** 确认操作: runs the booking operation at [url], then shows its result, my booking and the seats again. */
fun libraryLaunchAction(
    url: String, scope: CoroutineScope, pendingAction: MutableState<Pair<String, String>?>,
    bookingResult: MutableState<String?>, myBooking: MutableState<BookingInfo?>, api: LibraryApi,
    selectedArea: MutableState<String>, isLoading: MutableState<Boolean>, errorMessage: MutableState<String?>,
    seats: MutableState<List<SeatInfo>>, areaStatsMap: MutableState<Map<String, AreaStats>>,
): Any? {
    pendingAction.value = null
    scope.launch {
        try {
            bookingResult.value = executeBookingRequest(api, url).message
            myBooking.value = fetchMyBookingAfterAction(api)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            bookingResult.value = "操作失败：${e.message}"
        }
        loadSeats(selectedArea, scope, isLoading, errorMessage, api, seats, areaStatsMap)
    }
    return Unit
}

/** 重新认证: a new library session from the CAS session, then the seats again. */
fun launchLibraryLogin(
    scope: CoroutineScope, selectedArea: MutableState<String>, login: LibraryLogin, isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>, seats: MutableState<List<SeatInfo>>, api: LibraryApi,
    areaStatsMap: MutableState<Map<String, AreaStats>>, isReAuth: MutableState<Boolean>,
): Any? {
    isReAuth.value = true
    scope.launch { reAuthAndLoad(login, selectedArea, scope, isLoading, errorMessage, api, seats, areaStatsMap, isReAuth) }
    return Unit
}

/** Adds [seatId] to the favourites or takes it out; the set is kept in the app's preferences. */
fun toggleFavorite(context: Context, favorites: MutableState<Set<String>>, seatId: String) {
    favorites.value = if (seatId in favorites.value) favorites.value - seatId else favorites.value + seatId
    context.getSharedPreferences("library", Context.MODE_PRIVATE).edit().putStringSet("favorites", favorites.value).apply()
}

/** The favourite seats kept by [toggleFavorite]. */
fun loadFavorites(context: Context): Set<String> =
    context.getSharedPreferences("library", Context.MODE_PRIVATE).getStringSet("favorites", null)?.toSet() ?: emptySet()

fun onLibraryInputChanged(state: MutableState<String>, value: String): Any? {
    state.value = value
    return Unit
}

/** Closes the result banner. */
fun dismissBookingResult(state: MutableState<String?>): Any? {
    state.value = null
    return Unit
}

/** Closes the booking dialog. */
fun dismissBookingDialog(state: MutableState<SeatInfo?>): Any? {
    state.value = null
    return Unit
}

/** Closes the 确认操作 dialog. */
fun dismissPendingAction(state: MutableState<Pair<String, String>?>): Any? {
    state.value = null
    return Unit
}

/** Opens the timed seat grab. */
fun openSeatGrab(state: MutableState<Boolean>): Any? {
    state.value = true
    return Unit
}

/** Clears [state] (a flag or a message) and calls [onDismiss]. */
fun onDismissClick(onDismiss: () -> Unit, state: MutableState<*>): Any? {
    @Suppress("UNCHECKED_CAST")
    if (state.value is Boolean) (state as MutableState<Boolean>).value = false else (state as MutableState<Any?>).value = null
    onDismiss()
    return Unit
}

/** 设定闹钟: schedules [config] with AlarmManager when exact alarms are allowed, and says so in [status]. */
fun scheduleSeatGrab(
    context: Context, status: MutableState<String?>, showGrab: MutableState<Boolean>,
    exactGranted: MutableState<Boolean>, notificationGranted: MutableState<Boolean>, config: SeatGrabConfig,
): Any? {
    exactGranted.value = SeatGrabAlarm.canScheduleExact(context)
    if (!exactGranted.value) {
        status.value = "请先授予精确闹钟权限"
        return Unit
    }
    SeatGrabAlarm.schedule(context, config)
    status.value = "已设定闹钟：${SeatGrabAlarm.describe(config)}" + if (notificationGranted.value) "" else "（通知未开启，将看不到结果）"
    return Unit
}

/** Sets the alarm for the grab config that [config] holds, as 设定闹钟 does (GmisActionLambda kind 2). */
fun onReserveClick(
    status: MutableState<*>, showGrab: MutableState<*>, context: Context, exactGranted: MutableState<*>,
    notificationGranted: MutableState<*>, config: MutableState<*>,
): Any? = scheduleSeatGrab(context, status as MutableState<String?>, showGrab as MutableState<Boolean>, exactGranted as MutableState<Boolean>,
    notificationGranted as MutableState<Boolean>, config.value as SeatGrabConfig)

/** 取消: cancels the scheduled grab and closes the dialog. */
fun cancelSeatGrab(context: Context, status: MutableState<String?>, showGrab: MutableState<Boolean>, exactGranted: MutableState<Boolean>): Any? {
    SeatGrabAlarm.cancel(context)
    status.value = null
    showGrab.value = false
    return Unit
}

/**
 * The top bar's 刷新: the last result and the booking dialog go, then the seats and my booking load again; not while
 * a booking runs, whose end loads them. The grab dialog's state is among the actions' states and stays as it is.
 */
fun libraryLoadClick(
    myBooking: MutableState<BookingInfo?>, selectedArea: MutableState<String>, scope: CoroutineScope,
    isLoading: MutableState<Boolean>, errorMessage: MutableState<String?>, seats: MutableState<List<SeatInfo>>,
    api: LibraryApi, areaStatsMap: MutableState<Map<String, AreaStats>>, bookingResult: MutableState<String?>,
    isBooking: MutableState<Boolean>, confirmDialog: MutableState<SeatInfo?>, showGrab: MutableState<Boolean>,
): Any? {
    if (isBooking.value) return Unit
    bookingResult.value = null
    confirmDialog.value = null
    return launchLibraryQuery(selectedArea, scope, isLoading, errorMessage, api, seats, areaStatsMap, myBooking)
}

/** A day chip's label: 0 is today, 1 tomorrow. */
fun dayChipLabel(day: Int, composer: Composer, changed: Int): Any? {
    com.fenrotia.toolbox.ui.compose(composer, changed) { Text(if (day == 0) "今天" else "明天") }
    return Unit
}

/** A seat cell's state line: 空闲 while [free], else 已占. */
fun libraryFlagContent(free: Boolean, composer: Composer, changed: Int): Any? {
    com.fenrotia.toolbox.ui.compose(composer, changed) {
        Text(if (free) "空闲" else "已占", style = MaterialTheme.typography.labelSmall,
            color = if (free) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline)
    }
    return Unit
}

/** The selected area's free/total seats, beside the grid's title; its restart is seatCountRestart (RoomIntPairLambda kind 1). */
fun seatCount(available: Int, total: Int, composer: Composer, changed: Int) =
    com.fenrotia.toolbox.ui.restartable(composer, 1466212817, com.fenrotia.toolbox.emptyroom.RoomIntPairLambda(available, total, 1)) {
        Text("$available/$total", style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
    }

fun seatCountRestart(available: Int, total: Int, composer: Composer, changed: Int): Any? {
    seatCount(available, total, composer, changed)
    return Unit
}
