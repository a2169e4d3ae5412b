/*
 * Holds the browser screen's fixed composable pieces: five composable lambda instances, each
 * wrapping a ComposableSingletonsLambda whose selector leads to one of the *Content functions,
 * which unbox changed and call an icon or text function. The lambda fields are private and reached
 * only through the read-only `lambda$...$app` properties. The four icon functions and
 * urlPlaceholder begin with the same skip test on changed. The forward arrow is built from a path
 * on first use and cached in arrowForward, while the back, refresh and close icons come from the
 * Material icons set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package com.fenrotia.toolbox.browser

import com.fenrotia.toolbox.attendance.ComposableSingletonsLambda
import androidx.compose.ui.graphics.vector.DefaultFillType
import com.fenrotia.toolbox.ui.Text
import com.fenrotia.toolbox.ui.Icon
import androidx.compose.material3.Typography
import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * Its fields initialize when the object is first accessed, so each composableLambdaInstance call
 * runs once rather than on every recomposition.
 */
object `ComposableSingletons$BrowserScreenKt` {

    /**
     * The first argument repeats the number in the field name. It is negative for every field
     * except lambda875181137. The selector given to ComposableSingletonsLambda runs from 17 to 21
     * and differs per field.
     */
    private var lambda1005942168: Function2<*, *, *> = composableLambdaInstance(-1005942168, false, ComposableSingletonsLambda(18))

    /**
     * Selector 20 leads through placeholderContent to urlPlaceholder.
     */
    private var lambda1622335696: Function2<*, *, *> = composableLambdaInstance(-1622335696, false, ComposableSingletonsLambda(20))

    /**
     * Selector 17 leads through refreshContent to the refresh icon.
     */
    private var lambda275806183: Function2<*, *, *> = composableLambdaInstance(-275806183, false, ComposableSingletonsLambda(17))

    /**
     * Selector 21 leads through backContent to the back icon.
     */
    private var lambda322176787: Function2<*, *, *> = composableLambdaInstance(-322176787, false, ComposableSingletonsLambda(21))

    /**
     * Selector 19 leads through forwardContent to forwardButton, the only path that builds
     * arrowForward.
     */
    private var lambda875181137: Function2<*, *, *> = composableLambdaInstance(875181137, false, ComposableSingletonsLambda(19))

    // The forward arrow, built by the first forwardButton call.
    private var arrowForward: ImageVector? = null

    /**
     * Draws the forward arrow with the content description "前进".
     */
    @JvmStatic
    fun forwardButton(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and composer.skipping is true, only
        // composer.skipToGroupEnd() runs and no icon is emitted.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Build the forward arrow icon once and cache it
            var icon = arrowForward
            // arrowForward is null only until the first build. After that the stored icon is reused
            // and the path is never rebuilt.
            if (icon == null) {
                // The image is 24 by 24 dp on a 24 by 24 viewport. autoMirror = true flips it in
                // right-to-left layouts.
                val builder = ImageVector.Builder("AutoMirrored.Filled.ArrowForward", 24.dp, 24.dp, 24f, 24f, autoMirror = true)
                val fillType = DefaultFillType
                val fill = SolidColor(Color.Black)
                val path = PathBuilder()
                // Traced: from (12,4) a short step to (10.59,5.41), the upper diagonal to
                // (16.17,11), the shaft left to (4,11), down to (4,13), right to (16.17,13), the
                // lower diagonal to (10.59,18.59), then (12,20), the tip at (20,12), and close
                // back to (12,4).
                path.moveTo(12.0f, 4.0f)
                path.lineToRelative(-1.41f, 1.41f)
                path.lineTo(16.17f, 11.0f)
                path.horizontalLineTo(4.0f)
                path.verticalLineToRelative(2.0f)
                path.horizontalLineToRelative(12.17f)
                path.lineToRelative(-5.58f, 5.59f)
                path.lineTo(12.0f, 20.0f)
                path.lineToRelative(8.0f, -8.0f)
                path.close()
                // The nodes are added as one path with the default fill type and a solid black
                // fill.
                builder.addPath(path.nodes, fillType, fill = fill)
                icon = builder.build()
                arrowForward = icon
            }
            // The four icon functions pass the same trailing arguments 0L, 48 and 12 and differ
            // only in the vector and its description.
            Icon(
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
    fun backButton(composer: Composer, changed: Int) {
        // The same skip test as in forwardButton, so a skipped pass emits no icon.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The back arrow also comes from the auto-mirrored set, so it flips the same way as
            // the cached forward arrow.
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack,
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
    fun refreshButton(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Refresh is labelled "刷新".
            Icon(
                Icons.Filled.Refresh,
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
    fun closeButton(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Close uses the Clear icon, labelled "关闭".
            Icon(
                Icons.Filled.Clear,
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
    fun urlPlaceholder(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The text style is the bodySmall of the Typography read through LocalTypography.
            // renderLoginContent uses the bodyMedium from the same source.
            val local = LocalTypography
            // The placeholder string is "输入网址".
            Text(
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
                (composer.consume(local) as Typography)
                    .bodySmall,
                composer,
                6,
                0,
                65534
            )
        }
    }

    /**
     * In these getter names, "_" before the number marks a negative key, so
     * `lambda$_1622335696$app` returns the instance keyed -1622335696.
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

    /*
     * The members ComposableSingletonsLambda 17–21 call (17 → refreshContent, 18 → closeContent,
     * 19 → forwardContent, 20 → placeholderContent, 21 → backContent), the bodies of the lambdas
     * above; placeholderContent is the address field's placeholder.
     */

    @JvmStatic
    fun forwardContent(composer: Composer, changed: Int?): Any {
        // changed!! throws NullPointerException on a null changed. Returning Unit as Any gives the
        // wrapper a value to pass back.
        forwardButton(composer, changed!!)
        return Unit
    }

    @JvmStatic
    fun backContent(composer: Composer, changed: Int?): Any {
        // Same unboxing as forwardContent, then the back icon.
        backButton(composer, changed!!)
        return Unit
    }

    @JvmStatic
    fun refreshContent(composer: Composer, changed: Int?): Any {
        // Same unboxing as forwardContent, then the refresh icon.
        refreshButton(composer, changed!!)
        return Unit
    }

    @JvmStatic
    fun closeContent(composer: Composer, changed: Int?): Any {
        // Same unboxing as forwardContent, then the close icon.
        closeButton(composer, changed!!)
        return Unit
    }

    @JvmStatic
    fun placeholderContent(composer: Composer, changed: Int?): Any {
        // Same unboxing as forwardContent, then the placeholder text.
        urlPlaceholder(composer, changed!!)
        return Unit
    }
}
