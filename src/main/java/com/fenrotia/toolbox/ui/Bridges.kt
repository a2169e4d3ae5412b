@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("Bridges")

package com.fenrotia.toolbox.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// Bridges for the calls that their language can't make as written: Java can't name
// a library function whose JVM name is mangled (a value-class parameter such as Dp or Color), and
// Kotlin can't hand a Composer to a @Composable function. Each bridge keeps its call sites'
// parameter list, with a value class passed as its underlying Long/Int/Float, or as Any? where
// the call site hands over the boxed value or null. The $changed and $default ints are the
// library function's own: bit i of `default` set means the library's parameter i (counted in its
// full parameter list, those the call sites leave out included) takes its default.

/** Runs [content], the composable lambda it compiles to, in the caller's composer. */
internal fun compose(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed and 1)
}

/** Runs [content] in the caller's composer and returns what it returns. */
private fun <R> composeValue(composer: Composer, content: @Composable () -> R): R {
    @Suppress("UNCHECKED_CAST")
    return (content as (Composer, Int) -> R)(composer, 0)
}

private fun Int.defaulted(bit: Int) = this and (1 shl bit) != 0

/** A composable slot handed over as the function object it compiles to (or null). */
@Suppress("UNCHECKED_CAST")
private fun optionalSlot(content: Any?): (@Composable () -> Unit)? = content?.let { uncheckedCast(it) }

@Suppress("UNCHECKED_CAST")
private fun rowSlot(content: Any): @Composable RowScope.() -> Unit = uncheckedCast(content)

/** material3 Text(String, …) in its call sites' argument order: no fontStyle (4), textDecoration (8), onTextLayout (15). */
fun Text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int,
    softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) = compose(composer, changed) {
    Text(
        text,
        if (default.defaulted(1)) Modifier else modifier!!,
        if (default.defaulted(2)) Color.Unspecified else Color(color.toULong()),
        if (default.defaulted(3)) TextUnit.Unspecified else TextUnit(fontSize),
        fontWeight = if (default.defaulted(5)) null else fontWeight,
        fontFamily = if (default.defaulted(6)) null else fontFamily,
        letterSpacing = if (default.defaulted(7)) TextUnit.Unspecified else TextUnit(letterSpacing),
        textAlign = if (default.defaulted(9)) null else textAlign as TextAlign?,
        lineHeight = if (default.defaulted(10)) TextUnit.Unspecified else TextUnit(lineHeight),
        overflow = if (default.defaulted(11)) TextOverflow.Clip else TextOverflow(overflow),
        softWrap = default.defaulted(12) || softWrap,
        maxLines = if (default.defaulted(13)) Int.MAX_VALUE else maxLines,
        minLines = if (default.defaulted(14)) 1 else minLines,
        style = if (default.defaulted(16)) LocalTextStyle.current else style!!,
    )
}

/** material3 Icon(ImageVector, contentDescription, modifier, tint). */
fun Icon(
    imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
    composer: Composer, changed: Int, default: Int,
) = compose(composer, changed) {
    Icon(
        imageVector, contentDescription,
        if (default.defaulted(2)) Modifier else modifier!!,
        if (default.defaulted(3)) LocalContentColor.current else Color(tint.toULong()),
    )
}

/** Spacer(modifier), in its call sites' argument order. */
fun Spacer(composer: Composer, modifier: Modifier) = compose(composer, 0) { Spacer(modifier) }

/** Modifier.padding(horizontal.dp, vertical.dp). */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)

/** Modifier.height(height.dp). */
fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)

/** Modifier.width(width.dp). */
fun width(modifier: Modifier, width: Float) = modifier.width(width.dp)

/** Modifier.size(size.dp). */
fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)

/** ColorScheme.primary as the packed colour value. */
fun primary(colorScheme: ColorScheme): Long = colorScheme.primary.value.toLong()

