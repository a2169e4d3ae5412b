/*
 * Wraps several two-argument bodies in one Function2 object and picks which one runs from the
 * integer kind, casting the captured value and both arguments to the types that body needs. Kinds
 * 0 to 3 pass a captured model, a Composer and an Int on to content functions in other packages.
 * Kind 4 searches a CharSequence for the next delimiter, and kind 5 hands a String callback to
 * renderToolsSection. Any other kind builds a padded, scrollable column of titled text sections.
 * Arguments that do not match the chosen kind fail at the cast with ClassCastException, and the
 * only state is the two fields fixed at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class)

package com.fenrotia.toolbox.attendance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.login.renderToolsSection
import com.fenrotia.toolbox.auth.LoginType
import com.fenrotia.toolbox.auth.loginTypeContent
import com.fenrotia.toolbox.notification.Notification
import com.fenrotia.toolbox.notification.cardTitleContent
import com.fenrotia.toolbox.schedule.CustomCourseEntity
import com.fenrotia.toolbox.schedule.customCourseContent
import com.fenrotia.toolbox.ui.Spacer
import com.fenrotia.toolbox.ui.Text
import com.fenrotia.toolbox.ui.columnMeasurePolicy
import com.fenrotia.toolbox.ui.height
import com.fenrotia.toolbox.ui.modifierMaterializerOf
import com.fenrotia.toolbox.ui.set

/**
 * Several two-argument lambdas in one class; [kind] picks the body to run and
 * [captured] holds the value that body closes over.
 */
