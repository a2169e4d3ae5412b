package com.fenrotia.toolbox.pay

import com.fenrotia.toolbox.ui.components.PendingScreen
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import okhttp3.OkHttpClient

// Targets that the app shell's dispatchers call before the payment code feature is written.

@Composable
fun PaymentCodeDialog(client: OkHttpClient, onDismiss: () -> Unit) {
    PendingScreen("付款码", onDismiss)
}

fun selectPaymentIndex(index: MutableIntState): Any? {
    TODO("payment code: to come")
}

fun changePaymentIndex(index: MutableIntState): Any? {
    TODO("payment code: to come")
}

fun paymentCodeContent(mutableState: androidx.compose.runtime.MutableState<*>, mutableState2: androidx.compose.runtime.MutableState<*>, mutableState3: androidx.compose.runtime.MutableState<*>, mutableIntState: androidx.compose.runtime.MutableIntState, mutableState4: androidx.compose.runtime.MutableState<*>, mutableState5: androidx.compose.runtime.MutableState<*>, mutableState6: androidx.compose.runtime.MutableState<*>, mutableIntState2: androidx.compose.runtime.MutableIntState, columnScope: androidx.compose.foundation.layout.ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int): Any? {
    TODO("payment code: to come")
}

fun onBackClick(action: kotlin.jvm.functions.Function0<*>): Any? {
    TODO("payment code: to come")
}