/** ColorScheme.secondary as the packed colour value. */
fun secondary(colorScheme: ColorScheme): Long = colorScheme.secondary.value.toLong()

/** ColorScheme.tertiary as the packed colour value. */
fun tertiary(colorScheme: ColorScheme): Long = colorScheme.tertiary.value.toLong()

/** ColorScheme.onTertiaryContainer as the packed colour value. */
fun onTertiaryContainer(colorScheme: ColorScheme): Long = colorScheme.onTertiaryContainer.value.toLong()

/** ColorScheme.surface as the packed colour value. */
fun surface(colorScheme: ColorScheme): Long = colorScheme.surface.value.toLong()

/** rememberBoxMeasurePolicy(contentAlignment, propagateMinConstraints), in the caller's composer. */
fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
    composeValue(composer) { rememberBoxMeasurePolicy(alignment, propagateMinConstraints) }

/**
 * AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey,
 * content). transitionSpec is an `AnimatedContentTransitionScope<S>.() -> ContentTransform`,
 * contentKey an `(S) -> Any?` and content a composable `AnimatedContentScope.(S) -> Unit`, each
 * handed over as the function object it compiles to.
 */
@Suppress("UNCHECKED_CAST")
fun AnimatedContent(
    targetState: Any?, modifier: Modifier?, transitionSpec: Any, contentAlignment: Alignment?, label: String,
    contentKey: Any?, content: Any, composer: Composer, changed: Int,
) = compose(composer, changed) {
    AnimatedContent(
        targetState,
        modifier ?: Modifier,
        transitionSpec as AnimatedContentTransitionScope<Any?>.() -> ContentTransform,
        contentAlignment ?: Alignment.TopStart,
        label,
        (contentKey as ((Any?) -> Any?)?) ?: { it },
        uncheckedCast<@Composable AnimatedContentScope.(Any?) -> Unit>(content),
    )
}

/** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
fun AnimatedVisibility(
    visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
    content: Any, composer: Composer, changed: Int, default: Int,
) = compose(composer, changed) {
    @Suppress("UNCHECKED_CAST")
    AnimatedVisibility(
        visible,
        if (default.defaulted(1)) Modifier else modifier!!,
        if (default.defaulted(2)) fadeIn() + expandIn() else enter!!,
        if (default.defaulted(3)) shrinkOut() + fadeOut() else exit!!,
        if (default.defaulted(4)) "AnimatedVisibility" else label!!,
        uncheckedCast<@Composable AnimatedVisibilityScope.() -> Unit>(content),
    )
}

/** TopAppBarDefaults.topAppBarColors(containerColor), in the caller's composer. */
@OptIn(ExperimentalMaterial3Api::class)
fun topAppBarColors(containerColor: Long, composer: Composer, changed: Int): TopAppBarColors =
    composeValue(composer) { TopAppBarDefaults.topAppBarColors(containerColor = Color(containerColor.toULong())) }

/** material3 TopAppBar(title, modifier, navigationIcon, actions, windowInsets, colors), the arguments its call sites pass. */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
fun TopAppBar(
    title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, windowInsets: WindowInsets?,
    colors: TopAppBarColors?, composer: Composer, changed: Int,
) = compose(composer, changed) {
    TopAppBar(
        title = uncheckedCast(title),
        modifier = modifier ?: Modifier,
        navigationIcon = navigationIcon?.let { uncheckedCast(it) } ?: {},
        actions = actions?.let { uncheckedCast(it) } ?: {},
        windowInsets = windowInsets ?: TopAppBarDefaults.windowInsets,
        colors = colors ?: TopAppBarDefaults.topAppBarColors(),
    )
}

/**
 * The materializer of an inlined Layout (materializerOf, JVM name modifierMaterializerOf), typed as
 * the function it compiles to, so that the caller can hand it the SkippableUpdater and the composer.
 */
