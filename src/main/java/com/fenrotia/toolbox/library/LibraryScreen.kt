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

fun libraryFlagContent(flag: Boolean, composer: androidx.compose.runtime.Composer, changed: Int): Any? {
    TODO("library: to come")
}
