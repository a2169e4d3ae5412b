/*
 * Holds the fixed pieces of an attendance screen as composable lambdas created once per object:
 * title and tab texts, search placeholders, toolbar and tab icons, a section header, a card and
 * two empty states. Each lambda property wraps a private body, and a public @JvmStatic show method
 * unwraps a nullable changed value and runs the matching property. The bodies share one rule: when
 * the changed bits and the composer say nothing needs redrawing, they skip their group instead of
 * emitting UI. Three vector icons are built on their first drawn run and kept in private fields
 * that every later call reads. The file-level suppressions and the InternalComposeApi opt-in allow
 * the references to internal Compose members made below, such as composableLambdaInstance and
 * LocalColorScheme.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package com.fenrotia.toolbox.attendance

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenrotia.toolbox.ui.uncheckedCast
import com.fenrotia.toolbox.ui.Card
import com.fenrotia.toolbox.ui.Icon
import com.fenrotia.toolbox.ui.Text
import com.fenrotia.toolbox.ui.cardColors
import com.fenrotia.toolbox.ui.components.EmptyState

/**
 * Shared composable lambdas of the attendance screen.
 *
 * Each body skips its content when the composer reports that nothing changed.
 * Icons are built once and cached in a private field of this object.
 */
object `ComposableSingletons$AttendanceScreenKt` {

    /** The icons built below, cached on first use. */
    private var _barChart: ImageVector? = null
    /**
     * Set only by bulletedListIcon; null means that body has not yet drawn past its skip test.
     */
    private var _formatListBulleted: ImageVector? = null
    /**
     * Filled by filterIcon on its first run that is not skipped; later runs read the stored vector
     * instead of rebuilding its three paths.
     */
    private var _filterList: ImageVector? = null

    /**
     * Each property passes a key equal to the number in its own name, false and its body to
     * composableLambdaInstance. The keys here are all distinct, so give any new lambda a key not
     * already used.
     */
    internal val `lambda$_857128744`: (Composer, Int) -> Unit =
        composableLambdaInstance(-857128744, false, { composer: Composer, changed: Int -> attendanceTitle(composer, changed) })
            as (Composer, Int) -> Unit

    /**
     * The as cast only gives the wrapper its two-argument function type; calling this property
     * reaches backIcon with the same composer and changed value.
     */
    internal val `lambda$_480768073`: (Composer, Int) -> Unit =
        composableLambdaInstance(-480768073, false, { composer: Composer, changed: Int -> backIcon(composer, changed) })
            as (Composer, Int) -> Unit

    internal val `lambda$_8401786`: (Composer, Int) -> Unit =
        composableLambdaInstance(-8401786, false, { composer: Composer, changed: Int -> refreshIcon(composer, changed) })
            as (Composer, Int) -> Unit

    /**
     * Its body is barChartIcon, the first of three bodies that build and cache a vector, so the
     * first invocation that is not skipped also pays for building the icon.
     */
    internal val `lambda$1941019969`: (Composer, Int) -> Unit =
        composableLambdaInstance(1941019969, false, { composer: Composer, changed: Int -> barChartIcon(composer, changed) })
            as (Composer, Int) -> Unit

    internal val `lambda$1133969128`: (Composer, Int) -> Unit =
        composableLambdaInstance(1133969128, false, { composer: Composer, changed: Int -> overviewTabText(composer, changed) })
            as (Composer, Int) -> Unit

    internal val `lambda$737897208`: (Composer, Int) -> Unit =
        composableLambdaInstance(737897208, false, { composer: Composer, changed: Int -> bulletedListIcon(composer, changed) })
            as (Composer, Int) -> Unit

    internal val `lambda$_1743847713`: (Composer, Int) -> Unit =
        composableLambdaInstance(-1743847713, false, { composer: Composer, changed: Int -> recordsTabText(composer, changed) })
            as (Composer, Int) -> Unit

