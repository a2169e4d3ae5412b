/*
 * Dispatches a composable body chosen by an integer index, fixed when an instance is built,
 * through a single Function2 that takes a composer and a changed flag. Indices 0 to 23 forward to
 * singleton functions of the schedule, score report and ywtb screens. Indices 24 to 28 and a
 * fallback build their UI inline: a gavel header row, a celebration row with title and subtitle, a
 * column of highlights and known issues, two short labels and a lone text. The inline bodies drive
 * the Composer by hand, opening replace groups and reusable layout nodes, setting each node's
 * measure policy, locals and key hash, then closing them innermost first, so every start needs its
 * matching end. Two top-level fields keep the vector icons built on first use for later calls, and
 * the file-level suppressions and opt-ins let the code reach internal and experimental Compose
 * members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class)

package com.fenrotia.toolbox.schedule

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.Arrangement


import com.fenrotia.toolbox.score.`ComposableSingletons$ScoreReportScreenKt`
import com.fenrotia.toolbox.ywtb.`ComposableSingletons$YwtbScreenKt`

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import com.fenrotia.toolbox.ui.modifierMaterializerOf
import com.fenrotia.toolbox.ui.Text
import com.fenrotia.toolbox.ui.HorizontalDivider
import com.fenrotia.toolbox.ui.Icon
import androidx.compose.material3.Typography
import androidx.compose.material3.LocalTypography

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalMap

import java.util.ArrayList

import androidx.compose.ui.layout.MeasurePolicy

import androidx.compose.ui.node.ComposeUiNode

import com.fenrotia.toolbox.ui.Spacer
import com.fenrotia.toolbox.ui.columnMeasurePolicy
import com.fenrotia.toolbox.ui.rowMeasurePolicy
import com.fenrotia.toolbox.ui.set
import com.fenrotia.toolbox.ui.height
import com.fenrotia.toolbox.ui.padding
import com.fenrotia.toolbox.ui.size
import com.fenrotia.toolbox.ui.width

import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

// The icons built below are cached here once built.
private var gavel: ImageVector? = null
/**
 * Each field starts null and is filled by exactly one branch: gavel by index 24 and celebration by
 * index 25. Nothing in this file clears either one, so after the first build every later
 * invocation of that branch draws the same ImageVector instead of rebuilding its paths.
 */
private var celebration: ImageVector? = null

/**
 * Each instance runs one body, fixed by index when it is built. invoke treats composerArg as the composer
 * and changedArg as an Int. Indices 0 to 23 forward to the singleton lambdas, and 24 to 28 are inline
 * bodies. Any other value, negative or above 28, falls to the last branch.
 */
