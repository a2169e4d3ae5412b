/*
 * Holds the study-plan screen's fixed composable slots. Each slot is created once, when the object
 * is first used, and is then shared by every caller. Six slots pair an integer key, different for
 * each slot, with a dispatcher picked by number. The static content functions draw the title text,
 * the back and refresh icons, the out-of-plan heading, the groups heading and the spacer below the
 * list. The file-level suppression and opt-in allow calls into Compose runtime members such as
 * composableLambdaInstance that are not otherwise visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package com.fenrotia.toolbox.jwapp

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenrotia.toolbox.attendance.ComposableSingletonsLambda3
import com.fenrotia.toolbox.card.ComposableSingletonDispatcher
import com.fenrotia.toolbox.ui.compose

/**
 * The study-plan screen's fixed slots, each made once: the title, the back and refresh icons, the
 * out-of-plan header (ComposableSingletonDispatcher 25–28) and the list's groups header and end
 * (ComposableSingletonsLambda3 19, 20).
 */
object `ComposableSingletons$CurriculumScreenKt` {
    /**
     * Because these are vals of an object, every screen receives the same lambda objects; the
     * first argument is a key that differs across all six slots.
     */
    val title: Function2<*, *, *> = composableLambdaInstance(-1195030815, false, ComposableSingletonDispatcher(25))

    val back: Function2<*, *, *> = composableLambdaInstance(-1839282717, false, ComposableSingletonDispatcher(26))

    val refresh: Function2<*, *, *> = composableLambdaInstance(1603627454, false, ComposableSingletonDispatcher(27))

    val outOfPlan: Function2<*, *, *> = composableLambdaInstance(-73620583, false, ComposableSingletonDispatcher(28))

    /**
     * Typed as Function3 because this slot and the end slot take one more argument than the
     * others, matching the LazyItemScope parameter of the list-item content functions below.
     */
    val groupsHeader: Function3<*, *, *, *> = composableLambdaInstance(524873052, false, ComposableSingletonsLambda3(19))

    val end: Function3<*, *, *, *> = composableLambdaInstance(-1970313267, false, ComposableSingletonsLambda3(20))

    /**
     * The changed flags go through !!, so a null value throws NullPointerException before anything
     * is composed.
     */
    @JvmStatic
    fun titledTextContent(composer: Composer, changed: Int?): Any = compose(composer, changed!!) { Text("培养进度") }

    @JvmStatic
    fun backButtonContent(composer: Composer, changed: Int?): Any =
        compose(composer, changed!!) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回") }

    @JvmStatic
    fun refreshButtonContent(composer: Composer, changed: Int?): Any =
        compose(composer, changed!!) { Icon(Icons.Filled.Refresh, "刷新") }

    @JvmStatic
    fun outOfPlanContent(composer: Composer, changed: Int?): Any =
        compose(composer, changed!!) { Text("计划外课程", style = MaterialTheme.typography.titleMedium) }

    /** The groups header. */
    @JvmStatic
    fun groupsHeaderContent(scope: LazyItemScope, composer: Composer, changed: Int?): Any = compose(composer, changed!!) {
        // Top padding of 12dp against 4dp at the bottom sets the heading apart from what is above
        // it and keeps it close to the groups under it.
        Text(
            "课程组",
            Modifier.padding(start = 16.dp, top = 12.dp, bottom = 4.dp),
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.SemiBold,
        )
    }

    /** Room below the list's last card. */
    @JvmStatic
    fun listEndContent(scope: LazyItemScope, composer: Composer, changed: Int?): Any = compose(composer, changed!!) {
        Spacer(Modifier.height(24.dp))
    }
}