    /**
     * Three-argument form for lazy list items, with the LazyItemScope first; uncheckedCast takes
     * the place of the as cast used by the two-argument properties.
     */
    internal val `lambda$_426994120`: (LazyItemScope, Composer, Int) -> Unit =
        uncheckedCast(composableLambdaInstance(
            -426994120,
            false,
            { scope: LazyItemScope, composer: Composer, changed: Int -> courseStatsHeader(scope, composer, changed) },
        ))

    internal val `lambda$1881085000`: (Composer, Int) -> Unit =
        composableLambdaInstance(1881085000, false, { composer: Composer, changed: Int -> searchCoursesPlaceholder(composer, changed) })
            as (Composer, Int) -> Unit

    internal val `lambda$_1188216503`: (Composer, Int) -> Unit =
        composableLambdaInstance(-1188216503, false, { composer: Composer, changed: Int -> courseSearchIcon(composer, changed) })
            as (Composer, Int) -> Unit

    internal val `lambda$1111771202`: (Composer, Int) -> Unit =
        composableLambdaInstance(1111771202, false, { composer: Composer, changed: Int -> courseSearchSideIcon(composer, changed) })
            as (Composer, Int) -> Unit

    /**
     * Typed with ColumnScope rather than LazyItemScope. Besides showAllGoodText, allGoodCard also
     * hands this property to Card as the card body, so changing its type or key affects both
     * paths.
     */
    internal val `lambda$801768523`: (ColumnScope, Composer, Int) -> Unit =
        uncheckedCast(composableLambdaInstance(
            801768523,
            false,
            { scope: ColumnScope, composer: Composer, changed: Int -> allGoodText(scope, composer, changed) },
        ))

    /**
     * Its body, allGoodCard, nests the ColumnScope lambda above, and both bodies use the same 0x11
     * skip test.
     */
    internal val `lambda$410616317`: (LazyItemScope, Composer, Int) -> Unit =
        uncheckedCast(composableLambdaInstance(
            410616317,
            false,
            { scope: LazyItemScope, composer: Composer, changed: Int -> allGoodCard(scope, composer, changed) },
        ))

    /**
     * Unlike most members, this is a plain lambda with no composableLambdaInstance wrapper and no skip check, so
     * EmptyState runs every time it is invoked.
     */
    internal val `lambda$_1155508721`: @Composable LazyItemScope.() -> Unit = {
        EmptyState(
            "\u6682\u65e0\u8bfe\u7a0b\u8003\u52e4\u7edf\u8ba1\u6570\u636e",
            "\u5c1d\u8bd5\u5207\u6362\u5b66\u671f\u6216\u68c0\u67e5\u7f51\u7edc\u8fde\u63a5"
        )
    }

    /**
     * The record search row repeats the course search row's search and clear icon bodies under
     * their own keys; only this placeholder string differs.
     */
    internal val `lambda$673253455`: (Composer, Int) -> Unit =
        composableLambdaInstance(673253455, false, { composer: Composer, changed: Int -> searchRecordsPlaceholder(composer, changed) })
            as (Composer, Int) -> Unit

    internal val `lambda$2019007662`: (Composer, Int) -> Unit =
        composableLambdaInstance(2019007662, false, { composer: Composer, changed: Int -> recordSearchIcon(composer, changed) })
            as (Composer, Int) -> Unit

    internal val `lambda$_1405481963`: (Composer, Int) -> Unit =
        composableLambdaInstance(-1405481963, false, { composer: Composer, changed: Int -> recordSearchSideIcon(composer, changed) })
            as (Composer, Int) -> Unit

    /**
     * Runs filterIcon, the third cached vector and the only one drawn at 16 dp instead of 18 dp.
     */
    internal val `lambda$716627562`: (Composer, Int) -> Unit =
        composableLambdaInstance(716627562, false, { composer: Composer, changed: Int -> filterIcon(composer, changed) })
            as (Composer, Int) -> Unit

