/*
 * Bundles several Compose content bodies and one navigation callback into a single three-argument
 * function object, and picks the body by the integer kind given at construction. The four captured
 * fields are untyped. Each branch casts them, along with the three invoke arguments, to the types
 * its body needs, so a kind paired with the wrong captures fails with ClassCastException. Kinds 0
 * to 2 hand off to other functions, kind 3 stores login details and navigates, kind 4 builds a
 * converter column, and every other kind builds a row card. The inline bodies emit layout nodes
 * straight through the Composer, so each start call must be closed by its end call in reverse
 * order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class, ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)

package com.fenrotia.toolbox.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.fenrotia.toolbox.auth.XJTULogin
import com.fenrotia.toolbox.jwapp.termSelector
import com.fenrotia.toolbox.library.targetSeatItem
import com.fenrotia.toolbox.ui.Button
import com.fenrotia.toolbox.ui.Icon
import com.fenrotia.toolbox.ui.OutlinedButton
import com.fenrotia.toolbox.ui.OutlinedTextField
import com.fenrotia.toolbox.ui.SelectionContainer
import com.fenrotia.toolbox.ui.SingleChoiceSegmentedButtonRow
import com.fenrotia.toolbox.ui.Spacer
import com.fenrotia.toolbox.ui.Surface
import com.fenrotia.toolbox.ui.Text
import com.fenrotia.toolbox.ui.columnMeasurePolicy
import com.fenrotia.toolbox.ui.modifierMaterializerOf
import com.fenrotia.toolbox.ui.rowMeasurePolicy
import com.fenrotia.toolbox.ui.set
import com.fenrotia.toolbox.util.CredentialStore
import kotlin.jvm.functions.Function3

/** Composable lambda bodies of several screens, chosen by [kind]. */
class CardComposeLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Secondary constructor for the term selector body. It takes the captures in the order
     * termSelector receives them (pair, state, list, function) and files them into first to fourth
     * so that branch 1 can cast each one back. The kind is fixed at 1.
     */
    constructor(fourth: Pair<*, *>, second: MutableState<*>, first: List<*>, third: Function1<*, *>) :
        this(first, second, third, fourth, 1)

    /**
     * The arguments are positional. For composable kinds they are the receiver scope, the Composer
     * and the changed-flags Int. For kind 3 they are the login result, the username and the
     * password.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Kinds 0, 1 and 2 forward to another function, while kind 3, kind 4 and the fallback do
        // their work inline. Any kind outside 0 to 4, such as 5 or -1, reaches the card layout in
        // the else branch.
        return when (kind) {
            // All casts run before the call, so a capture of the wrong type fails here rather than
            // inside the item function.
            0 -> analysisSummaryItem(
                first as List<*>,
                second as Map<*, *>,
                third as Map<*, *>,
                fourth as Pair<*, *>,
                p1 as LazyItemScope,
                p2 as Composer,
                p3 as Int,
            )
            1 -> termSelector(
                fourth as Pair<*, *>,
                second as MutableState<*>,
                first as List<*>,
                third as Function1<*, *>,
                p1 as ExposedDropdownMenuBoxScope,
                p2 as Composer,
                p3 as Int,
            )
            2 -> targetSeatItem(
                first as String,
                second as MutableState<*>,
                third as MutableState<*>,
                fourth as MutableState<*>,
                p1 as LazyItemScope,
                p2 as Composer,
                p3 as Int,
            )
            // Not a composable body: this branch acts as a login-success callback and receives no
            // Composer.
            3 -> {
                val password = p3 as String
                val username = p2 as String
                val result = p1 as XJTULogin
                val session = first as app.login.LoginSession
                val credentialStore = second as CredentialStore
                val navController = third as NavHostController
                val route = fourth as String

                // All session fields are written before saveCredentials runs, so the stored
                // credentials include this password and username. studentId gets the same string
                // as username.
                session.password = password
                session.username = username
                session.studentId = username
                // Credentials are saved before saveLogin runs, and saveLogin receives the raw
                // username argument rather than reading it back from the session.
                session.saveCredentials(credentialStore)
                session.saveLogin(result, username)
                // The current top back stack entry is popped before navigating, so route takes the
                // place of that entry instead of stacking above it.
                navController.popBackStack()
                navController.navigate(route, com.fenrotia.toolbox.ui.ActionCallback(5))
                Unit
            }
            4 -> {
                val openUrl = first as Function1<*, *>
                val modeState = second as MutableState<*>
                val resultState = third as MutableState<*>
                val inputState = fourth as MutableState<*>
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                // flags carries the changed bits. For example, 16 gives 16 and 0x11 = 16, which
                // allows a skip, while 17 gives 17 and forces the body to run.
                val flags = p3 as Int
                // Nothing changed and the composer may skip this group
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Padding of 16 dp on every side wraps the whole column.
                    val padding = 16f
                    val modifier = Modifier
                    val paddedModifier = modifier.padding(padding.dp)
                    // Opens the outermost group of this column. The last endReplaceGroup of the
                    // branch closes it, after endNode.
                    composer.startReplaceGroup(-483455358)
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                    composer.startReplaceGroup(-1323940314)
                    val compositeKey = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val constructor = ComposeUiNode.Constructor
                    val content = modifierMaterializerOf(paddedModifier)
                    // On first composition a new layout node is created. Later compositions reuse
                    // the existing node, and the setters below update it in place.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is applied to the node only when the node is new or
                    // the hash differs from the remembered one. An unchanged key therefore costs
                    // no apply call.
                    if (composer.inserting || composer.rememberedValue() != compositeKey) {
                        composer.updateRememberedValue(compositeKey)
                        composer.apply(compositeKey, setCompositeKey)
                    }
                    // Runs the modifier materialiser against the node so the padded modifier is
                    // set before any children are emitted.
                    content.invoke(SkippableUpdater(composer), composer, 0)
                    // Group for the column's children. It encloses the title, selector, field,
                    // buttons and result section.
                    composer.startReplaceGroup(2058660585)
                    val titleStyle = (composer.consume(LocalTypography) as Typography).titleSmall
                    Text("WebVPN \u7f51\u5740\u4e92\u8f6c", null, 0L, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0,
                        0, titleStyle, composer, 196614, 0, 65502)
                    Spacer(composer, modifier.height(4f.dp))
                    // The segmented row's content is built from modeState and resultState, the
                    // same states the text field and convert action use.
                    SingleChoiceSegmentedButtonRow(modifier.fillMaxWidth(1.0f), 0.0f,
                        composableLambda(composer, -2056754593, true,
                            com.fenrotia.toolbox.jwapp.JwappScoreLambda(modeState, resultState, 4)),
                        composer, 390, 2)
                    Spacer(composer, modifier.height(12f.dp))
                    // The field shows inputState's current value. A non-String value in that state
                    // fails the cast.
                    val input = inputState.value as String
                    val fillWidth = modifier.fillMaxWidth(1.0f)
                    composer.startReplaceGroup(-1633490746)
                    // Remembered without a key, so the handler built on first composition is kept
                    // for the life of this group. It keeps the inputState and resultState objects
                    // it was built with.
                    var onValueChange = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (onValueChange === empty) {
                        onValueChange = com.fenrotia.toolbox.browser.TextChangeHandler(inputState, resultState, 2)
                        composer.updateRememberedValue(onValueChange)
                    }
                    val onInputChange = onValueChange as (String) -> Unit
                    composer.endReplaceGroup()
                    // Both composable slots passed here receive modeState, so their content can
                    // vary with the selected mode.
                    OutlinedTextField(input, onInputChange, fillWidth, false, false, null,
                        composableLambda(composer, 404034916, true, com.fenrotia.toolbox.auth.ScreenContentLambda(modeState, 23)),
                        composableLambda(composer, -2093481917, true, com.fenrotia.toolbox.auth.ScreenContentLambda(modeState, 24)),
                        null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer,
                        14156208, 12582912, 8257336)
                    val gap = 8f
                    Spacer(composer, modifier.height(gap.dp))
                    composer.startReplaceGroup(-1746271574)
                    // Like the input handler, the convert action is remembered without keys. It
                    // keeps the three state objects from first composition.
                    var onConvert = composer.rememberedValue()
                    if (onConvert === empty) {
                        onConvert = com.fenrotia.toolbox.notification.NotificationVpnAction(inputState, modeState, resultState, 2)
                        composer.updateRememberedValue(onConvert)
                    }
                    val convertClick = onConvert as () -> Unit
                    composer.endReplaceGroup()
                    Button(convertClick, modifier.fillMaxWidth(1.0f), false, null, null,
                        null, null, null, null, com.fenrotia.toolbox.library.LibraryComposeLambda(27), composer,
                        805306422, 508)
                    // A blank login, for example "" or "  ", hides the spacer, the login text
                    // and the open button together.
                    if (!(resultState.value as String).isBlank()) {
                        // Group for the result section. It exists only when resultState holds
                        // non-blank text.
                        composer.startReplaceGroup(-1820931777)
                        Spacer(composer, modifier.height(gap.dp))
                        // The result text is shown inside SelectionContainer through a body built
                        // from resultState.
                        SelectionContainer(null,
                            composableLambda(composer, 806533000, true, com.fenrotia.toolbox.auth.ScreenContentLambda(resultState, 25)),
                            composer, 48, 1)
                        // A converted web address can be opened directly
                        if ((resultState.value as String).startsWith("http", false)) {
                            // The prefix check is case-sensitive. A result starting with "https"
                            // shows the open button, while one starting with "HTTP" does not.
                            composer.startReplaceGroup(-1820598868)
                            Spacer(composer, modifier.height(gap.dp))
                            composer.startReplaceGroup(-1633490746)
                            // changed compares openUrl with the value seen in the last
                            // composition. When a different function arrives, the open handler is
                            // rebuilt so clicks use the current one.
                            val urlChanged = composer.changed(openUrl)
                            var onOpen = composer.rememberedValue()
                            if (urlChanged || onOpen === empty) {
                                onOpen = com.fenrotia.toolbox.jwapp.JwappTaskRunner(openUrl, 8, resultState)
                                composer.updateRememberedValue(onOpen)
                            }
                            val openClick = onOpen as () -> Unit
                            composer.endReplaceGroup()
                            OutlinedButton(openClick, modifier.fillMaxWidth(1.0f), false, null,
                                null, null, null, null, com.fenrotia.toolbox.library.LibraryComposeLambda(28),
                                composer, 805306416, 508)
                        } else {
                            // Each else path opens an empty group under a shared key. Every path
                            // then leaves exactly one open group for the following endReplaceGroup
                            // to close.
                            composer.startReplaceGroup(-1898223240)
                        }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1898223240)
                    }
                    // Closes the result section or its empty placeholder. The next calls close the
                    // children group, the node and the two outer groups, in reverse order of
                    // opening.
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                    composer.endNode()
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }
                Unit
            }
            else -> {
                // Fallback card: each of the four states is read as a nullable String, and a null
                // value hides that piece of the card.
                val title: State<*> = first as MutableState<*>
                val subtitle: State<*> = second as MutableState<*>
                val detail: State<*> = third as MutableState<*>
                val badge: State<*> = fourth as MutableState<*>
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                // Passed as the changed flags to both materialisers, so they receive no change
                // hints.
                val defaultChanged = 0
                // Nothing changed and the composer may skip this group
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val fillWidth = modifier.fillMaxWidth(1.0f)
                    val padding = 20f
                    // The row uses full width plus 20 dp padding, and the same 20f also sets the
                    // icon's size below.
                    val paddedModifier = fillWidth.padding(padding.dp)
                    val verticalAlignment = Alignment.CenterVertically
                    composer.startReplaceGroup(693286680)
                    // The row centres its children vertically and packs them from the start.
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer)
                    composer.startReplaceGroup(-1323940314)
                    val rowKey = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val constructor = ComposeUiNode.Constructor
                    val rowContent = modifierMaterializerOf(paddedModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    set(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    set(composer, rowLocals, setLocals)
                    val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowKey) {
                        composer.updateRememberedValue(rowKey)
                        composer.apply(rowKey, setCompositeKey)
                    }
                    rowContent.invoke(SkippableUpdater(composer), composer, defaultChanged)
                    composer.startReplaceGroup(2058660585)
                    val icon = Icons.Filled.DateRange
                    val iconModifier = modifier.size(padding.dp)
                    val colorScheme = LocalColorScheme
                    // The icon is tinted with the onTertiaryContainer colour of the scheme read
                    // from LocalColorScheme at this point in composition.
                    Icon(icon, null, iconModifier, (composer.consume(colorScheme) as ColorScheme).onTertiaryContainer.value.toLong(), composer, 432, 0)
                    Spacer(composer, modifier.width(12f.dp))
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                        return null
                    }
                    // Weight 1 with fill set to true makes the text column take all width left
                    // after the icon and spacer. This pushes the badge to the row's end.
                    val element = LayoutWeightElement(1.0f, true)
                    composer.startReplaceGroup(-483455358)
                    // A nested column node is emitted inside the row, using the same
                    // create-or-reuse and setter steps as the row.
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                    composer.startReplaceGroup(-1323940314)
                    val columnKey = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnContent = modifierMaterializerOf(element)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    set(composer, columnPolicy, setMeasurePolicy)
                    set(composer, columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKey) {
                        composer.updateRememberedValue(columnKey)
                        composer.apply(columnKey, setCompositeKey)
                    }
                    columnContent.invoke(SkippableUpdater(composer), composer, defaultChanged)
                    composer.startReplaceGroup(2058660585)
                    // Each text line uses two adjacent keys, one for absent text and one for
                    // present text. Switching between null and text therefore replaces that group
                    // instead of reusing it.
                    val titleText = title.value as String?
                    if (titleText == null) {
                        composer.startReplaceGroup(-1884336829)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1884336828)
                        val titleStyle = (composer.consume(LocalTypography) as Typography).bodyMedium
                        Text(titleText, null, 0L, 0L, FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                            composer, 196608, 0, 65502)
                        composer.endReplaceGroup()
                    }
                    // Unlike the title, both subtitle branches leave their group open and share
                    // the endReplaceGroup after the if.
                    val subtitleText = subtitle.value as String?
                    if (subtitleText == null) {
                        composer.startReplaceGroup(-1884124324)
                    } else {
                        composer.startReplaceGroup(-1884124323)
                        // The subtitle uses bodySmall in onSurfaceVariant. The detail below uses
                        // the same style in tertiary with medium weight.
                        val subtitleStyle = (composer.consume(LocalTypography) as Typography).bodySmall
                        Text(subtitleText, null, (composer.consume(colorScheme) as ColorScheme).onSurfaceVariant.value.toLong(), 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65530)
                    }
                    composer.endReplaceGroup()
                    val detailText = detail.value as String?
                    if (detailText == null) {
                        composer.startReplaceGroup(-1883958536)
                    } else {
                        composer.startReplaceGroup(-1883958535)
                        val detailStyle = (composer.consume(LocalTypography) as Typography).bodySmall
                        Text(detailText, null, (composer.consume(colorScheme) as ColorScheme).tertiary.value.toLong(), 0L, FontWeight.Medium, null, 0L,
                            null, 0L, 0, false, 0, 0, detailStyle, composer, 196608, 0, 65498)
                    }
                    composer.endReplaceGroup()
                    // Closes the column's children group, then the column node and its two groups.
                    // This returns emission to the row's children before the badge.
                    composer.endReplaceGroup()
                    composer.endNode()
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                    // The badge follows the weighted column, so it sits at the row's end at its
                    // own width.
                    val badgeText = badge.value as String?
                    if (badgeText == null) {
                        composer.startReplaceGroup(809531559)
                    } else {
                        composer.startReplaceGroup(809531560)
                        // The badge background is built from the same scheme member (tertiary) as
                        // the detail text colour, at alpha 0.12f.
                        Surface(null, RoundedCornerShape(6.dp), (composer.consume(colorScheme) as ColorScheme).tertiary.copy(alpha = 0.12f).value.toLong(), 0L, 0.0f,
                            0.0f, null,
                            composableLambda(composer, -1272330906, true,
                                com.fenrotia.toolbox.gmis.GmisTextContent(badgeText, 9, 0.toByte())),
                            composer, 12582912, 121)
                    }
                    // Closes the badge group, then the row's children group, the row node and the
                    // row's two outer groups.
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                    composer.endNode()
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }
                // Like kind 4, this branch returns Unit whether it skipped or emitted.
                Unit
            }
        }
    }
}
