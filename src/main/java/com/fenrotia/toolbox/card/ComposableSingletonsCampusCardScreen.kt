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

@androidx.compose.runtime.Composable
private fun CampusCardLabel() {
    Text("校园卡")
}

@androidx.compose.runtime.Composable
private fun BackIcon() {
    // The description is what screen readers announce for this icon.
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
private fun FlowLabel() {
    Text("流水")
}

@androidx.compose.runtime.Composable
private fun AnalysisLabel() {
    Text("分析")
}

@androidx.compose.runtime.Composable
internal fun ReceiptIcon() {
    // A null content description makes screen readers skip this icon, so any nearby text must
    // carry the meaning.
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

@androidx.compose.runtime.Composable
internal fun ClearLabel() {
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

@androidx.compose.runtime.Composable
private fun CardIcon() {
    // Center only matters when the caller's constraints make this Box larger than the 28dp icon.
    Box(contentAlignment = Alignment.Center) {
        // The onPrimaryContainer tint keeps contrast only when this is drawn over a
        // primaryContainer background.
        Icon(
            Icons.Filled.CreditCard,
            null,
            modifier = Modifier.size(28.dp),
            tint = MaterialTheme.colorScheme.onPrimaryContainer
        )
    }
}

@androidx.compose.runtime.Composable
private fun RowScope.LoadMoreLabel() {
    Text("加载更多")
}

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
    // The icon and message are centered together, 32dp in from every edge.
    Box(modifier = Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
        Column {
            // At 0.3 alpha the icon stays faint, so the message below reads first.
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
    // fillParentMaxSize exists only on LazyItemScope, so this must run inside a lazy list item,
    // where it fills the list's viewport.
    com.fenrotia.toolbox.ui.components.EmptyState(
        "暂无消费分析数据",
        "所选时间段内暂无消费记录",
        modifier = Modifier.fillParentMaxSize()
    )
}

/**
 * The campus card screen's composable singletons that ComposableSingletonsLambda 22–29 call as
 * statics; which of the composables above each one runs is not known yet.
 */
object `ComposableSingletons$CampusCardScreenKt` {
    @JvmStatic
    fun i(composer: Composer, changed: Int?): Any {
        TODO("campus card: to come")
    }

    @JvmStatic
    fun f(composer: Composer, changed: Int?): Any {
        TODO("campus card: to come")
    }

    @JvmStatic
    fun p(composer: Composer, changed: Int?): Any {
        TODO("campus card: to come")
    }

    @JvmStatic
    fun h(composer: Composer, changed: Int?): Any {
        TODO("campus card: to come")
    }

    @JvmStatic
    fun j(composer: Composer, changed: Int?): Any {
        TODO("campus card: to come")
    }

    @JvmStatic
    fun n(composer: Composer, changed: Int?): Any {
        TODO("campus card: to come")
    }

    @JvmStatic
    fun k(composer: Composer, changed: Int?): Any {
        TODO("campus card: to come")
    }

    @JvmStatic
    fun o(composer: Composer, changed: Int?): Any {
        TODO("campus card: to come")
    }

    @JvmStatic
    fun a(scope: androidx.compose.foundation.lazy.LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int?): Any {
        TODO("campus card: to come")
    }

    @JvmStatic
    fun q(scope: androidx.compose.foundation.layout.RowScope, composer: androidx.compose.runtime.Composer, changed: Int?): Any {
        TODO("campus card: to come")
    }

    @JvmStatic
    fun l(scope: androidx.compose.foundation.lazy.LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int?): Any {
        TODO("campus card: to come")
    }

    @JvmStatic
    fun b(scope: androidx.compose.foundation.lazy.LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int?): Any {
        TODO("campus card: to come")
    }
}
