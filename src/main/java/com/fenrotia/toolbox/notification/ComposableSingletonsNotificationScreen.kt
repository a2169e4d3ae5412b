package com.fenrotia.toolbox.notification

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.fenrotia.toolbox.ui.compose

/**
 * The notice screen's composable constants, which the dispatchers call as statics:
 * NotificationComposableDispatcher 0–6 (back, refresh, title, the search field's back, search, the
 * search field's placeholder, clear) and NotificationSlotDispatcher 0 (the loading bar) and 1 (the
 * list's loading footer).
 */
object `ComposableSingletons$NotificationScreenKt` {
    @JvmStatic fun contentLambda0(composer: Composer, changed: Int?): Any = compose(composer, changed!!) { backLabel() }
    @JvmStatic fun contentLambda1(composer: Composer, changed: Int?): Any = compose(composer, changed!!) { refreshButton() }
    @JvmStatic fun contentLambda2(composer: Composer, changed: Int?): Any = compose(composer, changed!!) { titleText() }
    @JvmStatic fun contentLambda3(composer: Composer, changed: Int?): Any = compose(composer, changed!!) { backButton() }
    @JvmStatic fun contentLambda4(composer: Composer, changed: Int?): Any = compose(composer, changed!!) { searchButton() }
    @JvmStatic fun contentLambda5(composer: Composer, changed: Int?): Any = compose(composer, changed!!) { searchPlaceholder() }
    @JvmStatic fun contentLambda6(composer: Composer, changed: Int?): Any = compose(composer, changed!!) { clearButton() }
    @JvmStatic fun scopedContentLambda(scope: AnimatedVisibilityScope, composer: Composer, changed: Int?): Any =
        compose(composer, changed!!) { with(scope) { loadingBar() } }
    @JvmStatic fun lazyItemContentLambda(scope: LazyItemScope, composer: Composer, changed: Int?): Any =
        compose(composer, changed!!) { with(scope) { loadingItem() } }
}