    /**
     * Same plain form as the statistics empty state above, with its own two strings;
     * showEmptyRecords reaches it through uncheckedCast as a function of scope, composer and
     * changed.
     */
    internal val `lambda$_1119636303`: @Composable LazyItemScope.() -> Unit = {
        EmptyState(
            "\u6682\u65e0\u7b26\u5408\u6761\u4ef6\u7684\u8bb0\u5f55",
            "\u8bf7\u5c1d\u8bd5\u66f4\u6362\u5468\u6b21\u7b5b\u9009"
        )
    }

    /*
     * The members ComposableSingletonsLambda 0–13 call, each running its lambda above (the
     * dispatcher's index follows the declaration order of the lambdas).
     */

    /** ComposableSingletonsLambda 0: the title "考勤查询". */
    @JvmStatic
    fun showTitle(composer: Composer, changed: Int?): Any {
        // changed!! throws a NullPointerException when null is passed, before anything is
        // composed; a non-null value goes to the wrapped lambda as it is.
        `lambda$_857128744`(composer, changed!!)
        // The lambda returns nothing, so Unit is returned to satisfy the Any result type that
        // every show method shares.
        return Unit
    }

    /** ComposableSingletonsLambda 1: the back icon. */
    @JvmStatic
    fun showBackIcon(composer: Composer, changed: Int?): Any {
        // Same unwrap-and-forward shape as showTitle; only the property called differs.
        `lambda$_480768073`(composer, changed!!)
        return Unit
    }

    /** ComposableSingletonsLambda 2: the refresh icon. */
    @JvmStatic
    fun showRefreshIcon(composer: Composer, changed: Int?): Any {
        `lambda$_8401786`(composer, changed!!)
        return Unit
    }

    /** ComposableSingletonsLambda 3: the bar-chart icon. */
    @JvmStatic
    fun showBarChartIcon(composer: Composer, changed: Int?): Any {
        // Drawing through this path may build the bar-chart vector, so the first call that is not
        // skipped costs more than later ones.
        `lambda$1941019969`(composer, changed!!)
        return Unit
    }

    /** ComposableSingletonsLambda 4: the overview tab text. */
    @JvmStatic
    fun showOverviewTabText(composer: Composer, changed: Int?): Any {
        `lambda$1133969128`(composer, changed!!)
        return Unit
    }

    /** ComposableSingletonsLambda 5: the list icon. */
    @JvmStatic
    fun showBulletedListIcon(composer: Composer, changed: Int?): Any {
        // May build and cache the list vector on its first drawn run, like showBarChartIcon.
        `lambda$737897208`(composer, changed!!)
        return Unit
    }

    /** ComposableSingletonsLambda 6: the records tab text. */
    @JvmStatic
    fun showRecordsTabText(composer: Composer, changed: Int?): Any {
        `lambda$_1743847713`(composer, changed!!)
        return Unit
    }

    /** ComposableSingletonsLambda 7: the course search placeholder. */
    @JvmStatic
    fun showSearchCoursesPlaceholder(composer: Composer, changed: Int?): Any {
        `lambda$1881085000`(composer, changed!!)
        return Unit
    }

    /** ComposableSingletonsLambda 8: the course search icon. */
    @JvmStatic
    fun showCourseSearchIcon(composer: Composer, changed: Int?): Any {
        `lambda$_1188216503`(composer, changed!!)
        return Unit
    }

    /** ComposableSingletonsLambda 9: the course search trailing icon. */
    @JvmStatic
    fun showCourseSearchSideIcon(composer: Composer, changed: Int?): Any {
        `lambda$1111771202`(composer, changed!!)
        return Unit
    }

    /** ComposableSingletonsLambda 10: the record search placeholder. */
    @JvmStatic
    fun showSearchRecordsPlaceholder(composer: Composer, changed: Int?): Any {
        `lambda$673253455`(composer, changed!!)
        return Unit
    }

    /** ComposableSingletonsLambda 11: the record search icon. */
    @JvmStatic
    fun showRecordSearchIcon(composer: Composer, changed: Int?): Any {
        `lambda$2019007662`(composer, changed!!)
        return Unit
    }

    /** ComposableSingletonsLambda 12: the record search trailing icon. */
    @JvmStatic
    fun showRecordSearchSideIcon(composer: Composer, changed: Int?): Any {
        `lambda$_1405481963`(composer, changed!!)
        return Unit
    }

