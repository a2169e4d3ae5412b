package com.fenrotia.toolbox.library

import com.fenrotia.toolbox.ui.components.PendingScreen
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import android.content.Context
import androidx.compose.runtime.MutableState
import com.fenrotia.toolbox.auth.LibraryLogin
import kotlinx.coroutines.CoroutineScope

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

// Targets that the app shell's dispatchers call before the library feature is written.

@Composable
fun LibraryScreen(login: LibraryLogin, onBack: () -> Unit) {
    PendingScreen("图书馆", onBack)
}

fun libraryCardState(state: MutableState<*>): Any? {
    TODO("library: to come")
}

fun libraryEmptyState(state: MutableState<*>): Any? {
    TODO("library: to come")
}

fun T(state: MutableState<*>): Any? {
    TODO("library: to come")
}

fun s(state: MutableState<*>): Any? {
    TODO("library: to come")
}

fun onLibraryInputChanged(state: MutableState<*>, value: String): Any? {
    TODO("library: to come")
}

@Composable
fun libraryActionContent(onBack: () -> Unit): Any? {
    TODO("library: to come")
}

@Composable
fun libraryButtonContent(onClick: () -> Unit, enabled: MutableState<*>): Any? {
    TODO("library: to come")
}

@Composable
fun k(state: MutableState<*>, scope: RowScope): Any? {
    TODO("library: to come")
}

@Composable
fun libraryTitleContent(title: String, scope: RowScope): Any? {
    TODO("library: to come")
}

fun launchLibraryQuery(
    state: MutableState<*>,
    scope: CoroutineScope,
    first: MutableState<*>,
    second: MutableState<*>,
    api: LibraryApi,
    third: MutableState<*>,
    fourth: MutableState<*>,
    fifth: MutableState<*>,
): Any? {
    TODO("library: to come")
}

fun onDismissClick(onDismiss: () -> Unit, state: MutableState<*>): Any? {
    TODO("library: to come")
}

fun O(scope: CoroutineScope, first: MutableState<*>, api: LibraryApi, second: MutableState<*>): Any? {
    TODO("library: to come")
}

fun i(context: Context, first: MutableState<*>, second: MutableState<*>, third: MutableState<*>): Any? {
    TODO("library: to come")
}

fun b(
    context: Context,
    first: MutableState<*>,
    second: MutableState<*>,
    third: MutableState<*>,
    fourth: MutableState<*>,
    config: SeatGrabConfig,
): Any? {
    TODO("library: to come")
}

fun libraryBookingPanel(
    first: androidx.compose.runtime.MutableState<*>, second: androidx.compose.runtime.MutableState<*>, scope: kotlinx.coroutines.CoroutineScope, api: LibraryApi, third: androidx.compose.runtime.MutableState<*>, fourth: androidx.compose.runtime.MutableState<*>, fifth: androidx.compose.runtime.MutableState<*>,
    sixth: androidx.compose.runtime.MutableState<*>, seventh: androidx.compose.runtime.MutableState<*>, eighth: androidx.compose.runtime.MutableState<*>, ninth: androidx.compose.runtime.MutableState<*>, tenth: androidx.compose.runtime.MutableState<*>, composer: androidx.compose.runtime.Composer, changed: Int,
): Any? {
    TODO("library: to come")
}

fun libraryCardContent(
    scope: kotlinx.coroutines.CoroutineScope, api: LibraryApi, first: androidx.compose.runtime.MutableState<*>, second: androidx.compose.runtime.MutableState<*>, third: androidx.compose.runtime.MutableState<*>, fourth: androidx.compose.runtime.MutableState<*>, fifth: androidx.compose.runtime.MutableState<*>,
    sixth: androidx.compose.runtime.MutableState<*>, seventh: androidx.compose.runtime.MutableState<*>, eighth: androidx.compose.runtime.MutableState<*>, ninth: androidx.compose.runtime.MutableState<*>, column: androidx.compose.foundation.layout.ColumnScope,
    composer: androidx.compose.runtime.Composer, changed: Int,
): Any? {
    TODO("library: to come")
}

fun librarySeatPanel(
    first: androidx.compose.runtime.MutableState<*>, second: androidx.compose.runtime.MutableState<*>, scope: kotlinx.coroutines.CoroutineScope, api: LibraryApi, third: androidx.compose.runtime.MutableState<*>, fourth: androidx.compose.runtime.MutableState<*>, fifth: androidx.compose.runtime.MutableState<*>,
    sixth: androidx.compose.runtime.MutableState<*>, seventh: androidx.compose.runtime.MutableState<*>, eighth: androidx.compose.runtime.MutableState<*>, ninth: androidx.compose.runtime.MutableState<*>, tenth: androidx.compose.runtime.MutableState<*>, composer: androidx.compose.runtime.Composer, changed: Int,
): Any? {
    TODO("library: to come")
}

