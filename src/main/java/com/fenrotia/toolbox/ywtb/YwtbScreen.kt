package com.fenrotia.toolbox.ywtb

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenrotia.toolbox.ui.compose

// Targets that the app shell's dispatchers call before the ywtb feature is written.

@Composable
fun ywtbActionContent(onBack: () -> Unit): Any? {
    TODO("ywtb: to come")
}

@Composable
fun ywtbButtonContent(onClick: () -> Unit): Any? {
    TODO("ywtb: to come")
}

@Composable
fun ywtbColumnContent(first: MutableState<*>, second: MutableState<*>, scope: ColumnScope): Any? {
    TODO("ywtb: to come")
}

/** The me tab's user-info card body: who the one-stop portal says is signed in. */
fun userInfoContent(info: UserInfo, scope: ColumnScope, composer: Composer, changed: Int) = compose(composer, changed) {
    Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text("一网通办", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
        for ((label, value) in listOf("姓名" to info.userName.orEmpty(), "身份" to info.identityTypeName, "单位" to info.organizationName)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(label, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                Text(value, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

fun ywtbBody(first: MutableState<*>, second: MutableState<*>, scope: kotlinx.coroutines.CoroutineScope, api: YwtbApi, third: MutableState<*>, fourth: MutableState<*>, fifth: MutableState<*>, padding: androidx.compose.foundation.layout.PaddingValues, composer: androidx.compose.runtime.Composer, force: Int?): Any? {
    TODO("ywtb: to come")
}

fun ywtbItemRestart(imageVector: androidx.compose.ui.graphics.vector.ImageVector, text: String, text2: String, value: Int, composer: androidx.compose.runtime.Composer, changed: Int): Any? {
    TODO("ywtb: to come")
}

fun ywtbLoginForm(login: com.fenrotia.toolbox.auth.YwtbLogin, onBack: () -> Unit, changed: Int, composer: androidx.compose.runtime.Composer, ignored: Int): Any? {
    TODO("ywtb: to come")
}

fun launchYwtbRequest(
    scope: kotlinx.coroutines.CoroutineScope,
    loadingState: MutableState<*>,
    errorState: MutableState<*>,
    api: YwtbApi,
    dataState: MutableState<*>,
): Any? {
    TODO("ywtb: to come")
}

class YwtbLoadCoroutine(
    dataState: MutableState<*>,
    errorState: MutableState<*>,
    payloadState: MutableState<*>,
    loadingState: MutableState<*>,
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        TODO("ywtb: to come")
    }
}
