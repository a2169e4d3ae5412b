package com.fenrotia.toolbox.attendance

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import c1.d
import c1.u_2
import com.fenrotia.toolbox.ui.components.EmptyState
import app.ui.c1_2
import app.ui.e1_2
import app.ui.m8
import app.ui.n1
import app.ui.o2_2
import app.ui.p8
import app.ui.q8
import g0.j2_2
import y0.i0_2

/**
 * Shared composable lambdas of the attendance screen.
 *
 * Each body skips its content when the composer reports that nothing changed.
 * Icons are built once and cached in the static field of their icon holder.
 */
object `ComposableSingletons$AttendanceScreenKt` {

    /**
     * Each property passes its body, false and a key equal to the number in its own name to
     * o0.a_2. The keys here are all distinct, so give any new lambda a key not already used.
     */
    internal val `lambda$_857128744`: (g0.l_2, Int) -> Unit =
        o0.a_2({ composer: g0.l_2, changed: Int -> attendanceTitle(composer, changed) }, false, -857128744)

    internal val `lambda$_480768073`: (g0.l_2, Int) -> Unit =
        o0.a_2({ composer: g0.l_2, changed: Int -> backIcon(composer, changed) }, false, -480768073)

    internal val `lambda$_8401786`: (g0.l_2, Int) -> Unit =
        o0.a_2({ composer: g0.l_2, changed: Int -> refreshIcon(composer, changed) }, false, -8401786)

    internal val `lambda$1941019969`: (g0.l_2, Int) -> Unit =
        o0.a_2({ composer: g0.l_2, changed: Int -> barChartIcon(composer, changed) }, false, 1941019969)

    internal val `lambda$1133969128`: (g0.l_2, Int) -> Unit =
        o0.a_2({ composer: g0.l_2, changed: Int -> overviewTabText(composer, changed) }, false, 1133969128)

    internal val `lambda$737897208`: (g0.l_2, Int) -> Unit =
        o0.a_2({ composer: g0.l_2, changed: Int -> bulletedListIcon(composer, changed) }, false, 737897208)

    internal val `lambda$_1743847713`: (g0.l_2, Int) -> Unit =
        o0.a_2({ composer: g0.l_2, changed: Int -> recordsTabText(composer, changed) }, false, -1743847713)

    internal val `lambda$_426994120`: (LazyItemScope, g0.l_2, Int) -> Unit =
        o0.a_2(
            { scope: LazyItemScope, composer: g0.l_2, changed: Int -> courseStatsHeader(scope, composer, changed) },
            false,
            -426994120
        )

    internal val `lambda$1881085000`: (g0.l_2, Int) -> Unit =
        o0.a_2({ composer: g0.l_2, changed: Int -> searchCoursesPlaceholder(composer, changed) }, false, 1881085000)

    internal val `lambda$_1188216503`: (g0.l_2, Int) -> Unit =
        o0.a_2({ composer: g0.l_2, changed: Int -> courseSearchIcon(composer, changed) }, false, -1188216503)

    internal val `lambda$1111771202`: (g0.l_2, Int) -> Unit =
        o0.a_2({ composer: g0.l_2, changed: Int -> courseSearchSideIcon(composer, changed) }, false, 1111771202)

    /**
     * This lambda is the content of the card drawn by allGoodCard, the only place in this object
     * that refers to it.
     */
    internal val `lambda$801768523`: (p.t_2, g0.l_2, Int) -> Unit =
        o0.a_2(
            { scope: p.t_2, composer: g0.l_2, changed: Int -> allGoodText(scope, composer, changed) },
            false,
            801768523
        )

    internal val `lambda$410616317`: (LazyItemScope, g0.l_2, Int) -> Unit =
        o0.a_2(
            { scope: LazyItemScope, composer: g0.l_2, changed: Int -> allGoodCard(scope, composer, changed) },
            false,
            410616317
        )

    /**
     * Unlike most members, this is a plain lambda with no o0.a_2 wrapper and no skip check, so
     * EmptyState runs every time it is invoked.
     */
    internal val `lambda$_1155508721`: @Composable LazyItemScope.() -> Unit = {
        EmptyState(
            "\u6682\u65e0\u8bfe\u7a0b\u8003\u52e4\u7edf\u8ba1\u6570\u636e",
            "\u5c1d\u8bd5\u5207\u6362\u5b66\u671f\u6216\u68c0\u67e5\u7f51\u7edc\u8fde\u63a5"
        )
    }