fun libraryColumnContent(p0: android.content.Context, p1: androidx.compose.runtime.MutableState<*>, p2: kotlinx.coroutines.CoroutineScope, p3: com.fenrotia.toolbox.library.LibraryApi, p4: androidx.compose.runtime.MutableState<*>, p5: androidx.compose.runtime.MutableState<*>, p6: androidx.compose.runtime.MutableState<*>, p7: androidx.compose.runtime.MutableState<*>, p8: androidx.compose.runtime.MutableState<*>, p9: androidx.compose.runtime.MutableState<*>, p10: androidx.compose.runtime.MutableState<*>, p11: androidx.compose.runtime.MutableState<*>, p12: androidx.compose.runtime.MutableState<*>, p13: androidx.compose.foundation.layout.RowScope, p14: androidx.compose.runtime.Composer, p15: Int?): Any? {
    TODO("library: to come")
}

fun libraryLaunchAction(p0: String, p1: kotlinx.coroutines.CoroutineScope, p2: androidx.compose.runtime.MutableState<*>, p3: androidx.compose.runtime.MutableState<*>, p4: androidx.compose.runtime.MutableState<*>, p5: com.fenrotia.toolbox.library.LibraryApi, p6: androidx.compose.runtime.MutableState<*>, p7: androidx.compose.runtime.MutableState<*>, p8: androidx.compose.runtime.MutableState<*>, p9: androidx.compose.runtime.MutableState<*>, p10: androidx.compose.runtime.MutableState<*>): Any? {
    TODO("library: to come")
}

fun libraryLoadClick(p0: androidx.compose.runtime.MutableState<*>, p1: androidx.compose.runtime.MutableState<*>, p2: kotlinx.coroutines.CoroutineScope, p3: androidx.compose.runtime.MutableState<*>, p4: androidx.compose.runtime.MutableState<*>, p5: androidx.compose.runtime.MutableState<*>, p6: com.fenrotia.toolbox.library.LibraryApi, p7: androidx.compose.runtime.MutableState<*>, p8: androidx.compose.runtime.MutableState<*>, p9: androidx.compose.runtime.MutableState<*>, p10: androidx.compose.runtime.MutableState<*>, p11: androidx.compose.runtime.MutableState<*>): Any? {
    TODO("library: to come")
}

fun libraryRequestClick(p0: String, p1: String, p2: kotlinx.coroutines.CoroutineScope, p3: androidx.compose.runtime.MutableState<*>, p4: com.fenrotia.toolbox.library.LibraryApi, p5: androidx.compose.runtime.MutableState<*>, p6: androidx.compose.runtime.MutableState<*>, p7: androidx.compose.runtime.MutableState<*>, p8: androidx.compose.runtime.MutableState<*>, p9: androidx.compose.runtime.MutableState<*>, p10: androidx.compose.runtime.MutableState<*>, p11: androidx.compose.runtime.MutableState<*>): Any? {
    TODO("library: to come")
}

// Targets of the card package's dispatchers (CampusCardApiScreenLambda 1, CardActionLambda 1).

/** The library top bar body (15 parameters: a plain function taking the composer). */
fun LibraryScreen(
    onBack: () -> Unit, context: android.content.Context, first: androidx.compose.runtime.MutableState<*>, scope: kotlinx.coroutines.CoroutineScope,
    api: LibraryApi, second: androidx.compose.runtime.MutableState<*>, third: androidx.compose.runtime.MutableState<*>, fourth: androidx.compose.runtime.MutableState<*>, fifth: androidx.compose.runtime.MutableState<*>, sixth: androidx.compose.runtime.MutableState<*>,
    seventh: androidx.compose.runtime.MutableState<*>, eighth: androidx.compose.runtime.MutableState<*>, ninth: androidx.compose.runtime.MutableState<*>, tenth: androidx.compose.runtime.MutableState<*>, composer: androidx.compose.runtime.Composer, changed: Int,
): Any? {
    TODO("library: to come")
}

@androidx.compose.runtime.Composable
fun renderSeatInfo(seat: SeatInfo, selected: Boolean): Any? {
    TODO("library: to come")
}

fun libraryLoginForm(login: com.fenrotia.toolbox.auth.LibraryLogin, onBack: () -> Unit, changed: Int, composer: androidx.compose.runtime.Composer, ignored: Int): Any? {
    TODO("library: to come")
}

fun w(value: Int, composer: androidx.compose.runtime.Composer, changed: Int): Any? {
    TODO("library: to come")
}
