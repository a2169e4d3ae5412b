/*
 * Undoes a dialog effect's window changes on dispose by restoring the brightness passed in at
 * construction and no longer keeping the screen on.
 */
package com.fenrotia.toolbox.pay

import android.view.Window
import android.view.WindowManager

import androidx.compose.runtime.DisposableEffectResult

class PaymentCodeDialogBrightnessDisposable(
    private val window: Window,
    private val origBrightness: Float,
) : DisposableEffectResult {
    override fun dispose() {
        // Assigning the attributes back is what makes the window apply the changed brightness.
        window.attributes = window.attributes.apply { screenBrightness = origBrightness }
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
