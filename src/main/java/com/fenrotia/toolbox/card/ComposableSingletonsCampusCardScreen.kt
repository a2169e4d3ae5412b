/*
 * Defines the campus card screen's fixed pieces of UI (toolbar title, back and refresh icons, tab
 * labels, search hint and icons, the card badge, list headers and empty states) as small
 * parameterless composables. The object exposes each piece through a @JvmStatic entry point that
 * takes a Composer and a nullable changed flag, unwraps the flag, and hands it with the composable
 * body to the shared compose helper. Scoped entries also take a LazyItemScope or RowScope and call
 * the composable on it, because those extension functions can only be invoked with that receiver.
 * None of the composables takes parameters, so what each one shows depends only on the theme in
 * effect.
 */
package com.fenrotia.toolbox.card

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Analytics
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material.icons.filled.Dashboard
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.SearchOff
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import com.fenrotia.toolbox.ui.compose

@androidx.compose.runtime.Composable
private fun CampusCardLabel() {
    Text("校园卡")
}

@androidx.compose.runtime.Composable
private fun BackIcon() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回")
}

@androidx.compose.runtime.Composable
private fun RefreshIcon() {
    Icon(Icons.Filled.Refresh, "刷新")
}

@androidx.compose.runtime.Composable
private fun OverviewLabel() {
    Text("概览")
}

@androidx.compose.runtime.Composable
private fun TransactionsLabel() {
    Text("流水")
}

@androidx.compose.runtime.Composable
private fun AnalysisLabel() {
    Text("分析")
}

/**
 * Internal rather than private, so these three 18.dp tab icons can be used elsewhere in the
 * module; the null content description marks them as decorative, leaving the tab label as the text
 * accessibility services read.
 */
@androidx.compose.runtime.Composable
internal fun ReceiptIcon() {
    Icon(Icons.Filled.Receipt, null, modifier = Modifier.size(18.dp))
}

@androidx.compose.runtime.Composable
internal fun AnalyticsIcon() {
    Icon(Icons.Filled.Analytics, null, modifier = Modifier.size(18.dp))
}

@androidx.compose.runtime.Composable
internal fun DashboardIcon() {
    Icon(Icons.Filled.Dashboard, null, modifier = Modifier.size(18.dp))
}

/**
 * Unlike the decorative icons, the clear icon keeps a content description because it has no text
 * label beside it, and a screen reader needs something to announce.
 */
@androidx.compose.runtime.Composable
internal fun ClearIcon() {
    Icon(Icons.Filled.Clear, "清除", modifier = Modifier.size(20.dp))
}

@androidx.compose.runtime.Composable
private fun SearchHintLabel() {
    Text("搜索商户/交易类型")
}

@androidx.compose.runtime.Composable
private fun SearchIcon() {
    Icon(Icons.Filled.Search, null, modifier = Modifier.size(20.dp))
}

/**
 * The tint is the color Material 3 pairs with primaryContainer, so the icon only contrasts well
 * when it sits on a container of that color; the Box centers the 28.dp icon within whatever size
 * the caller gives it.
 */
@androidx.compose.runtime.Composable
private fun CardIcon() {
    Box(contentAlignment = Alignment.Center) {
        Icon(
            Icons.Filled.CreditCard,
            null,
            modifier = Modifier.size(28.dp),
            tint = MaterialTheme.colorScheme.onPrimaryContainer
        )
    }
}

/**
 * The RowScope receiver is never used in the body, but it restricts calls to Row-like content
 * lambdas, which is where loadMoreLabel passes it in.
 */
@androidx.compose.runtime.Composable
private fun RowScope.LoadMoreLabel() {
    Text("加载更多")
}

/**
 * The 4.dp top padding adds space between this header and the item above it in the list.
 */
@androidx.compose.runtime.Composable
private fun LazyItemScope.RecentTransactionsHeader() {
    Text(
        "最近交易",
        modifier = Modifier.padding(top = 4.dp),
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.titleSmall
    )
}

