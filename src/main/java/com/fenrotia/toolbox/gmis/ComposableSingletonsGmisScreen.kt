/*
 * Holds the GMIS screen's fixed pieces of UI as static functions that capture no state: the title,
 * the back and refresh icons, the empty text, the loading spinner, the error icon and the retry
 * label. Each takes a Composer and a nullable changed value, treats null as 0, and hands both to
 * compose along with its content.
 */
package com.fenrotia.toolbox.gmis

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenrotia.toolbox.ui.compose

/** The GMIS screen's composable singletons that card/ComposableSingletonDispatcher 7–13 calls as statics. */
object `ComposableSingletons$GmisScreenKt` {
    @JvmStatic fun gmisTitleContent(composer: Composer, changed: Int?): Any = compose(composer, changed ?: 0) { Text("研究生成绩") }

    @JvmStatic fun gmisBackIconContent(composer: Composer, changed: Int?): Any =
        compose(composer, changed ?: 0) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }

    @JvmStatic fun gmisRefreshIconContent(composer: Composer, changed: Int?): Any =
        compose(composer, changed ?: 0) { Icon(Icons.Filled.Refresh, contentDescription = "刷新") }

    /**
     * The no-data text uses the muted onSurfaceVariant colour, which keeps it apart from the error
     * text shown on the same screen.
     */
    @JvmStatic fun gmisEmptyContent(composer: Composer, changed: Int?): Any =
        compose(composer, changed ?: 0) { Text("暂无数据", Modifier.padding(16.dp), color = MaterialTheme.colorScheme.onSurfaceVariant) }

    /**
     * The box fills the width and centres the spinner with 24.dp padding, so it sits mid-width
     * where the list would be.
     */
    @JvmStatic fun gmisLoadingContent(composer: Composer, changed: Int?): Any =
        compose(composer, changed ?: 0) { Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() } }

    /**
     * The tint is the theme's error colour, matching the error message that GmisScreen places
     * beside this icon.
     */
    @JvmStatic fun gmisErrorContent(composer: Composer, changed: Int?): Any =
        compose(composer, changed ?: 0) { Icon(Icons.Filled.Warning, contentDescription = "出错", tint = MaterialTheme.colorScheme.error) }

    @JvmStatic fun gmisRetryContent(composer: Composer, changed: Int?): Any = compose(composer, changed ?: 0) { Text("重试") }
}