@Suppress("EXPOSED_FUNCTION_RETURN_TYPE")
fun modifierMaterializerOf(modifier: Modifier): (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit =
    uncheckedCast(androidx.compose.ui.layout.materializerOf(modifier))

/**
 * A plain cast: `as` to a function type checks the object's arity, and a ComposableLambda, which
 * implements every arity, reports 2.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> uncheckedCast(value: Any): T = value as T

/** A lambda object (the compiled form of a composable lambda) as the composable it stands for. */
internal fun slot(lambda: Any): @Composable () -> Unit = uncheckedCast(lambda)

/** The same for a composable lambda with a receiver scope. */
internal fun <S> scoped(lambda: Any): @Composable S.() -> Unit = uncheckedCast(lambda)

/** A click lambda object as the click it stands for. */
internal fun click(lambda: Any): () -> Unit = uncheckedCast(lambda)

/** ColorScheme.primaryContainer as the packed colour value. */
fun primaryContainer(colorScheme: ColorScheme): Long = colorScheme.primaryContainer.value.toLong()

/** material3 Card(modifier, shape, colors, elevation, content), in its call sites' argument order (no border: bit 4). */
fun Card(
    modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, content: Any,
    composer: Composer, changed: Int, default: Int,
) = compose(composer, changed) {
    @Suppress("UNCHECKED_CAST")
    Card(
        if (default.defaulted(0)) Modifier else modifier!!,
        if (default.defaulted(1)) CardDefaults.shape else shape!!,
        if (default.defaulted(2)) CardDefaults.cardColors() else colors!!,
        if (default.defaulted(3)) CardDefaults.cardElevation() else elevation!!,
        null,
        uncheckedCast<@Composable ColumnScope.() -> Unit>(content),
    )
}

/** CardDefaults.cardColors(containerColor), run in the caller's composer. */
fun cardColors(containerColor: Long, composer: Composer): CardColors =
    composeValue(composer) { CardDefaults.cardColors(containerColor = Color(containerColor.toULong())) }

/**
 * animateFloatAsState(targetValue, animationSpec, label), run in the caller's composer. The
 * `default` mask counts the library's parameters (visibilityThreshold 2, finishedListener 4).
 */
fun animateFloatAsState(
    targetValue: Float, animationSpec: AnimationSpec<Float>?, label: String,
    composer: Composer, changed: Int, default: Int,
): State<Float> = composeValue(composer) {
    animateFloatAsState(
        targetValue,
        if (default.defaulted(1)) spring() else animationSpec!!,
        label = if (default.defaulted(3)) "FloatAnimation" else label,
    )
}

/**
 * material3 LinearProgressIndicator(progress, modifier, color, trackColor), in the argument order
 * its call sites use; the `default` mask counts strokeCap as bit 4.
 */
fun LinearProgressIndicator(
    progress: () -> Float, modifier: Modifier?, color: Long, trackColor: Long,
    composer: Composer, changed: Int, default: Int,
) = compose(composer, changed) {
    LinearProgressIndicator(
        progress,
        if (default.defaulted(1)) Modifier else modifier!!,
        if (default.defaulted(2)) ProgressIndicatorDefaults.linearColor else Color(color.toULong()),
        if (default.defaulted(3)) ProgressIndicatorDefaults.linearTrackColor else Color(trackColor.toULong()),
        ProgressIndicatorDefaults.LinearStrokeCap,
    )
}

/** material3 Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
fun Button(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
    elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
    interactionSource: MutableInteractionSource?, content: Any,
    composer: Composer, changed: Int, default: Int,
) = compose(composer, changed) {
    @Suppress("UNCHECKED_CAST")
    Button(
        onClick,
        if (default.defaulted(1)) Modifier else modifier!!,
        default.defaulted(2) || enabled,
        if (default.defaulted(3)) ButtonDefaults.shape else shape!!,
        if (default.defaulted(4)) ButtonDefaults.buttonColors() else colors!!,
        if (default.defaulted(5)) ButtonDefaults.buttonElevation() else elevation,
        if (default.defaulted(6)) null else border,
        if (default.defaulted(7)) ButtonDefaults.ContentPadding else contentPadding!!,
        if (default.defaulted(8)) null else interactionSource,
        uncheckedCast<@Composable RowScope.() -> Unit>(content),
    )
}

/**
 * material3 OutlinedTextField(String, …) in its call sites' argument order (no prefix, suffix). The
 * `default` mask counts the library's 23 parameters, prefix (10) and suffix (11) included.
 */
fun OutlinedTextField(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
    textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?,
    supportingText: Any?, isError: Boolean, visualTransformation: VisualTransformation?,
    keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int,
    minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors?,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) = compose(composer, changed) {
    val single = !default.defaulted(17) && singleLine
    OutlinedTextField(
        value,
        onValueChange,
        modifier = if (default.defaulted(2)) Modifier else modifier!!,
        enabled = default.defaulted(3) || enabled,
        readOnly = !default.defaulted(4) && readOnly,
        textStyle = if (default.defaulted(5)) LocalTextStyle.current else textStyle!!,
        label = if (default.defaulted(6)) null else optionalSlot(label),
        placeholder = if (default.defaulted(7)) null else optionalSlot(placeholder),
        leadingIcon = if (default.defaulted(8)) null else optionalSlot(leadingIcon),
        trailingIcon = if (default.defaulted(9)) null else optionalSlot(trailingIcon),
        supportingText = if (default.defaulted(12)) null else optionalSlot(supportingText),
        isError = !default.defaulted(13) && isError,
        visualTransformation = if (default.defaulted(14)) VisualTransformation.None else visualTransformation!!,
        keyboardOptions = if (default.defaulted(15)) KeyboardOptions.Default else keyboardOptions!!,
        keyboardActions = if (default.defaulted(16)) KeyboardActions.Default else keyboardActions!!,
        singleLine = single,
        maxLines = if (default.defaulted(18)) (if (single) 1 else Int.MAX_VALUE) else maxLines,
        minLines = if (default.defaulted(19)) 1 else minLines,
        interactionSource = if (default.defaulted(20)) null else interactionSource,
        shape = if (default.defaulted(21)) OutlinedTextFieldDefaults.shape else shape!!,
        colors = if (default.defaulted(22)) OutlinedTextFieldDefaults.colors() else colors!!,
    )
}

/** material3 CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap), indeterminate. */
fun CircularProgressIndicator(
    modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int,
    composer: Composer, changed: Int, default: Int,
) = compose(composer, changed) {
    CircularProgressIndicator(
        if (default.defaulted(0)) Modifier else modifier!!,
        if (default.defaulted(1)) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
        if (default.defaulted(2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
        if (default.defaulted(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
        if (default.defaulted(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else StrokeCap(strokeCap),
    )
}

/** ColorScheme.onPrimary as the packed colour value. */
fun onPrimary(colorScheme: ColorScheme): Long = colorScheme.onPrimary.value.toLong()

/** columnMeasurePolicy(verticalArrangement, horizontalAlignment), run in the caller's composer. */
fun columnMeasurePolicy(
    verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer,
): MeasurePolicy = composeValue(composer) { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }

/** Updater.set(value, block) on the layout node the composer is building (block: ComposeUiNode.(T) -> Unit). */
@Suppress("UNCHECKED_CAST")
fun <T> set(composer: Composer, value: T, block: Function2<*, T, Unit>) =
    Updater<ComposeUiNode>(composer).set(value, block as ComposeUiNode.(T) -> Unit)

/** RoundedCornerShape(size.dp). */
fun RoundedCornerShape(size: Float) = androidx.compose.foundation.shape.RoundedCornerShape(size.dp)

/** ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror): a material icon's frame. */
fun ImageVectorBuilder(name: String, autoMirror: Boolean) =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

/** Color.Black, as its packed value. */
val Black: Long get() = Color.Black.value.toLong()

/** SolidColor(Color(color)). */
fun SolidColor(color: Long) = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))

/** ImageVector.Builder.addPath(pathData, fill = fill). */
fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush?) =
    builder.addPath(pathData, fill = fill)

/** rowMeasurePolicy(horizontalArrangement, verticalAlignment), in the caller's composer. */
fun rowMeasurePolicy(
    horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer,
): MeasurePolicy = composeValue(composer) { rowMeasurePolicy(horizontalArrangement, verticalAlignment) }

/** SingleChoiceSegmentedButtonRow(modifier, space.dp, content). */
fun SingleChoiceSegmentedButtonRow(
    modifier: Modifier?, space: Float, content: Any, composer: Composer, changed: Int, default: Int,
) = compose(composer, changed) {
    @Suppress("UNCHECKED_CAST")
    androidx.compose.material3.SingleChoiceSegmentedButtonRow(
        if (default.defaulted(0)) Modifier else modifier!!,
        if (default.defaulted(1)) SegmentedButtonDefaults.BorderWidth else space.dp,
        uncheckedCast<@Composable SingleChoiceSegmentedButtonRowScope.() -> Unit>(content),
    )
}

/** material3 OutlinedButton(…), the parameters of [Button] less interactionSource (no call site passes it). */
fun OutlinedButton(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
    elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?, content: Any,
    composer: Composer, changed: Int, default: Int,
) = compose(composer, changed) {
    val enabledValue = default.defaulted(2) || enabled
    androidx.compose.material3.OutlinedButton(
        onClick,
        modifier = if (default.defaulted(1)) Modifier else modifier!!,
        enabled = enabledValue,
        shape = if (default.defaulted(3)) ButtonDefaults.outlinedShape else shape!!,
        colors = if (default.defaulted(4)) ButtonDefaults.outlinedButtonColors() else colors!!,
        elevation = if (default.defaulted(5)) null else elevation,
        border = if (default.defaulted(6)) ButtonDefaults.outlinedButtonBorder(enabledValue) else border,
        contentPadding = if (default.defaulted(7)) ButtonDefaults.ContentPadding else contentPadding!!,
        content = rowSlot(content),
    )
}

/** SelectionContainer(modifier, content). */
fun SelectionContainer(modifier: Modifier?, content: Any, composer: Composer, changed: Int, default: Int) =
    compose(composer, changed) {
        androidx.compose.foundation.text.selection.SelectionContainer(
            if (default.defaulted(0)) Modifier else modifier!!, optionalSlot(content)!!,
        )
    }

/** material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
fun Surface(
    modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
    shadowElevation: Float, border: BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int,
) = compose(composer, changed) {
    val colorValue = if (default.defaulted(2)) MaterialTheme.colorScheme.surface else Color(color.toULong())
    androidx.compose.material3.Surface(
        modifier = if (default.defaulted(0)) Modifier else modifier!!,
        shape = if (default.defaulted(1)) androidx.compose.ui.graphics.RectangleShape else shape!!,
        color = colorValue,
        contentColor = if (default.defaulted(3)) contentColorFor(colorValue) else Color(contentColor.toULong()),
        tonalElevation = if (default.defaulted(4)) 0.dp else tonalElevation.dp,
        shadowElevation = if (default.defaulted(5)) 0.dp else shadowElevation.dp,
        border = border,
        content = optionalSlot(content)!!,
    )
}

/** material3 HorizontalDivider(modifier, thickness.dp, color). */
fun HorizontalDivider(
    modifier: Modifier?, thickness: Float, color: Long,
    composer: Composer, changed: Int, default: Int,
) = compose(composer, changed) {
    HorizontalDivider(
        if (default.defaulted(0)) Modifier else modifier!!,
        if (default.defaulted(1)) DividerDefaults.Thickness else thickness.dp,
        if (default.defaulted(2)) DividerDefaults.color else Color(color.toULong()),
    )
}