class ComposableLambdaDispatcher(@JvmField val index: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Both arguments arrive untyped, so every branch casts them itself. A composerArg that is not
     * a Composer, or a changedArg that is null or not an Int, throws before anything is emitted.
     * The index was fixed in the constructor, so one instance always takes the same branch.
     * Forwarding branches return whatever the singleton call returns, the inline bodies return
     * Unit, and the else branch reaches the shared return at the end.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (index) {
            // Indices 0 to 15 map to functions of the schedule screen's singletons, which resolve
            // from this same package without an import.
            0 -> return `ComposableSingletons$ScheduleScreenKt`.exportImageContent(composerArg as Composer, changedArg as Int)
            1 -> return `ComposableSingletons$ScheduleScreenKt`.titleText(composerArg as Composer, changedArg as Int)
            2 -> return `ComposableSingletons$ScheduleScreenKt`.refreshIcon(composerArg as Composer, changedArg as Int)
            3 -> return `ComposableSingletons$ScheduleScreenKt`.loadingSpinner(composerArg as Composer, changedArg as Int)
            4 -> return `ComposableSingletons$ScheduleScreenKt`.backIcon(composerArg as Composer, changedArg as Int)
            5 -> return `ComposableSingletons$ScheduleScreenKt`.timetableTabText(composerArg as Composer, changedArg as Int)
            6 -> return `ComposableSingletons$ScheduleScreenKt`.examsTabText(composerArg as Composer, changedArg as Int)
            7 -> return `ComposableSingletons$ScheduleScreenKt`.textbooksTabText(composerArg as Composer, changedArg as Int)
            8 -> return `ComposableSingletons$ScheduleScreenKt`.previousWeekText(composerArg as Composer, changedArg as Int)
            9 -> return `ComposableSingletons$ScheduleScreenKt`.nextWeekText(composerArg as Composer, changedArg as Int)
            10 -> return `ComposableSingletons$ScheduleScreenKt`.currentWeekMark(composerArg as Composer, changedArg as Int)
            11 -> return `ComposableSingletons$ScheduleScreenKt`.closeCourseDetailText(composerArg as Composer, changedArg as Int)
            12 -> return `ComposableSingletons$ScheduleScreenKt`.closeTextbookText(composerArg as Composer, changedArg as Int)
            13 -> return `ComposableSingletons$ScheduleScreenKt`.dayHeadersCorner(composerArg as Composer, changedArg as Int)
            14 -> return `ComposableSingletons$ScheduleScreenKt`.exportRunningSpinner(composerArg as Composer, changedArg as Int)
            15 -> return `ComposableSingletons$ScheduleScreenKt`.refreshRunningBar(composerArg as Composer, changedArg as Int)
            // Indices 16 to 21 forward to the score report screen's singletons, imported from the
            // score package.
            16 -> return `ComposableSingletons$ScoreReportScreenKt`.titleContent(composerArg as Composer, changedArg as Int)
            17 -> return `ComposableSingletons$ScoreReportScreenKt`.refreshIconContent(composerArg as Composer, changedArg as Int)
            18 -> return `ComposableSingletons$ScoreReportScreenKt`.printIconContent(composerArg as Composer, changedArg as Int)
            19 -> return `ComposableSingletons$ScoreReportScreenKt`.filterLabelContent(composerArg as Composer, changedArg as Int)
            20 -> return `ComposableSingletons$ScoreReportScreenKt`.filterIconContent(composerArg as Composer, changedArg as Int)
            21 -> return `ComposableSingletons$ScoreReportScreenKt`.backIconContent(composerArg as Composer, changedArg as Int)
            // Indices 22 and 23 forward to the singletons imported from the ywtb package; 23 is
            // the last forwarding index, and every index from 24 up is built inline.
            22 -> return `ComposableSingletons$YwtbScreenKt`.ywtbTitleContent(composerArg as Composer, changedArg as Int)
            23 -> return `ComposableSingletons$YwtbScreenKt`.ywtbBackIconContent(composerArg as Composer, changedArg as Int)
            // Index 24 emits one Row holding a 22-size gavel icon tinted with the theme's primary
            // color, an 8-wide spacer and a SemiBold title.
            24 -> {
                val composer = composerArg as Composer
                // The early return happens only when the low two bits of changedArg are exactly 2 and
                // skipping is true; skipToGroupEnd() is then called and nothing is emitted. For
                // example, changedArg = 6 gives 6 and 3 = 2 and reaches the check, while changedArg = 0, 1 or 3
                // always runs the full body.
                if (((changedArg as Int) and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd(); return Unit
                    }
                }
                val modifier = Modifier
                val verticalAlignment: Alignment.Vertical = Alignment.CenterVertically
                // Row: icon + spacer + title
                composer.startReplaceGroup(693286680)
                // The Row is laid out with Arrangement.Start and CenterVertically, so the icon,
                // spacer and title sit left to right with their centers on one line.
                val rowMeasurePolicy: MeasurePolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                // The key hash and the current locals are read inside the just-opened group and
                // before startReusableNode, so they describe this node's slot; both are written to
                // the node once it is created or reused.
                val compoundKeyHash = composer.compoundKeyHash
                val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                val nodeFactory: () -> ComposeUiNode = ComposeUiNode.Constructor
                val content = modifierMaterializerOf(modifier)
                composer.startReusableNode()
                // On the first composition of this slot inserting is true and a fresh
                // ComposeUiNode comes from nodeFactory; on later passes useNode() keeps the node
                // already there, so the setters that follow must run on both paths.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                set(composer, rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written when inserting is set or when rememberedValue() differs
                // from the compoundKeyHash read before the node was started.
                if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                    // Remembering the hash first means the next pass sees an equal value and skips
                    // the apply, so SetCompositeKeyHash runs only when the slot's hash changes.
                    composer.updateRememberedValue(compoundKeyHash)
                    composer.apply(compoundKeyHash, setCompositeKeyHash)
                }
                // The modifier is materialized after the node's properties are set and before its
                // children group opens; every layout node in this file follows this same order.
                content(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                // Children are emitted inside this group, and it is the first group closed at the
                // end of the branch.
                composer.startReplaceGroup(2058660585)
                // Vector icon is built once and cached
                var gavelIcon: ImageVector? = gavel
                // A null field means no earlier call built the icon; the branch builds it into the
                // local, then stores it so the null check fails on every later pass.
                if (gavelIcon == null) {
                    // The icon uses a 24 by 24 viewport at 24.dp, so path coordinates map one to
                    // one onto dp at that default size.
                    val builder = ImageVector.Builder("Filled.Gavel", 24.dp, 24.dp, 24f, 24f, autoMirror = false)
                    val black = Color.Black
                    val fill = SolidColor(black)
                    val path = ArrayList<PathNode>(32)
                    // Every coordinate after the MoveTo is relative, so this quadrilateral traces
                    // (5.25, 8.069), (8.08, 5.242), (22.214, 19.392) and (19.384, 22.219) before
                    // Close joins it back to the start.
                    path.add(PathNode.MoveTo(5.25f, 8.069f))
                    path.add(PathNode.RelativeLineTo(2.83f, -2.827f))
                    path.add(PathNode.RelativeLineTo(14.134f, 14.15f))
                    path.add(PathNode.RelativeLineTo(-2.83f, 2.827f))
                    // PathNode.Close is a shared object, so the single close value ends each of
                    // the four subpaths.
                    val close = PathNode.Close
                    path.add(close)
                    builder.addPath(path, fill = fill)
                    val fill1 = SolidColor(black)
                    val path1 = ArrayList<PathNode>(32)
                    path1.add(PathNode.MoveTo(9.486f, 3.827f))
                    path1.add(PathNode.RelativeLineTo(2.828f, -2.829f))
                    path1.add(PathNode.RelativeLineTo(5.658f, 5.656f))
                    path1.add(PathNode.RelativeLineTo(-2.828f, 2.829f))
                    path1.add(close)
                    builder.addPath(path1, fill = fill1)
                    val fill2 = SolidColor(black)
                    val path2 = ArrayList<PathNode>(32)
                    path2.add(PathNode.MoveTo(0.999f, 12.315f))
                    path2.add(PathNode.RelativeLineTo(2.828f, -2.828f))
                    path2.add(PathNode.RelativeLineTo(5.657f, 5.657f))
                    path2.add(PathNode.RelativeLineTo(-2.828f, 2.828f))
                    path2.add(close)
                    builder.addPath(path2, fill = fill2)
                    val fill3 = SolidColor(black)
                    val path3 = ArrayList<PathNode>(32)
                    // This subpath is a rectangle: from (1, 21) across 12 to (13, 21), down 2 to
                    // (13, 23), back 12 to (1, 23), then closed.
                    path3.add(PathNode.MoveTo(1.0f, 21.0f))
                    path3.add(PathNode.RelativeHorizontalTo(12.0f))
                    path3.add(PathNode.RelativeVerticalTo(2.0f))
                    path3.add(PathNode.RelativeHorizontalTo(-12.0f))
                    path3.add(close)
                    builder.addPath(path3, fill = fill3)
                    gavelIcon = builder.build()
                    gavel = gavelIcon
                }
                // The tint is the primary color of the ColorScheme read from LocalColorScheme,
                // handed over as its packed value converted to Long; reading it through consume
                // makes this call depend on that composition local.
                Icon(gavelIcon, null, size(modifier, 22f), (composer.consume(LocalColorScheme) as ColorScheme).primary.value.toLong(), composer, 432, 0)
                Spacer(composer, width(modifier, 8f))
                // The title sets only FontWeight.SemiBold among its style arguments; the others
                // are zero or null.
                Text("\u7528\u6237\u534f\u8bae\u4e0e\u514d\u8d23\u58f0\u660e", null, 0L, 0L, FontWeight.SemiBold, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038)
                // Groups close innermost first: this ends the children group from 2058660585,
                // endNode ends the reusable node, and the last two end the -1323940314 and
                // 693286680 groups, matching the four opens above.
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                return Unit
            }
            // Index 25 emits a Row with a 22-size celebration icon, an 8-wide spacer and a nested
            // Column with a SemiBold title over a subtitle.
            25 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // This uses the same skip rule as index 24: the branch returns before emitting
                // only when the low bits equal 2 and skipping is set.
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd(); return Unit
                    }
                }
                val modifier = Modifier
                val verticalAlignment: Alignment.Vertical = Alignment.CenterVertically
                // Row: icon + spacer + column of texts
                composer.startReplaceGroup(693286680)
                val rowMeasurePolicy: MeasurePolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                val nodeFactory: () -> ComposeUiNode = ComposeUiNode.Constructor
                val rowContent = modifierMaterializerOf(modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // The three setters are held in locals here because the nested Column later passes
                // the same values to set and apply.
                val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy
                set(composer, rowMeasurePolicy, setMeasurePolicy)
                val setLocalMap: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
                set(composer, rowLocalMap, setLocalMap)
                val setCompositeKeyHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    composer.updateRememberedValue(rowKeyHash)
                    composer.apply(rowKeyHash, setCompositeKeyHash)
                }
                rowContent(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceGroup(2058660585)
                // Vector icon is built once and cached
                var celebrationIcon: ImageVector? = celebration
                // The icon is built on the first pass through this branch only, then stored in
                // celebration.
                if (celebrationIcon == null) {
                    val builder = ImageVector.Builder("Filled.Celebration", 24.dp, 24.dp, 24f, 24f, autoMirror = false)
                    val black = Color.Black
                    val fill = SolidColor(black)
                    val path = ArrayList<PathNode>(32)
                    // The first subpath is a triangle with corners (2, 22), (16, 17) and (7, 8),
                    // with each relative step added to the previous point.
                    path.add(PathNode.MoveTo(2.0f, 22.0f))
                    path.add(PathNode.RelativeLineTo(14.0f, -5.0f))
                    path.add(PathNode.RelativeLineTo(-9.0f, -9.0f))
                    path.add(PathNode.Close)
                    builder.addPath(path, fill = fill)
                    val fill1 = SolidColor(black)
                    // The remaining subpaths are built with PathBuilder, and addPath receives each
                    // builder's nodes list; the builders mix absolute and relative commands.
                    val pathBuilder1 = PathBuilder()
                    pathBuilder1.moveTo(14.53f, 12.53f)
                    pathBuilder1.lineToRelative(5.59f, -5.59f)
                    pathBuilder1.curveToRelative(0.49f, -0.49f, 1.28f, -0.49f, 1.77f, 0.0f)
                    pathBuilder1.lineToRelative(0.59f, 0.59f)
                    pathBuilder1.lineToRelative(1.06f, -1.06f)
                    pathBuilder1.lineToRelative(-0.59f, -0.59f)
                    pathBuilder1.curveToRelative(-1.07f, -1.07f, -2.82f, -1.07f, -3.89f, 0.0f)
                    pathBuilder1.lineToRelative(-5.59f, 5.59f)
                    // The absolute lineTo returns to the start point (14.53, 12.53) before
                    // close().
                    pathBuilder1.lineTo(14.53f, 12.53f)
                    pathBuilder1.close()
                    // Each path is added with the fill made before it, and the next path's fill is
                    // made right after, so the fills are threaded in this order. The last path goes
                    // to addPath with fill4.
                    builder.addPath(pathBuilder1.nodes, fill = fill1)
                    val fill2 = SolidColor(black)
                    val pathBuilder2 = PathBuilder()
                    pathBuilder2.moveTo(10.06f, 6.88f)
                    pathBuilder2.lineTo(9.47f, 7.47f)
                    pathBuilder2.lineToRelative(1.06f, 1.06f)
                    pathBuilder2.lineToRelative(0.59f, -0.59f)
                    pathBuilder2.curveToRelative(1.07f, -1.07f, 1.07f, -2.82f, 0.0f, -3.89f)
                    pathBuilder2.lineToRelative(-0.59f, -0.59f)
                    pathBuilder2.lineTo(9.47f, 4.53f)
                    pathBuilder2.lineToRelative(0.59f, 0.59f)
                    // This absolute curve ends at (10.06, 6.88), the same point the subpath began
                    // at, so close() adds no visible segment.
                    pathBuilder2.curveTo(10.54f, 5.6f, 10.54f, 6.4f, 10.06f, 6.88f)
                    pathBuilder2.close()
                    builder.addPath(pathBuilder2.nodes, fill = fill2)
                    val fill3 = SolidColor(black)
                    val pathBuilder3 = PathBuilder()
                    pathBuilder3.moveTo(17.06f, 11.88f)
                    pathBuilder3.lineToRelative(-1.59f, 1.59f)
                    pathBuilder3.lineToRelative(1.06f, 1.06f)
                    pathBuilder3.lineToRelative(1.59f, -1.59f)
                    pathBuilder3.curveToRelative(0.49f, -0.49f, 1.28f, -0.49f, 1.77f, 0.0f)
                    pathBuilder3.lineToRelative(1.61f, 1.61f)
                    pathBuilder3.lineToRelative(1.06f, -1.06f)
                    pathBuilder3.lineToRelative(-1.61f, -1.61f)
                    pathBuilder3.curveTo(19.87f, 10.81f, 18.13f, 10.81f, 17.06f, 11.88f)
                    pathBuilder3.close()
                    builder.addPath(pathBuilder3.nodes, fill = fill3)
                    val fill4 = SolidColor(black)
                    val pathBuilder4 = PathBuilder()
                    pathBuilder4.moveTo(15.06f, 5.88f)
                    pathBuilder4.lineToRelative(-3.59f, 3.59f)
                    pathBuilder4.lineToRelative(1.06f, 1.06f)
                    pathBuilder4.lineToRelative(3.59f, -3.59f)
                    pathBuilder4.curveToRelative(1.07f, -1.07f, 1.07f, -2.82f, 0.0f, -3.89f)
                    pathBuilder4.lineToRelative(-1.59f, -1.59f)
                    pathBuilder4.lineToRelative(-1.06f, 1.06f)
                    pathBuilder4.lineToRelative(1.59f, 1.59f)
                    pathBuilder4.curveTo(15.54f, 4.6f, 15.54f, 5.4f, 15.06f, 5.88f)
                    pathBuilder4.close()
                    builder.addPath(pathBuilder4.nodes, fill = fill4)
                    celebrationIcon = builder.build()
                    celebration = celebrationIcon
                }
                val iconModifier: Modifier = size(modifier, 22f)
                val colorSchemeLocal: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
                // The tint reads primary through colorSchemeLocal, and the subtitle below reads
                // the same local again for onSurfaceVariant.
                Icon(celebrationIcon, null, iconModifier, (composer.consume(colorSchemeLocal) as ColorScheme).primary.value.toLong(), composer, 432, 0)
                Spacer(composer, width(modifier, 8f))
                // Column: title + subtitle
                composer.startReplaceGroup(-483455358)
                // The column reuses the row's nodeFactory, setMeasurePolicy and setLocalMap, since
                // they are the same ComposeUiNode values either way.
                val columnMeasurePolicy: MeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceGroup(-1323940314)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                val columnContent = modifierMaterializerOf(modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                set(composer, columnMeasurePolicy, setMeasurePolicy)
                set(composer, columnLocalMap, setLocalMap)
                // The column's key hash is checked against the remembered value just like the
                // row's, and it is written through the same setCompositeKeyHash.
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    composer.updateRememberedValue(columnKeyHash)
                    composer.apply(columnKeyHash, setCompositeKeyHash)
                }
                columnContent(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceGroup(2058660585)
                // Only the title sets FontWeight.SemiBold, and it passes no style; the subtitle
                // passes bodySmall and a color instead.
                Text("\u5cb1\u5b97\u76d2\u5b50 v2.0.0", null, 0L, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 196608, 0, 131038)
                val subtitleStyle: TextStyle = (composer.consume(LocalTypography) as Typography).bodySmall
                // The subtitle color is onSurfaceVariant from the same scheme that was read for
                // the icon tint.
                Text("\u66f4\u65b0\u8bf4\u660e", null, (composer.consume(colorSchemeLocal) as ColorScheme).onSurfaceVariant.value.toLong(), 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, subtitleStyle, composer, 6, 0, 65530)
                // The Column closes innermost first: its children group, then its node, then the
                // -1323940314 and -483455358 groups opened for it.
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                // There are two closing sequences here, one for the column and one for the row
                // opened above, innermost first.
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                return Unit
            }
            // Index 26 emits one outer Column: a row per highlight pair, a spacer, a faint
            // divider, a spacer, an error-colored header, a spacer and a row per known issue.
            26 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // Rows in this body align with Alignment.Top, unlike the Alignment.CenterVertically
                // used by the header rows in branches 24 and 25.
                val topAlignment: Alignment.Vertical = Alignment.Top
                if ((changed and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd(); return Unit
                    }
                }
                val modifier = Modifier
                // Outer column
                composer.startReplaceGroup(-483455358)
                // The outer Column stacks everything from the top and aligns its children to the
                // start edge.
                val columnMeasurePolicy: MeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceGroup(-1323940314)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                val nodeFactory: () -> ComposeUiNode = ComposeUiNode.Constructor
                val columnContent = modifierMaterializerOf(modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                set(composer, columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                set(composer, columnLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    composer.updateRememberedValue(columnKeyHash)
                    composer.apply(columnKeyHash, setCompositeKeyHash)
                }
                columnContent(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceGroup(2058660585)
                // Each Pair holds an emoji string first and its description second; the list is
                // typed Iterable<*>, so the loop has to cast both parts back.
                val highlights: Iterable<*> = listOf(Pair("\ud83c\udf89",
                        "\u6b63\u5f0f\u7248\u53d1\u5e03\uff01\u611f\u8c22\u6240\u6709\u6d4b\u8bd5\u7528\u6237\u7684\u53cd\u9988\u3002"),
                        Pair("\ud83d\udd10",
                        "\u5168\u65b0 NSA \u5b66\u5de5\u7cfb\u7edf OAuth2 \u8ba4\u8bc1\uff0c\u652f\u6301\u5b8c\u6574\u4e2a\u4eba\u4fe1\u606f\u5c55\u793a\u3002"),
                        Pair("\ud83d\udcf8",
                        "\u5b66\u751f\u8bc1\u7167\u7247 + \u8be6\u7ec6\u4e2a\u4eba\u4fe1\u606f\u5361\u7247\uff0c\u9996\u6b21\u52a0\u8f7d\u540e\u81ea\u52a8\u7f13\u5b58\u3002"),
                        Pair("\ud83d\udcb3",
                        "\u6821\u56ed\u5361\u9875\u9762\u663e\u793a\u4e00\u5361\u901a\u53f7\u3002"),
                        Pair("\ud83c\udfe0",
                        "\u9996\u9875\u7115\u65b0\uff1a\u5feb\u6377\u5165\u53e3 + \u670d\u52a1\u5361\u7247 + \u767b\u5f55\u72b6\u6001\u805a\u5408\u3002"))
                // This group wraps the whole highlights loop and is closed once after the loop
                // ends, so the rows from every iteration sit inside it.
                composer.startReplaceGroup(711724143)
                // One row per highlight: emoji + weighted description
                for (highlight in highlights) {
                    // All five elements are Pairs of Strings, so these casts succeed; any other
                    // element type would throw here before its row starts.
                    highlight as Pair<*, *>
                    val emoji = highlight.first as String
                    val description = highlight.second as String
                    // Highlight rows pass 3 as the second padding argument, while issue rows pass
                    // 2.
                    val rowModifier: Modifier = padding(modifier, 0.0f, 3f)
                    composer.startReplaceGroup(693286680)
                    // topAlignment keeps the emoji level with the first line of a description that
                    // wraps.
                    val rowMeasurePolicy: MeasurePolicy = rowMeasurePolicy(Arrangement.Start, topAlignment, composer)
                    composer.startReplaceGroup(-1323940314)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val rowNodeFactory: () -> ComposeUiNode = ComposeUiNode.Constructor
                    // Unlike the header rows, this materializer receives rowModifier, so the
                    // padding is applied to each row node.
                    val rowContent = modifierMaterializerOf(rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowNodeFactory)
                    } else {
                        composer.useNode()
                    }
                    set(composer, rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                    set(composer, rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val rowSetCompositeKeyHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        composer.updateRememberedValue(rowKeyHash)
                        composer.apply(rowKeyHash, rowSetCompositeKeyHash)
                    }
                    rowContent(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                    composer.startReplaceGroup(2058660585)
                    val typographyLocal: ProvidableCompositionLocal<Typography> = LocalTypography
                    // The emoji uses bodyMedium while the description uses bodySmall, both from
                    // the same Typography local.
                    Text(emoji, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.consume(typographyLocal) as Typography).bodyMedium, composer, 0, 0, 65534)
                    Spacer(composer, width(modifier, 8f))
                    val descriptionStyle: TextStyle = (composer.consume(typographyLocal) as Typography).bodySmall
                    if (1.0f > 0.0) {
                        // LayoutWeightElement(1.0f, true) gives the description weight 1 with
                        // fill, so it takes the width left after the emoji and the 8-wide spacer
                        // and wraps inside it.
                        Text(description, LayoutWeightElement(1.0f, true), 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, descriptionStyle, composer, 0, 0, 65532)
                        // Each iteration closes its own row in reverse order (children group,
                        // node, then the two groups) before continue moves on to the next pair, so
                        // every row starts and ends balanced.
                        composer.endReplaceGroup()
                        composer.endNode()
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                        continue
                    }
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    return null
                }
                // This ends group 711724143; with five pairs, it now holds five complete rows.
                composer.endReplaceGroup()
                // sectionSpacing is used above and below the divider, so a gap of 12 appears on
                // each side of it.
                val sectionSpacing = 12f
                Spacer(composer, height(modifier, sectionSpacing))
                val colorSchemeLocal: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
                // The divider color is outlineVariant copied with alpha 0.3, passed as its packed
                // value converted to Long.
                HorizontalDivider(null, 0.0f, (composer.consume(colorSchemeLocal) as ColorScheme).outlineVariant.copy(alpha = 0.3f).value.toLong(), composer, 0, 3)
                Spacer(composer, height(modifier, sectionSpacing))
                val headerStyle: TextStyle = (composer.consume(LocalTypography) as Typography).titleSmall
                val headerWeight = FontWeight.SemiBold
                // The issues header reads the error color and titleSmall, then adds SemiBold on
                // top of that style.
                Text("\u5df2\u77e5\u95ee\u9898", null, (composer.consume(colorSchemeLocal) as ColorScheme).error.value.toLong(), 0L, headerWeight, null,
                        0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 196614, 0, 65498)
                // itemSpacing is used twice: for the 6-high gap under the header and for the
                // 6-wide gap between each bullet and its issue text.
                val itemSpacing = 6f
                Spacer(composer, height(modifier, itemSpacing))
                // There are three issue strings, and each becomes one row below, in list order.
                val knownIssues: Iterable<*> = listOf("\u56fe\u4e66\u9986\u5b9a\u65f6\u62a2\u5ea7\u529f\u80fd\u5f85\u4fee\u590d",
                        "\u901a\u77e5\u641c\u7d22\u4e0e\u63a8\u9001\u529f\u80fd\u6709\u5f85\u4f18\u5316",
                        "\u6821\u56ed\u5361\u767b\u5f55\u5076\u5c14\u5931\u8d25\uff08\u6559\u52a1 Token \u83b7\u53d6\uff09")
                // This group wraps the issues loop, just as 711724143 wraps the highlights loop.
                composer.startReplaceGroup(711754884)
                // One row per known issue: bullet + text
                for (issue in knownIssues) {
                    val rowModifier: Modifier = padding(modifier, 0.0f, 2f)
                    composer.startReplaceGroup(693286680)
                    val rowMeasurePolicy: MeasurePolicy = rowMeasurePolicy(Arrangement.Start, topAlignment, composer)
                    composer.startReplaceGroup(-1323940314)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val rowNodeFactory: () -> ComposeUiNode = ComposeUiNode.Constructor
                    val rowContent = modifierMaterializerOf(rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowNodeFactory)
                    } else {
                        composer.useNode()
                    }
                    set(composer, rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                    set(composer, rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val rowSetCompositeKeyHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        composer.updateRememberedValue(rowKeyHash)
                        composer.apply(rowKeyHash, rowSetCompositeKeyHash)
                    }
                    rowContent(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                    composer.startReplaceGroup(2058660585)
                    val typographyLocal: ProvidableCompositionLocal<Typography> = LocalTypography
                    val bulletStyle: TextStyle = (composer.consume(typographyLocal) as Typography).bodySmall
                    val rowColorSchemeLocal: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
                    // The bullet is drawn in the outline color, while the issue text beside it
                    // uses onSurfaceVariant; both use bodySmall.
                    Text("\u2022", null, (composer.consume(rowColorSchemeLocal) as ColorScheme).outline.value.toLong(), 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, bulletStyle, composer, 6, 0, 65530)
                    Spacer(composer, width(modifier, itemSpacing))
                    val issueStyle: TextStyle = (composer.consume(typographyLocal) as Typography).bodySmall
                    // knownIssues is Iterable<*>, so each element is cast back to String; all
                    // three elements are Strings.
                    Text(issue as String, null, (composer.consume(rowColorSchemeLocal) as ColorScheme).onSurfaceVariant.value.toLong(), 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, issueStyle, composer, 0, 0, 65530)
                    composer.endReplaceGroup()
                    composer.endNode()
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }
                // This runs once after both loops, for the outer column, and is followed by
                // endReplaceGroup().
                composer.endReplaceGroup()
                // After the issues group ends, the outer Column closes: first its children group
                // from 2058660585, then its node, then the -1323940314 and -483455358 groups.
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                return Unit
            }
            27 -> {
                val composer = composerArg as Composer
                if (((changedArg as Int) and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd(); return Unit
                    }
                }
                // 12.sp is passed as its packed Long value rather than as a TextUnit.
                Text("\u539f\u59cb \u2192 VPN", null, 0L, 12.sp.packedValue, null, null, 0L, null, 0L, 0, false, 1, 0,
                        null, composer, 3078, 3072, 122870)
                return Unit
            }
            28 -> {
                val composer = composerArg as Composer
                if (((changedArg as Int) and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd(); return Unit
                    }
                }
                Text("VPN \u2192 \u539f\u59cb", null, 0L, 12.sp.packedValue, null, null, 0L, null, 0L, 0, false, 1, 0,
                        null, composer, 3078, 3072, 122870)
                return Unit
            }

            else -> {
                // Any index outside 0 to 28, such as -1 or 29, ends up here and emits one Text
                // with no style arguments set.
                val composer = composerArg as Composer
                if (((changedArg as Int) and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd(); return Unit
                    }
                }
                Text("\u5bc6\u7801", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
            }
        }
        // Only the else branch reaches this shared return; every other branch has already
        // returned.
        return Unit
    }
}
