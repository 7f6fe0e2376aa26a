package app.ui.components2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.R
import app.settings.EmailVerificationState
import app.settings.ResendAction
import colors2.ColorScheme
import colors2.ThemeDefaults
import countdown2.ResendState
import kotlinx.coroutines.delay
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme

/** The theme's colours as Compose colours, read from the local that ThemeDefaults provides. */
object VerificationColors {
    class SurfacePalette(val surface: Color)
    class TextPalette(val primary: Color, val secondary: Color)

    private val scheme: ColorScheme
        @Composable get() = ThemeDefaults.defaultShapes.current as ColorScheme

    val colorScheme: SurfacePalette
        @Composable get() = SurfacePalette(Color(scheme.surface.background.toULong()))

    val textColors: TextPalette
        @Composable get() = scheme.text.let { TextPalette(Color(it.primary.toULong()), Color(it.secondary.toULong())) }
}

private val linkPattern = Regex("""\S+@\S+|https?://\S+""")

/** Text whose e-mail addresses and web links are drawn in linkStyle. */
@Composable
fun StyledText(text: String, modifier: Modifier = Modifier, style: TextStyle, linkStyle: SpanStyle) {
    val annotated = remember(text, linkStyle) {
        buildAnnotatedString {
            var last = 0
            for (match in linkPattern.findAll(text)) {
                append(text.substring(last, match.range.first))
                withStyle(linkStyle) { append(match.value) }
                last = match.range.last + 1
            }
            append(text.substring(last))
        }
    }
    Text(text = annotated, modifier = modifier, style = style)
}

/** A numeric code field that shows errorMessage under it and takes focus through focusRequester. */
@Composable
fun CodeInputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    errorMessage: String?,
    focusRequester: FocusRequester
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.focusRequester(focusRequester),
        enabled = enabled,
        singleLine = true,
        isError = errorMessage != null,
        supportingText = errorMessage?.let { { Text(it) } },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
    )
}

/**
 * The resend row: a spinner while loading, the countdown while the timer runs (it sends
 * ResendAction.TimerExpired when the deadline passes), and the resend button after that.
 */
@Composable
fun EmailVerificationFooter(isLoading: Boolean, state: EmailVerificationState, onAction: (Any?) -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().padding(top = 24.dp), contentAlignment = Alignment.Center) {
        val resend = state.resendState
        when {
            isLoading -> CircularProgressIndicator()
            resend is ResendState.Running -> {
                var left by remember(resend) { mutableLongStateOf(resend.endMillis - System.currentTimeMillis()) }
                LaunchedEffect(resend) {
                    while (left > 0) {
                        delay(1000)
                        left = resend.endMillis - System.currentTimeMillis()
                    }
                    onAction(ResendAction.TimerExpired)
                }
                val seconds = left.coerceAtLeast(0) / 1000
                Text(stringResource(R.string.activate_email_will_resend, "%02d:%02d".format(seconds / 60, seconds % 60)))
            }
            else -> TextButton(onClick = { onAction(ResendAction.ResendCode) }, colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)) {
                Text(stringResource(R.string.activate_email_resend_email))
            }
        }
    }
}

/** Latitude range that encodeTriple narrows the second value within. */
val secondValueBounds: Array<Double> = arrayOf(-90.0, 90.0)

/** Longitude range that encodeTriple narrows the third value within. */
val thirdValueBounds: Array<Double> = arrayOf(-180.0, 180.0)

/**
 * Cuts bounds into 16 equal parts and returns the index (0..15) of the part holding value, then
 * that part's bounds, so repeated calls refine the value four bits at a time.
 */
fun splitRange(bounds: Array<Double>, value: Double): Array<Any> {
    val step = (bounds[1] - bounds[0]) / 16
    val index = ((value - bounds[0]) / step).toInt().coerceIn(0, 15)
    val low = bounds[0] + step * index
    return arrayOf(index, arrayOf(low, low + step))
}
