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
 * The ywtb screen's composable singletons, in the form their callers use: [ywtbRefreshLabel] is
 * called from Java as a static, the title and the back icon from Kotlin with the caller's
 * composer.
 */
object `ComposableSingletons$YwtbScreenKt` {
    @JvmStatic
    @Composable
    fun ywtbRefreshLabel(scope: RowScope): Any? {
        Text("刷新")
        return Unit
    }

    fun ywtbTitleContent(composer: Composer, changed: Int) = compose(composer, changed) { Text("一网通办") }

    fun ywtbBackIconContent(composer: Composer, changed: Int) = compose(composer, changed) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
}