@androidx.compose.runtime.Composable
private fun LazyItemScope.EmptyTransactionsContent() {
    // fillMaxWidth together with Center alignment keeps the icon and message horizontally centered
    // across the list, and the 32.dp padding keeps them away from the edges.
    Box(modifier = Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Alpha 0.3f dims the icon well below the message text, which uses the same
            // onSurfaceVariant color at full opacity.
            Icon(
                Icons.Filled.SearchOff,
                null,
                modifier = Modifier.size(48.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.3f)
            )
            Spacer(Modifier.height(8.dp))
            Text(
                "未找到匹配的交易",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@androidx.compose.runtime.Composable
private fun LazyItemScope.EmptyAnalysisState() {
    // fillParentMaxSize is a member of LazyItemScope, which is why this function needs that
    // receiver; it sizes the empty state to the lazy list's viewport rather than to its own
    // content.
    com.fenrotia.toolbox.ui.components.EmptyState(
        "暂无消费分析数据",
        "所选时间段内暂无消费记录",
        modifier = Modifier.fillParentMaxSize()
    )
}

/**
 * The campus card screen's composable singletons, as the dispatchers (ComposableSingletonDispatcher
 * 0–4, ComposableSingletonsLambda 22–29, ComposableSingletonsLambda3 5–8) call them.
 */
object `ComposableSingletons$CampusCardScreenKt` {
    @JvmStatic
    fun cardTitleContent(composer: Composer, changed: Int?): Any = compose(composer, changed!!) { CampusCardLabel() }

    @JvmStatic
    fun cardBackIconContent(composer: Composer, changed: Int?): Any = compose(composer, changed!!) { BackIcon() }

    @JvmStatic
    fun cardRefreshIconContent(composer: Composer, changed: Int?): Any = compose(composer, changed!!) { RefreshIcon() }

    /** The search field's hint, shown while the field is empty. */
    @JvmStatic
    fun cardSearchHintContent(composer: Composer, changed: Int?): Any = compose(composer, changed!!) { SearchHintLabel() }

    @JvmStatic
    fun cardIconContent(composer: Composer, changed: Int?): Any = compose(composer, changed!!) { CardIcon() }

    @JvmStatic
    fun overviewTabLabel(composer: Composer, changed: Int?): Any = compose(composer, changed!!) { OverviewLabel() }

    @JvmStatic
    fun transactionsTabLabel(composer: Composer, changed: Int?): Any = compose(composer, changed!!) { TransactionsLabel() }

    @JvmStatic
    fun analysisTabLabel(composer: Composer, changed: Int?): Any = compose(composer, changed!!) { AnalysisLabel() }

    @JvmStatic
    fun receiptIcon(composer: Composer, changed: Int?): Any = compose(composer, changed!!) { ReceiptIcon() }

    @JvmStatic
    fun analyticsIcon(composer: Composer, changed: Int?): Any = compose(composer, changed!!) { AnalyticsIcon() }

    @JvmStatic
    fun dashboardIcon(composer: Composer, changed: Int?): Any = compose(composer, changed!!) { DashboardIcon() }

    @JvmStatic
    fun clearIcon(composer: Composer, changed: Int?): Any = compose(composer, changed!!) { ClearIcon() }

    @JvmStatic
    fun searchIcon(composer: Composer, changed: Int?): Any = compose(composer, changed!!) { SearchIcon() }

    @JvmStatic
    fun recentTransactionsHeader(scope: LazyItemScope, composer: Composer, changed: Int?): Any = compose(composer, changed!!) { scope.RecentTransactionsHeader() }

    @JvmStatic
    fun emptyTransactionsContent(scope: LazyItemScope, composer: Composer, changed: Int?): Any = compose(composer, changed!!) { scope.EmptyTransactionsContent() }

    @JvmStatic
    fun emptyAnalysisContent(scope: LazyItemScope, composer: Composer, changed: Int?): Any = compose(composer, changed!!) { scope.EmptyAnalysisState() }

    @JvmStatic
    fun loadMoreLabel(scope: RowScope, composer: Composer, changed: Int?): Any = compose(composer, changed!!) { scope.LoadMoreLabel() }
}