    internal val `lambda$673253455`: (g0.l_2, Int) -> Unit =
        o0.a_2({ composer: g0.l_2, changed: Int -> searchRecordsPlaceholder(composer, changed) }, false, 673253455)

    internal val `lambda$2019007662`: (g0.l_2, Int) -> Unit =
        o0.a_2({ composer: g0.l_2, changed: Int -> recordSearchIcon(composer, changed) }, false, 2019007662)

    internal val `lambda$_1405481963`: (g0.l_2, Int) -> Unit =
        o0.a_2({ composer: g0.l_2, changed: Int -> recordSearchSideIcon(composer, changed) }, false, -1405481963)

    internal val `lambda$716627562`: (g0.l_2, Int) -> Unit =
        o0.a_2({ composer: g0.l_2, changed: Int -> filterIcon(composer, changed) }, false, 716627562)

    /**
     * Like the other EmptyState lambda, this has no wrapper and no skip check.
     */
    internal val `lambda$_1119636303`: @Composable LazyItemScope.() -> Unit = {
        EmptyState(
            "\u6682\u65e0\u7b26\u5408\u6761\u4ef6\u7684\u8bb0\u5f55",
            "\u8bf7\u5c1d\u8bd5\u66f4\u6362\u5468\u6b21\u7b5b\u9009"
        )
    }

    private fun attendanceTitle(composer: g0.l_2, changed: Int) {
        // Every body casts the composer to g0.p_2, so any other g0.l_2 implementation fails with
        // ClassCastException. When the test holds and E() returns true, R() is called and nothing
        // else is emitted.
        if ((changed and 3) == 2 && (composer as g0.p_2).E()) {
            (composer as g0.p_2).R()
        } else {
            m8.b("\u8003\u52e4\u67e5\u8be2", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                131070)
        }
    }

