@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package com.fenrotia.toolbox.emptyroom

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenrotia.toolbox.attendance.ComposableSingletonsLambda3
import com.fenrotia.toolbox.card.ComposableSingletonDispatcher
import com.fenrotia.toolbox.ui.compose

/**
 * The empty-classroom screen's fixed slots, each made once: the title and the back icon
 * (ComposableSingletonDispatcher 5, 6), the query and retry buttons' contents
 * (ComposableSingletonsLambda3 9, 10) and the picked period's mark.
 */
object `ComposableSingletons$EmptyRoomScreenKt` {
    val title: Function2<*, *, *> = composableLambdaInstance(-1581334735, false, ComposableSingletonDispatcher(5))

    val back: Function2<*, *, *> = composableLambdaInstance(1370021551, false, ComposableSingletonDispatcher(6))

    val query: Function3<*, *, *, *> = composableLambdaInstance(-408762158, false, ComposableSingletonsLambda3(9))

    val retry: Function3<*, *, *, *> = composableLambdaInstance(1947180113, false, ComposableSingletonsLambda3(10))

    val check: @Composable () -> Unit = { Icon(Icons.Filled.Check, "已选") }

    @JvmStatic
    fun freeRoomTitleContent(composer: Composer, changed: Int?): Any = compose(composer, changed!!) { Text("空闲教室") }

    @JvmStatic
    fun backButtonContent(composer: Composer, changed: Int?): Any = compose(composer, changed!!) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回") }

    /** The query button's content. */
    @JvmStatic
    fun queryButtonContent(scope: RowScope, composer: Composer, changed: Int?): Any = compose(composer, changed!!) {
        Icon(Icons.Filled.Search, null, Modifier.size(18.dp))
        Spacer(Modifier.width(4.dp))
        Text("查询")
    }

    /** The retry button's content. */
    @JvmStatic
    fun retryButtonContent(scope: RowScope, composer: Composer, changed: Int?): Any = compose(composer, changed!!) { Text("重试") }
}