class DispatchLambda(@JvmField val kind: Int, @JvmField val captured: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * Sets kind to 5, so invoke takes the renderToolsSection branch; content must be a (String) ->
     * Unit or that branch's cast throws.
     */
    constructor(content: Function1<*, *>, ignored: Int) : this(5, content)

    /**
     * For every kind except 4, first must be a Composer and second an Int; the result is whatever
     * the selected body returns, Unit, or for kind 4 a Pair or null.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val captured = this.captured
        // Any kind outside 0 to 5 reaches the else branch, which requires captured to be a
        // ScrollState.
        when (kind) {
            // Kinds 0 to 3 pass second through unchanged as the Int argument and return whatever
            // the called content function returns.
            0 -> return termInfoContent(captured as TermInfo, first as Composer, second as Int)
            1 -> return loginTypeContent(captured as LoginType, first as Composer, second as Int)
            2 -> return cardTitleContent(captured as Notification, first as Composer, second as Int)
            3 -> return customCourseContent(captured as CustomCourseEntity, first as Composer, second as Int)
            4 -> {
                // Next delimiter at or after startIndex, as (index, length 1), or null when none is left
                val delimiters = captured as CharArray
                val sequence = first as CharSequence
                val startIndex = second as Int
                // With ignoreCase false only exact character matches count, and a negative
                // startIndex is searched from 0; for "a,b;c" with delimiters ',' and ';' and
                // startIndex 2, index is 3.
                val index = sequence.indexOfAny(delimiters, startIndex, false)
                // The length is always 1 because each delimiter is a single char, so the example
                // above yields Pair(3, 1).
                return if (index < 0) null else Pair(index, 1)
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val content = captured as (String) -> Unit
                val composer = first as Composer
                // The cast only checks that second is an Int; the call below uses
                // updateChangedFlags(1) and does not use the caller's value.
                second as Int
                renderToolsSection(content, composer, updateChangedFlags(1))
                // The composable branches return Unit, so invoke's Any? result is Unit for them.
                return Unit
            }
            else -> {
                val scrollState = captured as ScrollState
                val composer = first as Composer
                // Only the low two bits of second are tested; for example 6 and 3 is 2, so 6 takes
                // this branch when getSkipping() is true, while 7 does not.
                if (((second as Int) and 3) == 2 && composer.skipping) {
                    // Skipping keeps the nodes already emitted for this group and does not run any
                    // of the column code below.
                    composer.skipToGroupEnd()
                } else {
                    // Column with the user agreement sections: a title and a body text each
                    val padding = 14f
                    // The spacers reuse base, so their heights carry none of the column's padding
                    // or scrolling.
                    val base = Modifier
                    // Padding comes before verticalScroll, so the 14 dp inset stays fixed around
                    // the scrolling area and does not scroll with the content.
                    val modifier = base.padding(padding.dp).verticalScroll(scrollState)
                    // Opens the outermost of four replace groups. Each one must close in reverse
                    // order, which the endReplaceGroup calls at the end of this branch do.
                    composer.startReplaceGroup(-483455358)
                    // Stacks the children from the top and aligns each one to the start edge.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                    composer.startReplaceGroup(-1323940314)
                    // Reads the key hash and local map before the node starts, so both describe
                    // this position in the composition.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val constructor = ComposeUiNode.Constructor
                    val content = modifierMaterializerOf(modifier)
                    // When inserting, this composition creates a new node here. Otherwise the node
                    // from the previous composition is reused and only its properties are written
                    // again.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written on insert, or when the remembered value differs from
                    // the current hash.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        set(composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    // Applies the materialized padding and scroll modifier to the node just set
                    // up, before any children are emitted.
                    content.invoke(SkippableUpdater(composer), composer, 0)
                    composer.startReplaceGroup(2058660585)
                    // Six title and body pairs, shown in list order.
                    val sections = listOf(*arrayOf(
                        Pair("\u4e00\u3001\u5e94\u7528\u6027\u8d28",
                            "\u672c\u5e94\u7528\uff08\u300c\u5cb1\u5b97\u76d2\u5b50\u300d\uff09\u662f\u897f\u5b89\u4ea4\u901a\u5927\u5b66\u5b66\u751f\u81ea\u4e3b\u5f00\u53d1\u7684\u975e\u5b98\u65b9\u6821\u56ed\u5de5\u5177\uff0c\u901a\u8fc7\u6a21\u62df\u6d4f\u89c8\u5668\u884c\u4e3a\u8bbf\u95ee\u5b66\u6821\u73b0\u6709\u7684 Web \u670d\u52a1\u63a5\u53e3\uff0c\u4e3a\u5b66\u751f\u63d0\u4f9b\u7edf\u4e00\u4fbf\u6377\u7684\u6821\u56ed\u4fe1\u606f\u67e5\u8be2\u4f53\u9a8c\u3002\u672c\u5e94\u7528\u4e0d\u96b6\u5c5e\u4e8e\u3001\u4e0d\u4ee3\u8868\u897f\u5b89\u4ea4\u901a\u5927\u5b66\u6216\u5176\u4efb\u4f55\u90e8\u95e8\u3002"),
                        Pair("\u4e8c\u3001\u6570\u636e\u6765\u6e90\u4e0e\u4f7f\u7528",
                            "\u672c\u5e94\u7528\u901a\u8fc7 HTTPS \u534f\u8bae\u8bbf\u95ee\u5b66\u6821\u516c\u5f00\u7684\u5404\u4e1a\u52a1\u7cfb\u7edf\u63a5\u53e3\u83b7\u53d6\u6570\u636e\uff0c\u6240\u6709\u7f51\u7edc\u8bf7\u6c42\u5747\u5728\u60a8\u7684\u8bbe\u5907\u4e0a\u53d1\u8d77\u3002\u60a8\u7684\u8d26\u53f7\u51ed\u636e\uff08\u7528\u6237\u540d\u548c\u5bc6\u7801\uff09\u4ec5\u52a0\u5bc6\u5b58\u50a8\u5728\u672c\u5730\u8bbe\u5907\u4e2d\uff0c\u4e0d\u4f1a\u4e0a\u4f20\u81f3\u4efb\u4f55\u7b2c\u4e09\u65b9\u670d\u52a1\u5668\u3002\u672c\u5e94\u7528\u4e0d\u6536\u96c6\u3001\u4e0d\u5b58\u50a8\u3001\u4e0d\u4f20\u8f93\u4efb\u4f55\u7528\u6237\u7684\u4e2a\u4eba\u4fe1\u606f\u81f3\u5f00\u53d1\u8005\u6216\u7b2c\u4e09\u65b9\u3002"),
                        Pair("\u4e09\u3001\u514d\u8d23\u58f0\u660e",
                            "1. \u672c\u5e94\u7528\u6309\u300c\u6309\u539f\u6837\u300d\uff08AS IS\uff09\u63d0\u4f9b\uff0c\u5f00\u53d1\u8005\u4e0d\u5bf9\u5176\u51c6\u786e\u6027\u3001\u5b8c\u6574\u6027\u3001\u53ef\u7528\u6027\u6216\u9002\u7528\u6027\u4f5c\u4efb\u4f55\u660e\u793a\u6216\u6697\u793a\u7684\u4fdd\u8bc1\u3002\n2. \u56e0\u4f7f\u7528\u672c\u5e94\u7528\u5bfc\u81f4\u7684\u4efb\u4f55\u76f4\u63a5\u6216\u95f4\u63a5\u635f\u5931\uff08\u5305\u62ec\u4f46\u4e0d\u9650\u4e8e\u6570\u636e\u4e22\u5931\u3001\u8d26\u53f7\u5f02\u5e38\u3001\u5b66\u4e1a\u5f71\u54cd\u7b49\uff09\uff0c\u5f00\u53d1\u8005\u4e0d\u627f\u62c5\u4efb\u4f55\u8d23\u4efb\u3002\n3. \u82e5\u5b66\u6821\u7cfb\u7edf\u63a5\u53e3\u53d8\u66f4\u5bfc\u81f4\u529f\u80fd\u5f02\u5e38\uff0c\u5f00\u53d1\u8005\u5c06\u5c3d\u529b\u4fee\u590d\u4f46\u4e0d\u4fdd\u8bc1\u65f6\u6548\u3002\n4. \u672c\u5e94\u7528\u53ef\u80fd\u56e0\u5b66\u6821\u653f\u7b56\u8c03\u6574\u800c\u9700\u8981\u505c\u6b62\u670d\u52a1\uff0c\u5c4a\u65f6\u5c06\u63d0\u524d\u544a\u77e5\u7528\u6237\u3002"),
                        Pair("\u56db\u3001\u5408\u89c4\u58f0\u660e",
                            "1. \u672c\u5e94\u7528\u4ec5\u4f9b\u897f\u5b89\u4ea4\u901a\u5927\u5b66\u5728\u6821\u5e08\u751f\u4e2a\u4eba\u5b66\u4e60\u548c\u751f\u6d3b\u4f7f\u7528\uff0c\u4e25\u7981\u7528\u4e8e\u4efb\u4f55\u5546\u4e1a\u7528\u9014\u3002\n2. \u4f7f\u7528\u8005\u5e94\u9075\u5b88\u5b66\u6821\u5404\u7cfb\u7edf\u7684\u4f7f\u7528\u89c4\u5b9a\u548c\u4fe1\u606f\u5b89\u5168\u7ba1\u7406\u6761\u4f8b\u3002\n3. \u4e25\u7981\u5229\u7528\u672c\u5e94\u7528\u8fdb\u884c\u6076\u610f\u8bf7\u6c42\u3001\u6570\u636e\u722c\u53d6\u3001\u63a5\u53e3\u6ee5\u7528\u7b49\u884c\u4e3a\u3002\u8fdd\u8005\u5e94\u81ea\u884c\u627f\u62c5\u76f8\u5e94\u6cd5\u5f8b\u8d23\u4efb\u3002"),
                        Pair("\u4e94\u3001\u77e5\u8bc6\u4ea7\u6743",
                            "\u672c\u5e94\u7528\u6e90\u4ee3\u7801\u57fa\u4e8e MIT \u534f\u8bae\u5f00\u6e90\uff0c\u611f\u8c22 XJTUToolBox \u9879\u76ee\u7684\u542f\u53d1\u3002\u6240\u8bbf\u95ee\u7684\u5404\u4e1a\u52a1\u7cfb\u7edf\u4e4b\u6570\u636e\u3001\u63a5\u53e3\u53ca\u5546\u6807\u5747\u5f52\u897f\u5b89\u4ea4\u901a\u5927\u5b66\u53ca\u76f8\u5173\u6743\u5229\u65b9\u6240\u6709\u3002"),
                        Pair("\u516d\u3001\u6761\u6b3e\u53d8\u66f4",
                            "\u5f00\u53d1\u8005\u4fdd\u7559\u968f\u65f6\u4fee\u6539\u672c\u534f\u8bae\u7684\u6743\u5229\u3002\u66f4\u65b0\u540e\u7684\u534f\u8bae\u5c06\u5728\u65b0\u7248\u672c\u53d1\u5e03\u65f6\u751f\u6548\uff0c\u7ee7\u7eed\u4f7f\u7528\u672c\u5e94\u7528\u5373\u89c6\u4e3a\u63a5\u53d7\u4fee\u6539\u540e\u7684\u6761\u6b3e\u3002"),
                    ))
                    // The loop runs inside this group, which closes right after the loop ends.
                    composer.startReplaceGroup(-462317236)
                    sections.forEachIndexed { index, item ->
                        val section = item as Pair<*, *>
                        val title = section.first as String
                        val body = section.second as String
                        // A 10f spacer goes before every section except the first, so six sections
                        // give five gaps. The two branches open groups with different keys, so the
                        // first item and the rest keep distinct structure, and both groups close
                        // right after.
                        if (index > 0) {
                            composer.startReplaceGroup(-1475090931)
                            Spacer(composer, height(base, 10f))
                        } else {
                            composer.startReplaceGroup(1385317971)
                        }
                        composer.endReplaceGroup()
                        val typographyLocal = LocalTypography
                        // Typography and color scheme are read from composition locals on each
                        // iteration, so theme changes reach every section.
                        val titleStyle = (composer.consume(typographyLocal) as Typography).titleSmall
                        val titleWeight = FontWeight.SemiBold
                        val colorsLocal = LocalColorScheme
                        // The title is drawn in the primary color at SemiBold weight on top of
                        // titleSmall, with the color passed as its raw packed value converted to
                        // Long.
                        Text(title, null, (composer.consume(colorsLocal) as ColorScheme).primary.value.toLong(), 0L, titleWeight, null, 0L, null, 0L, 0,
                            false, 0, 0, titleStyle, composer, 196608, 0, 65498)
                        // Puts a 4f gap between each title and its body.
                        Spacer(composer, height(base, 4f))
                        val bodyStyle = (composer.consume(typographyLocal) as Typography).bodySmall
                        // The body uses onSurface with bodySmall and passes 18.sp.packedValue in
                        // the slot that the title call leaves as 0L.
                        Text(body, null, (composer.consume(colorsLocal) as ColorScheme).onSurface.value.toLong(), 0L, null, null, 0L, null, 18.sp.packedValue, 0,
                            false, 0, 0, bodyStyle, composer, 0, 6, 64506)
                    }
                    // Closes the loop's group.
                    composer.endReplaceGroup()
                    // An 8f gap follows the last section, after the loop's endReplaceGroup().
                    Spacer(composer, height(base, 8f))
                    // Closes the group opened just after the modifier was applied.
                    composer.endReplaceGroup()
                    // Ends the column node started by startReusableNode.
                    composer.endNode()
                    // Closes the group that wraps the node setup.
                    composer.endReplaceGroup()
                    // Closes the outermost group, which was opened before the measure policy.
                    composer.endReplaceGroup()
                }
                return Unit
            }
        }
    }
}
