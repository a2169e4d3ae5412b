package com.fenrotia.toolbox.ywtb

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.fenrotia.toolbox.ui.compose

/**
 * The ywtb screen's composable singletons, in the form their callers use: [c] (the refresh button's
 * label) is called from Java as a static, the lambdaN (title, back icon) from Kotlin with the
 * caller's composer.
 */
object `ComposableSingletons$YwtbScreenKt` {
    @JvmStatic
    @Composable
    fun c(scope: RowScope): Any? {
        Text("刷新")
        return Unit
    }

    fun lambda1(composer: Composer, changed: Int) = compose(composer, changed) { Text("一网通办") }

    fun lambda2(composer: Composer, changed: Int) = compose(composer, changed) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
}
