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

fun paymentCodeForm(p0: okhttp3.OkHttpClient, p1: Function0<*>, p2: Int, p3: androidx.compose.runtime.Composer, p4: Int): Any? {
    TODO("payment code: to come")
}