    /** ComposableSingletonsLambda 13: the filter icon. */
    @JvmStatic
    fun showFilterIcon(composer: Composer, changed: Int?): Any {
        // The third path that can fill an icon cache, here _filterList.
        `lambda$716627562`(composer, changed!!)
        return Unit
    }

    /* The members ComposableSingletonsLambda3 0–4 call, with the scope first. */

    /** ComposableSingletonsLambda3 0: the header "按课程统计". */
    @JvmStatic
    fun showCourseStatsHeader(scope: LazyItemScope, composer: Composer, changed: Int?): Any {
        // The scope is forwarded first, ahead of composer and changed, to match the three-argument
        // type of the property.
        `lambda$_426994120`(scope, composer, changed!!)
        return Unit
    }

    /** ComposableSingletonsLambda3 1: the all-good card's text. */
    @JvmStatic
    fun showAllGoodText(scope: ColumnScope, composer: Composer, changed: Int?): Any {
        // Reaches the same lambda that allGoodCard gives to Card, so both paths share one body and
        // one key.
        `lambda$801768523`(scope, composer, changed!!)
        return Unit
    }

    /** ComposableSingletonsLambda3 2: the all-good card. */
    @JvmStatic
    fun showAllGoodCard(scope: LazyItemScope, composer: Composer, changed: Int?): Any {
        `lambda$410616317`(scope, composer, changed!!)
        return Unit
    }

    /** ComposableSingletonsLambda3 3: the empty statistics. */
    @JvmStatic
    fun showEmptyStats(scope: LazyItemScope, composer: Composer, changed: Int?): Any {
        // The plain @Composable extension lambda is cast to a three-argument function so that
        // scope fills its receiver slot; no composableLambdaInstance wrapper lies in between.
        uncheckedCast<(LazyItemScope, Composer, Int) -> Unit>(`lambda$_1155508721`)(scope, composer, changed!!)
        return Unit
    }

    /** ComposableSingletonsLambda3 4: the empty records. */
    @JvmStatic
    fun showEmptyRecords(scope: LazyItemScope, composer: Composer, changed: Int?): Any {
        // Same cast and call as showEmptyStats, applied to the records empty state.
        uncheckedCast<(LazyItemScope, Composer, Int) -> Unit>(`lambda$_1119636303`)(scope, composer, changed!!)
        return Unit
    }

    /**
     * Worked skip test: changed = 2 gives 2 and 3 = 2, so the body skips when the composer is
     * skipping; changed = 0, 1 or 3 gives 0, 1 or 3, and the title is emitted.
     */
    private fun attendanceTitle(composer: Composer, changed: Int) {
        // Every body takes the composer as the Composer interface, so any Composer implementation works here, with
        // no cast. When the test holds and getSkipping() returns true, skipToGroupEnd() is called and nothing
        // else is emitted.
        if ((changed and 3) == 2 && composer.skipping) {
            // skipToGroupEnd moves past this group's content, so what was composed last time stays
            // in place.
            composer.skipToGroupEnd()
        } else {
            // Only the string and the composer carry data here; the rest is null, zero or false,
            // and the trailing 6, 0 and 131070 are the same in every plain Text body in this
            // object.
            Text("\u8003\u52e4\u67e5\u8be2", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                131070)
        }
    }

