/*
 * Builds the payment-code dialog from plain functions that take a Composer. PaymentCodeDialog
 * keeps its state in nine remembered holders and runs a fetch-and-renew loop in a LaunchedEffect.
 * It raises the window's brightness in a DisposableEffect, then builds the content slot from eight
 * of the holders. Data flows one way: the loop writes the code, both drawings, the error, loading
 * and the countdown. paymentCodeContent takes those same eight holders and mostly reads them; only
 * its segment clicks write selected, and its retry click clears the error and bumps attempt, which
 * relaunches the loop. draw turns a code into bitmaps with ZXing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenrotia.toolbox.pay

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.view.WindowManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.fenrotia.toolbox.attendance.AttendanceLoginDispatch
import com.fenrotia.toolbox.attendance.ScreenActionThunk
import com.fenrotia.toolbox.gmis.GmisLaunchLambda
import com.fenrotia.toolbox.jwapp.JwappEntrySupplier
import com.fenrotia.toolbox.library.LibraryComposeLambda
import com.fenrotia.toolbox.ui.restartable
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

// The payment_code dialog: a fresh payment code of the logged-in student, drawn as a barcode or a
// QR code, renewed every REFRESH_SECONDS; the screen stays on at full brightness while it is open.

private const val REFRESH_SECONDS = 60

/** The dialog's body: [client] is the CAS session's client, [onDismiss] closes the dialog. */
fun PaymentCodeDialog(client: OkHttpClient, onDismiss: () -> Unit, composer: Composer, changed: Int) =
    restartable(composer, 1240905787, AttendanceLoginDispatch(changed, 5, client, onDismiss)) {
        // Keyed on client, so a new PaymentCodeApi is made only when the client changes; its JWT
        // cache lives in the companion and is shared by every instance anyway.
        val api = remember(client) { PaymentCodeApi(client) }
        val code = remember { mutableStateOf<String?>(null) }
        val error = remember { mutableStateOf<String?>(null) }
        val barcode = remember { mutableStateOf<ImageBitmap?>(null) }
        // 0 shows the barcode and 1 the QR code, matching the order of labels in
        // paymentCodeContent.
        val selected = remember { mutableIntStateOf(0) }
        val qrCode = remember { mutableStateOf<ImageBitmap?>(null) }
        val loading = remember { mutableStateOf(true) }
        // The LaunchedEffect's key: raising it cancels the running loop and starts a fresh one.
        val attempt = remember { mutableStateOf(0) }
        // Seconds left until the next renewal; it stays 0 until the first code has been drawn.
        val countdown = remember { mutableIntStateOf(0) }
        // Fetches a code, draws it both ways, then renews it when the countdown ends; a failure
        // stops until the retry (a new attempt) starts this again.
        LaunchedEffect(attempt.value) {
            // Runs until a failure returns from the effect or the effect is cancelled, either by a
            // new attempt or by leaving composition.
            while (true) {
                loading.value = true
                try {
                    // Any exception from authOk or fetchCode lands in the generic catch below and
                    // becomes the shown error.
                    authOk(api)
                    val fresh = fetchCode(api)
                    // Both drawings are made off the main thread before either is published, so
                    // switching segments never waits on encoding.
                    val drawn = withContext(Dispatchers.Default) { draw(fresh, BarcodeFormat.CODE_128) to draw(fresh, BarcodeFormat.QR_CODE) }
                    barcode.value = drawn.first
                    qrCode.value = drawn.second
                    code.value = fresh
                    error.value = null
                } catch (e: CancellationException) {
                    // Rethrown so that cancellation, on close or on retry, is never shown as an
                    // error message.
                    throw e
                } catch (e: Exception) {
                    error.value = e.message ?: "付款码获取失败"
                    // Ends the effect without a countdown, so nothing is fetched again until the
                    // retry bumps attempt.
                    return@LaunchedEffect
                } finally {
                    // Runs on success, failure and cancellation alike, so the spinner never
                    // sticks.
                    loading.value = false
                }
                // Counts 60, 59, … 1 with a one-second delay each, so a new code is fetched about
                // 60 seconds after the last one was shown.
                for (left in REFRESH_SECONDS downTo 1) {
                    countdown.intValue = left
                    delay(1000)
                }
            }
        }
        val context = LocalContext.current
        DisposableEffect(context) {
            // With no Activity behind the context there is no window to change, and a do-nothing
            // disposable is returned.
            val window = context.activity()?.window ?: return@DisposableEffect PaymentCodeDialogNoopDisposable()
            // Read before the override below, so the disposable receives the brightness in effect
            // beforehand.
            val saved = window.attributes.screenBrightness
            // Assigning attributes back is what applies the change; 1f is full brightness.
            window.attributes = window.attributes.apply { screenBrightness = 1f }
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            PaymentCodeDialogBrightnessDisposable(window, saved)
        }
        Surface(Modifier.fillMaxWidth().padding(16.dp), shape = MaterialTheme.shapes.extraLarge) {
            Column(Modifier.padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    content = slot(GmisLaunchLambda(code, error, barcode, selected, qrCode, loading, attempt, countdown)),
                )
                // The close button, built from onDismiss.
                TextButton(action(JwappEntrySupplier(3, onDismiss)), content = slot<RowScope>(LibraryComposeLambda(11)))
            }
        }
    }

