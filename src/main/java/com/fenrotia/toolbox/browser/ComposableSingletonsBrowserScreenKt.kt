package com.fenrotia.toolbox.browser

import com.fenrotia.toolbox.attendance.ComposableSingletonsLambda
import c1.c0_2
import app.ui.m8
import app.ui.o2_2
import app.ui.p8
import app.ui.q8
import g0.l_2
import g0.p_2
import o0.a_2
import y0.i0_2
import y0.q_2

/**
 * Holds the composable lambdas for the browser screen. Each is created once, when the object
 * initializes, and shared by every caller.
 */
object `ComposableSingletons$BrowserScreenKt` {

    /**
     * The last argument repeats the number in the field name. It is negative for every field
     * except lambda875181137. The selector given to ComposableSingletonsLambda runs from 17 to 21
     * and differs per field.
     */
    private var lambda1005942168: Function2<*, *, *> = a_2(ComposableSingletonsLambda(18), false, -1005942168)

    private var lambda1622335696: Function2<*, *, *> = a_2(ComposableSingletonsLambda(20), false, -1622335696)

    private var lambda275806183: Function2<*, *, *> = a_2(ComposableSingletonsLambda(17), false, -275806183)

    private var lambda322176787: Function2<*, *, *> = a_2(ComposableSingletonsLambda(21), false, -322176787)

    private var lambda875181137: Function2<*, *, *> = a_2(ComposableSingletonsLambda(19), false, 875181137)

    @JvmStatic
    fun forwardButton(composer: l_2, i: Int) {
        // When the low two bits of i equal 2 and composer.E() returns true, only composer.R() runs
        // and no icon is emitted.
        if ((i and 3) == 2 && (composer as p_2).E()) {
            composer.R()
        } else {
            // Build the forward arrow icon once and cache it
            var icon = n5.a_2.f
            // n5.a_2.f is null only until the first build. After that the stored icon is reused
            // and the path is never rebuilt.
            if (icon == null) {
                val builder = c1.d("AutoMirrored.Filled.ArrowForward", true)
                val fillType = c0_2.a
                val fill = i0_2(q_2.b)
                val path = c1.f_2(0)
                path.i(12.0f, 4.0f)
                path.h(-1.41f, 1.41f)
                path.g(16.17f, 11.0f)
                path.e(4.0f)
                path.n(2.0f)
                path.f(12.17f)
                path.h(-5.58f, 5.59f)
                path.g(12.0f, 20.0f)
                path.h(8.0f, -8.0f)
                path.b()
                c1.d.a(builder, path.e, fill)
                icon = builder.b()
                // Storing the icon here lets every later forward button share the same instance.
                n5.a_2.f = icon
            }
            // "前进" is the content description. The trailing 48 and 12 are passed unchanged in the
            // same positions by the other buttons here.
            o2_2.b(
                icon,
                "前进",
                null,
                0L,
                composer,
                48,
                12
            )
        }
    }

    @JvmStatic
    fun backButton(composer: l_2, i: Int) {
        if ((i and 3) == 2 && (composer as p_2).E()) {
            composer.R()
        } else {
            o2_2.b(
                n4.e_2.B(),
                "后退",
                null,
                0L,
                composer,
                48,
                12
            )
        }
    }

    @JvmStatic
    fun refreshButton(composer: l_2, i: Int) {
        if ((i and 3) == 2 && (composer as p_2).E()) {
            composer.R()
        } else {
            o2_2.b(
                z4.a_2.l(),
                "刷新",
                null,
                0L,
                composer,
                48,
                12
            )
        }
    }

    @JvmStatic
    fun closeButton(composer: l_2, i: Int) {
        if ((i and 3) == 2 && (composer as p_2).E()) {
            composer.R()
        } else {
            o2_2.b(
                z4.a_2.d(),
                "关闭",
                null,
                0L,
                composer,
                48,
                12
            )
        }
    }

    @JvmStatic
    fun urlInputField(composer: l_2, i: Int) {
        if ((i and 3) == 2 && (composer as p_2).E()) {
            composer.R()
        } else {
            // The text style is the l field of the p8 read through q8.a. renderLoginContent uses
            // the k field from the same source.
            val local = q8.a
            m8.b(
                "输入网址",
                null,
                0L,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                ((composer as p_2).l(local) as p8)
                    .l,
                composer,
                6,
                0,
                65534
            )
        }
    }

    /**
     * These accessor names mark a negative key with an underscore, so lambda$_1622335696$app
     * returns the lambda keyed -1622335696.
     */
    val `lambda$875181137$app`: Function2<*, *, *>
        get() = lambda875181137

    val `lambda$_1622335696$app`: Function2<*, *, *>
        get() = lambda1622335696

    val `lambda$_275806183$app`: Function2<*, *, *>
        get() = lambda275806183

    val `lambda$_322176787$app`: Function2<*, *, *>
        get() = lambda322176787

    val `lambda$_1005942168$app`: Function2<*, *, *>
        get() = lambda1005942168
}
