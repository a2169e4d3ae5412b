/*
 * A disposable effect result whose dispose does nothing, so disposing it changes no state.
 */
package com.fenrotia.toolbox.pay

import androidx.compose.runtime.DisposableEffectResult

class PaymentCodeDialogNoopDisposable : DisposableEffectResult {
    override fun dispose() = Unit
}
