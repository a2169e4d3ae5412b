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

fun paymentCodeForm(client: okhttp3.OkHttpClient, onBack: () -> Unit, changed: Int, composer: androidx.compose.runtime.Composer, ignored: Int): Any? {
    TODO("payment code: to come")
}
