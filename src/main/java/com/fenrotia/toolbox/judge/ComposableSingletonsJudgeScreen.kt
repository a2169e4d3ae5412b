/*
 * Keeps the fixed content of JudgeScreen (button labels, the back, refresh and close icons, and
 * two small decorative icons) as composable lambdas, each made once as an object property and
 * reused on every call. Each lambda has a @JvmStatic entry that checks the change mask is non-null
 * and passes it, together with the Composer and a call to the lambda, to compose. The cancel,
 * confirm and withdraw entries also take a RowScope and pass it to the lambda as its receiver. No
 * state is shared, so the entries can be called in any order.
 */
package com.fenrotia.toolbox.judge

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.HelpOutline
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.RateReview
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.fenrotia.toolbox.ui.compose
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * JudgeScreen 的 Composable 常量单例对象。The dispatchers call each one as a static: by name
 * (card/ComposableSingletonDispatcher 18–24) or with a scope (attendance/ComposableSingletonsLambda3
 * 16–18: cancel, confirm, withdraw).
 */
object `ComposableSingletons$JudgeScreenKt` {
  /**
   * Like every entry in this object, it throws NullPointerException if changed is null; otherwise
   * it returns compose's result unchanged.
   */
  @JvmStatic fun undergraduateEvaluationButton(composer: Composer, changed: Int?): Any = compose(composer, changed!!) { undergraduateEvaluationButton.invoke() }
  @JvmStatic fun backButton(composer: Composer, changed: Int?): Any = compose(composer, changed!!) { backButton.invoke() }
  @JvmStatic fun refreshButton(composer: Composer, changed: Int?): Any = compose(composer, changed!!) { refreshButton.invoke() }
  @JvmStatic fun infoButton(composer: Composer, changed: Int?): Any = compose(composer, changed!!) { infoButton.invoke() }
  @JvmStatic fun helpIconButton(composer: Composer, changed: Int?): Any = compose(composer, changed!!) { helpIconButton.invoke() }
  @JvmStatic fun oneClickConfirmButton(composer: Composer, changed: Int?): Any = compose(composer, changed!!) { oneClickConfirmButton.invoke() }
  @JvmStatic fun closeButton(composer: Composer, changed: Int?): Any = compose(composer, changed!!) { closeButton.invoke() }
  /**
   * Only the cancel, confirm and withdraw entries take a scope, and each passes it to the lambda
   * as the RowScope receiver.
   */
  @JvmStatic fun cancelContent(scope: RowScope, composer: Composer, changed: Int?): Any = compose(composer, changed!!) { cancelButton.invoke(scope) }
  @JvmStatic fun confirmContent(scope: RowScope, composer: Composer, changed: Int?): Any = compose(composer, changed!!) { confirmButton.invoke(scope) }
  @JvmStatic fun withdrawContent(scope: RowScope, composer: Composer, changed: Int?): Any = compose(composer, changed!!) { withdrawButton.invoke(scope) }

  /**
   * With a null contentDescription, accessibility services treat this 18dp icon as decorative;
   * infoButton follows the same pattern with the RateReview icon.
   */
  internal val helpIconButton: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.AutoMirrored.Filled.HelpOutline,
      contentDescription = null,
      modifier = Modifier.size(18.dp)
    )
  }

  internal val infoButton: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.RateReview, contentDescription = null, modifier = Modifier.size(18.dp))
  }

  internal val refreshButton: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Refresh, contentDescription = "刷新")
  }

  /**
   * The close icon is smaller (14dp) than the 18dp icons and is tinted onSurfaceVariant instead of
   * taking the Icon's default content colour.
   */
  internal val closeButton: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Filled.Clear,
      contentDescription = "关闭",
      modifier = Modifier.size(14.dp),
      tint = MaterialTheme.colorScheme.onSurfaceVariant
    )
  }

  internal val cancelButton: @Composable RowScope.() -> Unit = {
    Text("取消")
  }

  internal val confirmButton: @Composable RowScope.() -> Unit = {
    Text("确认")
  }

  internal val backButton: @Composable () -> Unit = {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
  }

  internal val undergraduateEvaluationButton: @Composable () -> Unit = {
    Text("本科评教")
  }

  /**
   * This is the only Text in this object with an explicit style, labelSmall; every other label
   * uses the default text style.
   */
  internal val withdrawButton: @Composable RowScope.() -> Unit = {
    Text("撤回", style = MaterialTheme.typography.labelSmall)
  }

  /**
   * Unlike oneClickConfirmButton on the Gste screen, this label has no warning-sign prefix.
   */
  internal val oneClickConfirmButton: @Composable () -> Unit = {
    Text("确认一键好评")
  }
}
