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
import androidx.compose.ui.graphics.vector.DefaultFillType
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

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val unit = Unit
        // caseIndex 0 to 4 select the lambdas below, and any other value falls through to
        // retryText.
        return when (caseIndex) {
            // Logout button: icon followed by "退出登录"
            0 -> {
                scope as RowScope
                val composerRef = composer as Composer
                val changedFlags = changed as Int
                // 0x11 is 17. When bit 4 is set and bit 0 is clear (changedFlags 16 or 48, say)
                // and skipping is true, nothing is drawn and unit is returned at once.
                if ((changedFlags and 0x11) == 16) {
                    val composerImpl = composerRef
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // The icon is built once and cached
                var icon: ImageVector? = logoutIcon
                // logoutIcon is filled on the first call only, and every later call reuses the same
                // icon instead of rebuilding the path.
                if (icon == null) {
                    val builder = ImageVector.Builder("AutoMirrored.Filled.Logout", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = true)
                    val defaultFillType = DefaultFillType
                    val fill = SolidColor(Color.Black)
                    val path = PathBuilder()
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
                    builder.addPath(path.nodes, fill = fill)
                    icon = builder.build()
                    logoutIcon = icon
                }
                val modifierCompanion = Modifier
                Icon(icon, null, modifierCompanion.size(18f.dp), 0L, composerRef, 432, 8)
                Spacer(composerRef, modifierCompanion.width(8f.dp))
                Text("退出登录", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerRef,
                        6, 0, 131070)
                unit
            }
            // "退出" confirm text
            1 -> {
                scope as RowScope
                val composerRef = composer as Composer
                val changedFlags = changed as Int
                if ((changedFlags and 0x11) == 16) {
                    val composerImpl = composerRef
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val colorsLocal: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
                // Apart from the text, the only difference from case 2 is this error colour read
                // from LocalColorScheme; case 2 passes 0L in the same position.
                Text("退出", null, (composerRef.consume(colorsLocal) as ColorScheme).error.value.toLong(), 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composerRef, 6, 0, 131066)
                unit
            }
            // "取消" dismiss text
            2 -> {
                scope as RowScope
                val composerRef = composer as Composer
                val changedFlags = changed as Int
                if ((changedFlags and 0x11) == 16) {
                    val composerImpl = composerRef
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                Text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerRef, 6, 0, 131070)
                unit
            }
            // Numbered feature list
            3 -> {
                scope as AnimatedVisibilityScope
                val composerRef = composer as Composer
                // changed is cast but never tested. Unlike the other cases, this one has no early
                // return and always emits the column.
                changed as Int
                val horizontalPadding = 14f
                val modifierCompanion = Modifier
                val columnModifier = modifierCompanion.padding(start = horizontalPadding.dp,
                        end = horizontalPadding.dp, bottom = 12f.dp)
                val composerImpl = composerRef
                composerImpl.startReplaceGroup(-483455358)
                val verticalArrangement = Arrangement.Top
                val horizontalAlignment = Alignment.Start
                val columnPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImpl)
                composerImpl.startReplaceGroup(-1323940314)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnConstructor = ComposeUiNode.Constructor
                val columnContent = modifierMaterializerOf(columnModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(columnConstructor)
                } else {
                    composerImpl.useNode()
                }
                set(composerImpl, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                set(composerImpl, columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val setColumnKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    composerImpl.updateRememberedValue(columnKeyHash)
                    composerImpl.apply(columnKeyHash, setColumnKeyHash)
                }
                columnContent(SkippableUpdater(composerImpl), composerImpl, 0)
                composerImpl.startReplaceGroup(2058660585)
                // The order of this list fixes the numbering, so the first entry is shown as "1.".
                val list = listOf(*arrayOf(
                    "图书馆定时抢座",
                    "空闲区域分析 & 座位推荐",
                    "智能抢课",
                    "通知聚合订阅 & Push",
                    "电子成绩单获取与签印分析",
                    "思源学堂解析版",
                ))
                composerImpl.startReplaceGroup(1953045)
                // Each entry gets one row built inside the loop, so an entry added to the list
                // gets its own row and number with no other change.
                list.forEachIndexed { i, element ->
                    val item = element as String
                    val rowModifier = modifierCompanion.padding(vertical = 2f.dp)
                    val verticalAlignment = Alignment.CenterVertically
                    composerImpl.startReplaceGroup(693286680)
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, composerImpl)
                    composerImpl.startReplaceGroup(-1323940314)
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowConstructor = ComposeUiNode.Constructor
                    val rowContent = modifierMaterializerOf(rowModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(rowConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    set(composerImpl, rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    set(composerImpl, rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setRowKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        composerImpl.updateRememberedValue(rowKeyHash)
                        composerImpl.apply(rowKeyHash, setRowKeyHash)
                    }
                    rowContent.invoke(SkippableUpdater(composerImpl), composerImpl, 0)
                    composerImpl.startReplaceGroup(2058660585)
                    // i is zero-based, so the six entries are labelled "1." to "6.".
                    val number = "${i + 1}."
                    val typographyLocal: ProvidableCompositionLocal<Typography> = LocalTypography
                    val numberStyle = (composerImpl.consume(typographyLocal) as Typography).labelSmall
                    val colorsLocal: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
                    // The number uses labelSmall and the outline colour, while the item text beside
                    // it uses bodySmall and onSurfaceVariant, so the two are styled apart.
                    Text(number, null, (composerImpl.consume(colorsLocal) as ColorScheme).outline.value.toLong(), 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0,
                            false, 0, 0, numberStyle, composerImpl, 196608, 0, 65498)
                    Spacer(composerImpl, modifierCompanion.width(6f.dp))
                    val itemStyle = (composerImpl.consume(typographyLocal) as Typography).bodySmall
                    Text(item, null, (composerImpl.consume(colorsLocal) as ColorScheme).onSurfaceVariant.value.toLong(), 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, itemStyle, composerImpl, 0, 0, 65530)
                    // These end the row's content group, its node, its layout group and its row
                    // group, once per entry inside the loop, after both texts of that row.
                    composerImpl.endReplaceGroup()
                    composerImpl.endNode()
                    composerImpl.endReplaceGroup()
                    composerImpl.endReplaceGroup()
                }
                // These run once after the loop, in a different order from the per-row ends: the
                // loop group, the column's content group, its node, its layout group, the column.
                composerImpl.endReplaceGroup()
                composerImpl.endReplaceGroup()
                composerImpl.endNode()
                composerImpl.endReplaceGroup()
                composerImpl.endReplaceGroup()
                unit
            }
            // "我已阅读并同意" agreement text
            4 -> {
                scope as RowScope
                val composerRef = composer as Composer
                val changedFlags = changed as Int
                if ((changedFlags and 0x11) == 16) {
                    val composerImpl = composerRef
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                Text("我已阅读并同意", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerRef,
                        6, 0, 131070)
                unit
            }
            else -> compose(composer as Composer, changed as Int) { (scope as RowScope).retryText() }
        }
    }
}
