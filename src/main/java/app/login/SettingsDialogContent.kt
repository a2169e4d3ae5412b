/*
 * Supplies the composable content lambdas of a settings screen through one Function3 class whose
 * invoke branches on caseIndex. Cases 0 to 2 and 4 draw inside a RowScope: a logout button body, a
 * confirm text, a cancel text and an agreement text. Case 3 draws a numbered feature list inside
 * an AnimatedVisibilityScope, and any other index falls through to retryText. Case 0 shares the
 * file-level logoutIcon cache with every instance of the class. The list in case 3 is laid out by
 * hand through the Composer: each node opens its groups, creates or reuses a node, sets its
 * measure policy, locals and key hash, then runs its modifier materializer, with groups closed in
 * reverse.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class)

package app.login

import com.fenrotia.toolbox.ui.compose
import com.fenrotia.toolbox.ui.components.retryText

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenrotia.toolbox.ui.Icon
import com.fenrotia.toolbox.ui.Spacer
import com.fenrotia.toolbox.ui.Text
import com.fenrotia.toolbox.ui.columnMeasurePolicy
import com.fenrotia.toolbox.ui.modifierMaterializerOf
import com.fenrotia.toolbox.ui.rowMeasurePolicy
import com.fenrotia.toolbox.ui.set

/** The AutoMirrored.Filled.Logout icon, built on the first use of case 0 and cached here. */
private var logoutIcon: ImageVector? = null

/**
 * Composable lambdas of the settings screen and its dialogs, selected by [caseIndex].
 */
