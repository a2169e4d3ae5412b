package com.fenrotia.toolbox.notification

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Notification targets that Kotlin dispatchers call with their own composer, before the
// notification feature is written.

fun notificationContent(notification: Notification, composer: Composer, changed: Int) {
    TODO("notification: to come")
}

fun notificationScreenContent(
    usernameState: MutableState<*>,
    loadingState: MutableState<*>,
    errorState: MutableState<*>,
    passwordState: MutableState<*>,
    indexState: MutableIntState,
    scope: CoroutineScope,
    extra: Map<*, *>,
    payload: Any?,
    api: NotificationApi,
    progressState: MutableState<*>,
    statusState: MutableState<*>,
    resultState: MutableState<*>,
    messageState: MutableState<*>,
    userState: MutableState<*>,
    rowScope: RowScope,
    composer: Composer,
    changed: Int,
) {
    TODO("notification: to come")
}

fun renderNotificationDetail(state: MutableState<*>, composer: Composer, changed: Int) {
    TODO("notification: to come")
}

fun renderNotificationItem(state: MutableState<*>, composer: Composer, changed: Int) {
    TODO("notification: to come")
}

fun renderNotificationList(state: MutableState<*>, composer: Composer, changed: Int) {
    TODO("notification: to come")
}