/** PaymentCodeDialog's restart. */
fun paymentCodeForm(client: OkHttpClient, onDismiss: () -> Unit, flags: Int, composer: Composer, changed: Int): Any? {
    // Sets the lowest changed bit so the re-run call executes its body again.
    PaymentCodeDialog(client, onDismiss, composer, updateChangedFlags(flags or 1))
    return Unit
}

/**
 * The dialog's content: the segments (barcode, QR code), then the [selected] one of the code's
 * drawings, the [error] with its retry (a new [attempt]), or progress while [loading].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun paymentCodeContent(
    code: MutableState<String?>, error: MutableState<String?>, barcode: MutableState<ImageBitmap?>,
    selected: MutableIntState, qrCode: MutableState<ImageBitmap?>, loading: MutableState<Boolean>,
    attempt: MutableState<Int>, countdown: MutableIntState, scope: ColumnScope,
): Any? = with(scope) {
    Text("付款码", style = MaterialTheme.typography.titleLarge)
    val labels = listOf("条形码", "二维码")
    SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth()) {
        labels.forEachIndexed { index, label ->
            SegmentedButton(
                selected = selected.intValue == index,
                onClick = action(ScreenActionThunk(10 + index, selected)),
                shape = SegmentedButtonDefaults.itemShape(index, labels.size),
                modifier = Modifier.weight(1f),
            ) { Text(label) }
        }
    }
    val failure = error.value
    // Picked before the when so the branches below test the drawing of the selected segment only.
    val drawing = if (selected.intValue == 0) barcode.value else qrCode.value
    Box(Modifier.fillMaxWidth().height(240.dp), contentAlignment = Alignment.Center) {
        when {
            // Checked first, so an error hides any earlier drawing.
            failure != null -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(failure, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
                Column(
                    Modifier.clickable {
                        // Clearing the error first lets the progress branch show at once while the
                        // relaunched loop fetches.
                        error.value = null
                        attempt.value += 1
                    }.padding(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = ComposableSingletonsPaymentCodeScreenKt.retryLabel,
                )
            }
            // After the first success code is non-null, so during a renewal the previous drawing
            // stays visible instead of a spinner.
            drawing == null || loading.value && code.value == null -> CircularProgressIndicator()
            // The barcode bitmap is one pixel per module; FillBounds stretches it across the
            // width, and FilterQuality.None keeps the bar edges sharp.
            selected.intValue == 0 -> Image(
                drawing, "付款条形码", Modifier.fillMaxWidth().height(120.dp),
                contentScale = ContentScale.FillBounds, filterQuality = FilterQuality.None,
            )
            else -> Image(drawing, "付款二维码", Modifier.size(220.dp), filterQuality = FilterQuality.None)
        }
    }
    // Stays empty while an error shows or before any code has arrived.
    Text(
        if (failure == null && code.value != null) "向商户出示付款码，${countdown.intValue} 秒后自动刷新" else "",
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
    Unit
}

/** The barcode segment's click. */
fun selectBarcode(selected: MutableIntState): Any? {
    // Index 0 is the barcode segment, as in labels.
    selected.intValue = 0
    return Unit
}

/** The QR code segment's click. */
fun selectQrCode(selected: MutableIntState): Any? {
    selected.intValue = 1
    return Unit
}

/** The close button's click. */
fun onBackClick(onDismiss: () -> Unit): Any? {
    onDismiss()
    return Unit
}

/** [content] encoded as [format], one pixel a module, black on white. */
private fun draw(content: String, format: BarcodeFormat): ImageBitmap {
    // A requested size of 0 by 0 gives the matrix at its natural size, one cell per module, and
    // MARGIN adds a quiet zone of 2 modules on each side.
    val matrix = MultiFormatWriter().encode(content, format, 0, 0, mapOf(EncodeHintType.MARGIN to 2))
    // Row-major order: with width 100, index 250 is x = 250 % 100 = 50, y = 250 / 100 = 2.
    val pixels = IntArray(matrix.width * matrix.height) { if (matrix[it % matrix.width, it / matrix.width]) BLACK else WHITE }
    // ARGB_8888 matches the packed ints in pixels.
    return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888).asImageBitmap()
}

/**
 * The alpha byte FF keeps both colours fully opaque.
 */
private const val BLACK = 0xFF000000.toInt()

private const val WHITE = 0xFFFFFFFF.toInt()

/** The activity that [this] context belongs to, or null. */
private tailrec fun Context.activity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.activity()
    else -> null
}

/** A Function0 dispatcher object as the click action it stands for. */
@Suppress("UNCHECKED_CAST")
private fun action(lambda: Any): () -> Unit = lambda as () -> Unit

/** A composable dispatcher object (Function3 of scope, Composer, changed) as a scoped slot. */
@Suppress("UNCHECKED_CAST")
private fun <S> slot(lambda: Any): @Composable S.() -> Unit = lambda as @Composable S.() -> Unit
