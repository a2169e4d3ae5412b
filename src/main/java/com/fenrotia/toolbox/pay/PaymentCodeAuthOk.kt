/*
 * Runs the payment API's authentication on the IO dispatcher and returns true whenever that call
 * finishes without throwing.
 */
package com.fenrotia.toolbox.pay

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun authOk(api: PaymentCodeApi): Boolean {
    withContext(Dispatchers.IO) {
        api.authenticate()
    }
    return true
}