class SettingsDialogContent(val caseIndex: Int) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each case casts the three raw arguments itself, so a scope of the wrong type for the chosen
     * case fails with a ClassCastException at that cast. caseIndex is fixed at construction, so
     * one instance always takes the same branch.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (caseIndex) {
            // Logout button: icon followed by "退出登录"
            0 -> {
                // The cast only checks the scope type; the RowScope is not used again in this
                // case, and the same holds for cases 1, 2 and 4.
                scopeArg as RowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // 0x11 is 17. When bit 4 is set and bit 0 is clear (changed 16 or 48, say)
                // and skipping is true, nothing is drawn and Unit is returned at once.
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // The icon is built once and cached
                var icon: ImageVector? = logoutIcon
                // logoutIcon is filled on the first call only, and every later call reuses the same
                // icon instead of rebuilding the path.
                if (icon == null) {
                    // Default size and viewport are both 24, so at default size one path unit is
                    // one dp. autoMirror = true asks Compose to flip the icon horizontally in
                    // right-to-left layouts.
                    val builder = ImageVector.Builder("AutoMirrored.Filled.Logout", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = true)
                    val fill = SolidColor(Color.Black)
                    val path = PathBuilder()
                    // Relative steps add to the current point. From (17, 7), the step (-1.41,
                    // 1.41) lands at (15.59, 8.41). Later, horizontalLineToRelative(10.17) from x
                    // 8 lands at 18.17, the same x as the lineTo target above.
                    path.moveTo(17.0f, 7.0f)
                    path.lineToRelative(-1.41f, 1.41f)
                    path.lineTo(18.17f, 11.0f)
                    path.horizontalLineTo(8.0f)
                    path.verticalLineToRelative(2.0f)
                    path.horizontalLineToRelative(10.17f)
                    path.lineToRelative(-2.58f, 2.58f)
                    path.lineTo(17.0f, 17.0f)
                    path.lineToRelative(5.0f, -5.0f)
                    path.close()
                    // The second subpath starts at (4, 5). The relative run of 8 reaches x 12, and
                    // each curveToRelative rounds a corner by 2 units; (4, 3) with (-2, 2) ends at
                    // (2, 5).
                    path.moveTo(4.0f, 5.0f)
                    path.horizontalLineToRelative(8.0f)
                    path.verticalLineTo(3.0f)
                    path.horizontalLineTo(4.0f)
                    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    path.verticalLineToRelative(14.0f)
                    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.horizontalLineToRelative(8.0f)
                    path.verticalLineToRelative(-2.0f)
                    path.horizontalLineTo(4.0f)
                    path.verticalLineTo(5.0f)
                    path.close()
                    // Both closed subpaths go into one node list, so they are filled as one path
                    // with the black SolidColor.
                    builder.addPath(path.nodes, fill = fill)
                    icon = builder.build()
                    logoutIcon = icon
                }
                val modifierCompanion = Modifier
                // size(18f.dp) draws the 24dp vector at 18dp, so path units scale by 0.75 here.
                Icon(icon, null, modifierCompanion.size(18f.dp), 0L, composer, 432, 8)
                // An 8dp gap separates the icon from the label that follows in the same row.
                Spacer(composer, modifierCompanion.width(8f.dp))
                Text("退出登录", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 131070)
                Unit
            }
            // "退出" confirm text
            1 -> {
                scopeArg as RowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // The scheme comes from composer.consume, so the error colour follows whichever
                // ColorScheme is provided where this lambda is composed.
                val colorsLocal: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
                // Apart from the text, the only difference from case 2 is this error colour read
                // from LocalColorScheme; case 2 passes 0L in the same position.
                Text("退出", null, (composer.consume(colorsLocal) as ColorScheme).error.value.toLong(), 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 6, 0, 131066)
                Unit
            }
            // "取消" dismiss text
            2 -> {
                scopeArg as RowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                Text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                Unit
            }
            // Numbered feature list
            3 -> {
                // The AnimatedVisibilityScope is only cast, not used, so the column does not
                // animate its own children.
                scopeArg as AnimatedVisibilityScope
                val composer = composerArg as Composer
                // changedArg is cast but never tested. Unlike the other cases, this one has no early
                // return and always emits the column.
                changedArg as Int
                // Start and end share the 14dp value, bottom gets 12dp and top gets none.
                val horizontalPadding = 14f
                val modifierCompanion = Modifier
                val columnModifier = modifierCompanion.padding(start = horizontalPadding.dp,
                        end = horizontalPadding.dp, bottom = 12f.dp)
                // This opens the first of the column's groups: the column group here, the layout
                // group at -1323940314 and the content group at 2058660585 after the node. The
                // lines after the loop close them again.
                composer.startReplaceGroup(-483455358)
                val verticalArrangement = Arrangement.Top
                val horizontalAlignment = Alignment.Start
                val columnPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer)
                composer.startReplaceGroup(-1323940314)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnConstructor = ComposeUiNode.Constructor
                val columnContent = modifierMaterializerOf(columnModifier)
                // The reusable node is created only while inserting; on recomposition the existing
                // node is reused, so a second column is never added.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(columnConstructor)
                } else {
                    composer.useNode()
                }
                set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                set(composer, columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val setColumnKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is applied only on first insertion or when the remembered hash
                // differs, so an unchanged hash is not written to the node again on each
                // recomposition.
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    composer.updateRememberedValue(columnKeyHash)
                    composer.apply(columnKeyHash, setColumnKeyHash)
                }
                columnContent(SkippableUpdater(composer), composer, 0)
                composer.startReplaceGroup(2058660585)
                // Six entries in fixed order. Their positions set the printed numbers, so
                // inserting one renumbers every entry after it.
                val list = listOf(*arrayOf(
                    "图书馆定时抢座",
                    "空闲区域分析 & 座位推荐",
                    "智能抢课",
                    "通知聚合订阅 & Push",
                    "电子成绩单获取与签印分析",
                    "思源学堂解析版",
                ))
                // One group wraps all rows. It is the first group closed after the loop, before
                // the column's own groups.
                composer.startReplaceGroup(1953045)
                // i is zero-based. Each entry opens the same four groups and one node as the
                // column does, and closes them before the next entry starts.
                list.forEachIndexed { i, element ->
                    val item = element as String
                    val rowModifier = modifierCompanion.padding(vertical = 2f.dp)
                    val verticalAlignment = Alignment.CenterVertically
                    // Rows measure with Arrangement.Start and CenterVertically, so the small
                    // number and the taller body text share a vertical centre line.
                    composer.startReplaceGroup(693286680)
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer)
                    composer.startReplaceGroup(-1323940314)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowConstructor = ComposeUiNode.Constructor
                    val rowContent = modifierMaterializerOf(rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowConstructor)
                    } else {
                        composer.useNode()
                    }
                    set(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    set(composer, rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setRowKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The same key-hash check as for the column, here run once per row node.
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        composer.updateRememberedValue(rowKeyHash)
                        composer.apply(rowKeyHash, setRowKeyHash)
                    }
                    rowContent.invoke(SkippableUpdater(composer), composer, 0)
                    composer.startReplaceGroup(2058660585)
                    // Example: i = 0 gives "1." and the sixth entry, i = 5, gives "6.".
                    val number = "${i + 1}."
                    val typographyLocal: ProvidableCompositionLocal<Typography> = LocalTypography
                    // typographyLocal is consumed twice in the row, here for labelSmall and again
                    // below for bodySmall, and both reads come from the same provided Typography.
                    val numberStyle = (composer.consume(typographyLocal) as Typography).labelSmall
                    val colorsLocal: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
                    // The number uses labelSmall and the outline colour, while the item text beside
                    // it uses bodySmall and onSurfaceVariant, so the two are styled apart.
                    Text(number, null, (composer.consume(colorsLocal) as ColorScheme).outline.value.toLong(), 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0,
                            false, 0, 0, numberStyle, composer, 196608, 0, 65498)
                    // A 6dp gap between the number and the item text, narrower than the 8dp used
                    // after the logout icon.
                    Spacer(composer, modifierCompanion.width(6f.dp))
                    // The item text has no explicit weight, while the number above is forced to
                    // SemiBold.
                    val itemStyle = (composer.consume(typographyLocal) as Typography).bodySmall
                    Text(item, null, (composer.consume(colorsLocal) as ColorScheme).onSurfaceVariant.value.toLong(), 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, itemStyle, composer, 0, 0, 65530)
                    // These end the row's content group, its node, its layout group and its row
                    // group, once per entry inside the loop, after both texts of that row.
                    composer.endReplaceGroup()
                    composer.endNode()
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }
                // These run once after the loop, in a different order from the per-row ends: the
                // loop group, the column's content group, its node, its layout group, the column.
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                composer.endNode()
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                Unit
            }
            // "我已阅读并同意" agreement text
            4 -> {
                scopeArg as RowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // The agreement text uses default colour and style, the same flag values as the
                // cancel text in case 2.
                Text("我已阅读并同意", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 131070)
                Unit
            }
            else -> compose(composerArg as Composer, changedArg as Int) { (scopeArg as RowScope).retryText() }
        }
    }
}