    private fun backIcon(composer: g0.l_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as g0.p_2).E()) {
            (composer as g0.p_2).R()
        } else {
            o2_2.b(n4.e_2.B(), "\u8fd4\u56de", null, 0L, composer, 48, 12)
        }
    }

    private fun refreshIcon(composer: g0.l_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as g0.p_2).E()) {
            (composer as g0.p_2).R()
        } else {
            o2_2.b(z4.a_2.l(), "\u5237\u65b0", null, 0L, composer, 48, 12)
        }
    }

    private fun barChartIcon(composer: g0.l_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as g0.p_2).E()) {
            (composer as g0.p_2).R()
        } else {
            // The vector is built only while the cached field is null. After the first run, every
            // composition reuses the stored value, and nothing in this object resets it.
            var barChart = z4.a_2.c
            if (barChart == null) {
                val builder = d("Filled.BarChart", false)
                val defaultFill = c1.c0_2.a
                val black: Long = y0.q_2.b
                val firstFill = i0_2(black)
                val close = c1.i_2.b
                // The three bars start at (4, 9), (16, 13) and (10, 4), and each list ends with
                // the same shared close element.
                val firstBar = arrayListOf(c1.m_2(4.0f, 9.0f), c1.q_2(4.0f), u_2(11.0f), c1.q_2(-4.0f), close)
                d.a(builder, firstBar, firstFill)
                val secondFill = i0_2(black)
                val secondBar = arrayListOf(c1.m_2(16.0f, 13.0f), c1.q_2(4.0f), u_2(7.0f), c1.q_2(-4.0f), close)
                // secondBar and secondFill are used only by this call, so the second bar reaches
                // the builder through it. The call's result is the fill for the third bar.
                val thirdFill = l.p_2.m(builder, secondBar, secondFill, black)
                val thirdBar = arrayListOf(c1.m_2(10.0f, 4.0f), c1.q_2(4.0f), u_2(16.0f), c1.q_2(-4.0f), close)
                d.a(builder, thirdBar, thirdFill)
                barChart = builder.b()
                z4.a_2.c = barChart
            }
            // The bar chart and bulleted list are sized with 18, and the filter icon with 16.
            o2_2.b(barChart, null, c_2.j(s0.l_2.a, 18f), 0L, composer, 432, 8)
        }
    }

    private fun overviewTabText(composer: g0.l_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as g0.p_2).E()) {
            (composer as g0.p_2).R()
        } else {
            m8.b("\u6982\u89c8", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
        }
    }

    private fun bulletedListIcon(composer: g0.l_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as g0.p_2).E()) {
            (composer as g0.p_2).R()
        } else {
            var bulletedList = n5.b_2.a
            if (bulletedList == null) {
                // The true flag goes with the AutoMirrored name, while the other two icons built
                // here pass false.
                val builder = d("AutoMirrored.Filled.FormatListBulleted", true)
                val defaultFill = c1.c0_2.a
                val fill = i0_2(y0.q_2.b)
                val path = l.p_2.d(4.0f, 10.5f)
                path.d(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f)
                path.k(0.67f, 1.5f, 1.5f, 1.5f)
                path.k(1.5f, -0.67f, 1.5f, -1.5f)
                path.k(-0.67f, -1.5f, -1.5f, -1.5f)
                path.b()
                path.i(4.0f, 4.5f)
                path.d(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f)
                path.j(3.17f, 7.5f, 4.0f, 7.5f)
                path.j(5.5f, 6.83f, 5.5f, 6.0f)
                path.j(4.83f, 4.5f, 4.0f, 4.5f)
                path.b()
                path.i(4.0f, 16.5f)
                path.d(-0.83f, 0.0f, -1.5f, 0.68f, -1.5f, 1.5f)
                path.k(0.68f, 1.5f, 1.5f, 1.5f)
                path.k(1.5f, -0.68f, 1.5f, -1.5f)
                path.k(-0.67f, -1.5f, -1.5f, -1.5f)
                path.b()
                path.i(7.0f, 19.0f)
                path.f(14.0f)
                path.n(-2.0f)
                path.g(7.0f, 17.0f)
                path.n(2.0f)
                path.b()
                a0.a_2.u(path, 7.0f, 13.0f, 14.0f, -2.0f)
                path.g(7.0f, 11.0f)
                path.n(2.0f)
                path.b()
                path.i(7.0f, 5.0f)
                path.n(2.0f)
                path.f(14.0f)
                path.g(21.0f, 5.0f)
                path.g(7.0f, 5.0f)
                path.b()
                d.a(builder, path.e, fill)
                bulletedList = builder.b()
                // The icon is stored in n5.b_2.a, a static field that outlives this object, so
                // other code that reads that field sees the same vector.
                n5.b_2.a = bulletedList
            }
            o2_2.b(bulletedList, null, c_2.j(s0.l_2.a, 18f), 0L, composer, 432, 8)
        }
    }

    private fun recordsTabText(composer: g0.l_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as g0.p_2).E()) {
            (composer as g0.p_2).R()
        } else {
            m8.b("\u6d41\u6c34", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
        }
    }

    private fun courseStatsHeader(scope: LazyItemScope, composer: g0.l_2, changed: Int) {
        // Bodies that take a scope test 0x11 against 16, and the others test 3 against 2. When
        // copying a body, keep the pair that matches the lambda's parameter count.
        if ((changed and 0x11) == 16 && (composer as g0.p_2).E()) {
            (composer as g0.p_2).R()
        } else {
            val typographyLocal: j2_2 = q8.a
            // The style is read through the composer each time the body runs rather than captured
            // once.
            val style = ((composer as g0.p_2).l(typographyLocal) as p8).i
            val weight = y1.l_2.k
            m8.b("\u6309\u8bfe\u7a0b\u7edf\u8ba1", b_2.m(s0.l_2.a, 0.0f, 8f, 0.0f, 0.0f, 13), 0L, 0L, weight, null, 0L,
                null, 0L, 0, false, 0, 0, style, composer, 196662, 0, 65500)
        }
    }

    private fun searchCoursesPlaceholder(composer: g0.l_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as g0.p_2).E()) {
            (composer as g0.p_2).R()
        } else {
            m8.b("\u641c\u7d22\u8bfe\u7a0b...", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                0, 131070)
        }
    }

    private fun courseSearchIcon(composer: g0.l_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as g0.p_2).E()) {
            (composer as g0.p_2).R()
        } else {
            // The course and record search lambdas draw the same two icons, but they remain
            // separate properties with their own keys.
            o2_2.b(f1.c_2.k(), null, null, 0L, composer, 48, 12)
        }
    }

    private fun courseSearchSideIcon(composer: g0.l_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as g0.p_2).E()) {
            (composer as g0.p_2).R()
        } else {
            o2_2.b(f1.c_2.e(), null, null, 0L, composer, 48, 12)
        }
    }

    private fun allGoodText(scope: p.t_2, composer: g0.l_2, changed: Int) {
        if ((changed and 0x11) == 16 && (composer as g0.p_2).E()) {
            (composer as g0.p_2).R()
        } else {
            val modifier = b_2.i(s0.l_2.a, 16f)
            val typographyLocal: j2_2 = q8.a
            val style = ((composer as g0.p_2).l(typographyLocal) as p8).k
            m8.b("\u2713 \u6240\u6709\u8bfe\u7a0b\u51fa\u52e4\u826f\u597d", modifier, 0L, 0L, y1.l_2.k, null, 0L, null, 0L,
                0, false, 0, 0, style, composer, 196662, 0, 65500)
        }
    }

    private fun allGoodCard(scope: LazyItemScope, composer: g0.l_2, changed: Int) {
        if ((changed and 0x11) == 16 && (composer as g0.p_2).E()) {
            (composer as g0.p_2).R()
        } else {
            val modifier = c_2.c(s0.l_2.a, 1.0f)
            val colorsLocal: j2_2 = e1_2.a
            // The container color is looked up from the colors local on each run and passed to
            // n1.s together with the composer.
            n1.b(modifier, null, n1.s(((composer as g0.p_2).l(colorsLocal) as c1_2).c, composer), null,
                `lambda$801768523`, composer, 196614, 26)
        }
    }

    private fun searchRecordsPlaceholder(composer: g0.l_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as g0.p_2).E()) {
            (composer as g0.p_2).R()
        } else {
            m8.b("\u641c\u7d22\u8bfe\u7a0b\u3001\u6559\u5ba4\u3001\u6559\u5e08...", null, 0L, 0L, null, null, 0L, null,
                0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
        }
    }

    private fun recordSearchIcon(composer: g0.l_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as g0.p_2).E()) {
            (composer as g0.p_2).R()
        } else {
            o2_2.b(f1.c_2.k(), null, null, 0L, composer, 48, 12)
        }
    }

    private fun recordSearchSideIcon(composer: g0.l_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as g0.p_2).E()) {
            (composer as g0.p_2).R()
        } else {
            o2_2.b(f1.c_2.e(), null, null, 0L, composer, 48, 12)
        }
    }

    private fun filterIcon(composer: g0.l_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as g0.p_2).E()) {
            (composer as g0.p_2).R()
        } else {
            // This uses the same caching as the bar chart: the icon is built on first use, then
            // read back from f1.c_2.n.
            var filterList = f1.c_2.n
            if (filterList == null) {
                val builder = d("Filled.FilterList", false)
                val defaultFill = c1.c0_2.a
                val fill = i0_2(y0.q_2.b)
                val path = c1.f_2(0)
                path.i(10.0f, 18.0f)
                path.f(4.0f)
                path.n(-2.0f)
                path.f(-4.0f)
                path.n(2.0f)
                path.b()
                path.i(3.0f, 6.0f)
                path.n(2.0f)
                path.f(18.0f)
                path.g(21.0f, 6.0f)
                path.g(3.0f, 6.0f)
                path.b()
                a0.a_2.u(path, 6.0f, 13.0f, 12.0f, -2.0f)
                path.g(6.0f, 11.0f)
                path.n(2.0f)
                path.b()
                d.a(builder, path.e, fill)
                filterList = builder.b()
                f1.c_2.n = filterList
            }
            o2_2.b(filterList, null, c_2.j(s0.l_2.a, 16f), 0L, composer, 432, 8)
        }
    }
}
