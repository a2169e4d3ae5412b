/*
 * Keeps the fixed content of GsteJudgeScreen (two section headers for the course list, several
 * button labels and the back and refresh icons) as composable lambdas, and gives each one a
 * @JvmStatic entry that callers reach without an instance. Each entry checks that its change mask
 * is non-null and passes the Composer, the mask and a call to the matching lambda to compose. The
 * scoped entries also hand their RowScope or LazyItemScope to the lambda as its receiver. The
 * lambdas hold no state, so the entries can be called in any order.
 */
package com.fenrotia.toolbox.judge

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.fenrotia.toolbox.ui.compose
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * GsteJudgeScreen 的 Composable 常量单例对象。The dispatchers call each one as a static: by name
 * (card/ComposableSingletonDispatcher 14–17) or with a scope (attendance/ComposableSingletonsLambda3
 * 11–15: retry, submit, cancel; the pending and evaluated headers).
 */
object `ComposableSingletons$GsteJudgeScreenKt` {
  /**
   * Returns whatever compose yields; changed!! throws NullPointerException for a null mask before
   * compose runs, so every caller must pass one.
   */
  @JvmStatic fun graduateEvaluationButton(composer: Composer, changed: Int?): Any = compose(composer, changed!!) { graduateEvaluationButton.invoke() }
  @JvmStatic fun backButton(composer: Composer, changed: Int?): Any = compose(composer, changed!!) { backButton.invoke() }
  @JvmStatic fun refreshButton(composer: Composer, changed: Int?): Any = compose(composer, changed!!) { refreshButton.invoke() }
  @JvmStatic fun oneClickConfirmButton(composer: Composer, changed: Int?): Any = compose(composer, changed!!) { oneClickConfirmButton.invoke() }
  /**
   * The caller's RowScope becomes the receiver of retryButton; the scope is only passed on and is
   * never read here.
   */
  @JvmStatic fun retryContent(scope: RowScope, composer: Composer, changed: Int?): Any = compose(composer, changed!!) { retryButton.invoke(scope) }
  @JvmStatic fun submitConfirmContent(scope: RowScope, composer: Composer, changed: Int?): Any = compose(composer, changed!!) { submitConfirmButton.invoke(scope) }
  @JvmStatic fun cancelContent(scope: RowScope, composer: Composer, changed: Int?): Any = compose(composer, changed!!) { cancelButton.invoke(scope) }
  /**
   * The entry name differs from the lambda it calls: pendingHeaderContent draws pendingCourseItem,
   * the header over courses still to be evaluated.
   */
  @JvmStatic fun pendingHeaderContent(scope: LazyItemScope, composer: Composer, changed: Int?): Any = compose(composer, changed!!) { pendingCourseItem.invoke(scope) }
  @JvmStatic fun evaluatedHeaderContent(scope: LazyItemScope, composer: Composer, changed: Int?): Any = compose(composer, changed!!) { evaluatedCourseItem.invoke(scope) }

  /**
   * The tertiary colour sets this header apart from the evaluated header, which uses primary; both
   * use SemiBold titleSmall, so they show at the same level.
   */
  internal val pendingCourseItem: @Composable LazyItemScope.() -> Unit = {
    Text(
      "待评课程",
      color = MaterialTheme.colorScheme.tertiary,
      fontWeight = FontWeight.SemiBold,
      style = MaterialTheme.typography.titleSmall
    )
  }

  internal val oneClickConfirmButton: @Composable () -> Unit = {
    Text("⚠️ 确认一键好评")
  }

  internal val graduateEvaluationButton: @Composable () -> Unit = {
    Text("研究生评教")
  }

  internal val retryButton: @Composable RowScope.() -> Unit = {
    Text("重试")
  }

  /**
   * The 8dp Spacer comes first, so the gap sits above this title and belongs to the same lazy item
   * as the header.
   */
  internal val evaluatedCourseItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(8.dp))
    Text(
      "已评课程",
      color = MaterialTheme.colorScheme.primary,
      fontWeight = FontWeight.SemiBold,
      style = MaterialTheme.typography.titleSmall
    )
  }

  internal val submitConfirmButton: @Composable RowScope.() -> Unit = {
    Text("确认提交")
  }

  internal val backButton: @Composable () -> Unit = {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
  }

  internal val refreshButton: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Refresh, contentDescription = "刷新")
  }

  internal val cancelButton: @Composable RowScope.() -> Unit = {
    Text("取消")
  }
}