    /**
     * Emits the auto-mirrored back arrow under the same two-bit skip test as attendanceTitle.
     */
    private fun backIcon(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Unlike the search icons, this passes a string as the second argument; the trailing
            // 48 and 12 are shared by every Icon call here that uses a library icon.
            Icon(Icons.AutoMirrored.Filled.ArrowBack, "\u8fd4\u56de", null, 0L, composer, 48, 12)
        }
    }

    private fun refreshIcon(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A library icon, so nothing is built or cached, unlike barChartIcon below.
            Icon(Icons.Filled.Refresh, "\u5237\u65b0", null, 0L, composer, 48, 12)
        }
    }

    /**
     * Builds a 24 by 24 viewport with three filled bars that all end at y = 20.
     */
    private fun barChartIcon(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Reads the cache into a local so that the null check and the drawn vector use the
            // same reference.
            var barChart = _barChart
            if (barChart == null) {
                // autoMirror = false, so this icon is not flipped in right-to-left layouts.
                val builder = ImageVector.Builder("Filled.BarChart", 24.dp, 24.dp, 24f, 24f, autoMirror = false)
                val black: Color = Color.Black
                val firstFill = SolidColor(black)
                val close = PathNode.Close
                // First bar: MoveTo(4, 9), +4 across to (8, 9), +11 down to (8, 20), −4 back to
                // (4, 20), then close, giving a bar 4 wide and 11 tall.
                val firstBar = arrayListOf(PathNode.MoveTo(4.0f, 9.0f), PathNode.RelativeHorizontalTo(4.0f), PathNode.RelativeVerticalTo(11.0f), PathNode.RelativeHorizontalTo(-4.0f), close)
                builder.addPath(firstBar, fill = firstFill)
                val secondFill = SolidColor(black)
                // Second bar spans x 16 to 20 and y 13 to 20, a height of 7.
                val secondBar = arrayListOf(PathNode.MoveTo(16.0f, 13.0f), PathNode.RelativeHorizontalTo(4.0f), PathNode.RelativeVerticalTo(7.0f), PathNode.RelativeHorizontalTo(-4.0f), close)
                // secondBar and secondFill go to the builder together, so the second bar has its own fill
                // in the builder. SolidColor's result below is the fill for the third bar.
                builder.addPath(secondBar, fill = secondFill)
                val thirdFill = SolidColor(black)
                // Third bar spans x 10 to 14 and y 4 to 20. At a height of 16 it is the tallest,
                // and it sits between the other two although it is added last.
                val thirdBar = arrayListOf(PathNode.MoveTo(10.0f, 4.0f), PathNode.RelativeHorizontalTo(4.0f), PathNode.RelativeVerticalTo(16.0f), PathNode.RelativeHorizontalTo(-4.0f), close)
                builder.addPath(thirdBar, fill = thirdFill)
                // build() turns the builder's three paths into the ImageVector that is cached and
                // drawn.
                barChart = builder.build()
                // After this store, every later call skips the building branch for as long as this
                // object lives.
                _barChart = barChart
            }
            // Drawn at 18 dp, below the 24 dp size set on the builder; the trailing 432 and 8 are
            // shared with the other two built icons.
            Icon(barChart, null, Modifier.size(18f.dp), 0L, composer, 432, 8)
        }
    }

    private fun overviewTabText(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Text("\u6982\u89c8", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
        }
    }

    /**
     * Builds an icon of three round bullets at x = 4 and three bars running from x = 7 to x = 21.
     */
    private fun bulletedListIcon(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            var bulletedList = _formatListBulleted
            if (bulletedList == null) {
                // autoMirror = true, so unlike the bar-chart and filter icons, this one is flipped
                // in right-to-left layouts.
                val builder = ImageVector.Builder("AutoMirrored.Filled.FormatListBulleted", 24.dp, 24.dp, 24f, 24f, autoMirror = true)
                val fill = SolidColor(Color.Black)
                val path = PathBuilder()
                // First bullet: from (4, 10.5), one relative curve and three reflected curves of
                // radius 1.5 trace a circle centred at (4, 12).
                path.moveTo(4.0f, 10.5f)
                path.curveToRelative(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f)
                path.reflectiveCurveToRelative(0.67f, 1.5f, 1.5f, 1.5f)
                path.reflectiveCurveToRelative(1.5f, -0.67f, 1.5f, -1.5f)
                path.reflectiveCurveToRelative(-0.67f, -1.5f, -1.5f, -1.5f)
                path.close()
                // Second bullet uses absolute reflective curves but traces the same shape, centred
                // at (4, 6).
                path.moveTo(4.0f, 4.5f)
                path.curveToRelative(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f)
                path.reflectiveCurveTo(3.17f, 7.5f, 4.0f, 7.5f)
                path.reflectiveCurveTo(5.5f, 6.83f, 5.5f, 6.0f)
                path.reflectiveCurveTo(4.83f, 4.5f, 4.0f, 4.5f)
                path.close()
                // Third bullet starts at (4, 16.5) and is centred at (4, 18).
                path.moveTo(4.0f, 16.5f)
                path.curveToRelative(-0.83f, 0.0f, -1.5f, 0.68f, -1.5f, 1.5f)
                path.reflectiveCurveToRelative(0.68f, 1.5f, 1.5f, 1.5f)
                path.reflectiveCurveToRelative(1.5f, -0.68f, 1.5f, -1.5f)
                path.reflectiveCurveToRelative(-0.67f, -1.5f, -1.5f, -1.5f)
                path.close()
                // Bottom bar: from (7, 19) across 14 to (21, 19), up 2, back to (7, 17), then down
                // 2, closing a 14 by 2 rectangle.
                path.moveTo(7.0f, 19.0f)
                path.horizontalLineToRelative(14.0f)
                path.verticalLineToRelative(-2.0f)
                path.lineTo(7.0f, 17.0f)
                path.verticalLineToRelative(2.0f)
                path.close()
                // Middle bar: same size, spanning y = 11 to 13 beside the middle bullet.
                path.moveTo(7.0f, 13.0f)
                path.horizontalLineToRelative(14.0f)
                path.verticalLineToRelative(-2.0f)
                path.lineTo(7.0f, 11.0f)
                path.verticalLineToRelative(2.0f)
                path.close()
                // Top bar: y = 5 to 7, traced in the opposite direction (down first, then across)
                // from the other two bars.
                path.moveTo(7.0f, 5.0f)
                path.verticalLineToRelative(2.0f)
                path.horizontalLineToRelative(14.0f)
                path.lineTo(21.0f, 5.0f)
                path.lineTo(7.0f, 5.0f)
                path.close()
                // All six subpaths go in as one path with one fill.
                builder.addPath(path.nodes, fill = fill)
                bulletedList = builder.build()
                // The icon is stored in _formatListBulleted, a private field of this object, so
                // later compositions that read that field see the same vector.
                _formatListBulleted = bulletedList
            }
            // Same 18 dp size and trailing arguments as the bar chart.
            Icon(bulletedList, null, Modifier.size(18f.dp), 0L, composer, 432, 8)
        }
    }

    private fun recordsTabText(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Text("\u6d41\u6c34", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
        }
    }

    /**
     * Scoped skip test with mask 0x11 (17): changed = 16 gives 16 and may skip, while 17 or 0
     * gives 17 or 0 and always emits the header.
     */
    private fun courseStatsHeader(scope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val typographyLocal: ProvidableCompositionLocal<Typography> = LocalTypography
            // Reads the current Typography from the composition each time the header is emitted,
            // so it follows any theme provided above the list.
            val style = (composer.consume(typographyLocal) as Typography).titleSmall
            val weight = FontWeight.SemiBold
            // Sets a SemiBold weight, the titleSmall style and 8 dp of top padding. Its trailing
            // integers differ from the plain Text bodies but match allGoodText, which also sets a
            // modifier, a weight and a style.
            Text("\u6309\u8bfe\u7a0b\u7edf\u8ba1", Modifier.padding(top = 8f.dp), 0L, 0L, weight, null, 0L,
                null, 0L, 0, false, 0, 0, style, composer, 196662, 0, 65500)
        }
    }

    private fun searchCoursesPlaceholder(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Text("\u641c\u7d22\u8bfe\u7a0b...", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                0, 131070)
        }
    }

    /**
     * Search icon with null as its second argument; recordSearchIcon repeats this body exactly
     * under another key.
     */
    private fun courseSearchIcon(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Icon(Icons.Filled.Search, null, null, 0L, composer, 48, 12)
        }
    }

    /**
     * Trailing clear icon; no click handling is attached in this body.
     */
    private fun courseSearchSideIcon(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Icon(Icons.Filled.Clear, "\u6e05\u9664", null, 0L, composer, 48, 12)
        }
    }

    /**
     * Text for the all-good card, padded 16 dp on every side and styled with bodyMedium and
     * SemiBold.
     */
    private fun allGoodText(scope: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.padding(16f.dp)
            val typographyLocal: ProvidableCompositionLocal<Typography> = LocalTypography
            val style = (composer.consume(typographyLocal) as Typography).bodyMedium
            Text("\u2713 \u6240\u6709\u8bfe\u7a0b\u51fa\u52e4\u826f\u597d", modifier, 0L, 0L, FontWeight.SemiBold, null, 0L, null, 0L,
                0, false, 0, 0, style, composer, 196662, 0, 65500)
        }
    }

    /**
     * Same 0x11 skip test as courseStatsHeader, applied to a card that fills the item.
     */
    private fun allGoodCard(scope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Stretches the card to the full width of the item.
            val modifier = Modifier.fillMaxWidth(1.0f)
            val colorsLocal: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
            // The container color is looked up from the colors local on each run and passed to
            // cardColors together with the composer.
            Card(modifier, null, cardColors((composer.consume(colorsLocal) as ColorScheme).primaryContainer.value.toLong(), composer), null,
                `lambda$801768523`, composer, 196614, 26)
        }
    }

    /**
     * Record search hint, with the same Text argument shape as the course placeholder.
     */
    private fun searchRecordsPlaceholder(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Text("\u641c\u7d22\u8bfe\u7a0b\u3001\u6559\u5ba4\u3001\u6559\u5e08...", null, 0L, 0L, null, null, 0L, null,
                0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
        }
    }

    /**
     * Identical to courseSearchIcon apart from the key of the property that runs it.
     */
    private fun recordSearchIcon(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Icon(Icons.Filled.Search, null, null, 0L, composer, 48, 12)
        }
    }

    private fun recordSearchSideIcon(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Icon(Icons.Filled.Clear, "\u6e05\u9664", null, 0L, composer, 48, 12)
        }
    }

    /**
     * Builds three stacked bars whose widths shrink from 18 to 12 to 4, all centred on x = 12.
     */
    private fun filterIcon(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // This uses the same caching as the bar chart: the icon is built on first use, then
            // read back from _filterList.
            var filterList = _filterList
            if (filterList == null) {
                // autoMirror = false, as for the bar chart.
                val builder = ImageVector.Builder("Filled.FilterList", 24.dp, 24.dp, 24f, 24f, autoMirror = false)
                val fill = SolidColor(Color.Black)
                val path = PathBuilder()
                // Bottom bar: x 10 to 14, y 16 to 18.
                path.moveTo(10.0f, 18.0f)
                path.horizontalLineToRelative(4.0f)
                path.verticalLineToRelative(-2.0f)
                path.horizontalLineToRelative(-4.0f)
                path.verticalLineToRelative(2.0f)
                path.close()
                // Top bar: x 3 to 21, y 6 to 8, traced down first and then across.
                path.moveTo(3.0f, 6.0f)
                path.verticalLineToRelative(2.0f)
                path.horizontalLineToRelative(18.0f)
                path.lineTo(21.0f, 6.0f)
                path.lineTo(3.0f, 6.0f)
                path.close()
                // Middle bar: x 6 to 18, y 11 to 13.
                path.moveTo(6.0f, 13.0f)
                path.horizontalLineToRelative(12.0f)
                path.verticalLineToRelative(-2.0f)
                path.lineTo(6.0f, 11.0f)
                path.verticalLineToRelative(2.0f)
                path.close()
                // Three subpaths added with one fill, as in the list icon.
                builder.addPath(path.nodes, fill = fill)
                filterList = builder.build()
                // Stored for reuse, like the other two cached vectors.
                _filterList = filterList
            }
            // Drawn at 16 dp, 2 dp smaller than the other two built icons, with the same trailing
            // arguments.
            Icon(filterList, null, Modifier.size(16f.dp), 0L, composer, 432, 8)
        }
    }
}
