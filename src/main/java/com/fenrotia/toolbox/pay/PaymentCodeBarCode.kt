/*
 * Fetches the bar code from the payment API on the IO dispatcher, away from the caller's thread.
 */
package com.fenrotia.toolbox.pay

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchCode(api: PaymentCodeApi) = withContext(Dispatchers.IO) { api.getBarCode() }
