@file:Suppress("UNCHECKED_CAST")

package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.settings.CodeInput
import app.settings.EmailVerificationState
import app.settings.ResendAction
import app.ui.button.ButtonStyle
import com.velravik.wallet.R
import theme.LocalAppColors

/*
 * Composables that the merged compose lambdas call with the Composer in hand: each takes the
 * compiled call's arguments (null for an argument left at its default) and runs its body with the
 * caller's composer.
 */

private fun run(composer: Composer, body: @Composable () -> Unit) =
    (body as (Composer, Int) -> Unit).invoke(composer, 0)

/** A full-screen failure message with a button that retries. */
fun ErrorScreen(
    onRetry: () -> Unit, modifier: Modifier?, title: String?, message: String?, buttonText: String?,
    composer: Composer, changed: Int, defaults: Int,
) = run(composer) {
    Column(
        (modifier ?: Modifier).fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(title ?: stringResource(R.string.something_went_wrong), color = LocalAppColors.current.texts.primary)
        if (message != null) Text(message, color = LocalAppColors.current.texts.secondary)
        Button(onClick = onRetry, modifier = Modifier.padding(top = 16.dp)) {
            Text(buttonText ?: stringResource(R.string.try_again))
        }
    }
}

/** A text-only button. */
fun LinkButton(
    text: String, onClick: () -> Unit, modifier: Modifier?, style: TextStyle?, color: Any?, isLoading: Boolean,
    height: Float, icon: Any?, composer: Composer, changed: Int, defaults: Int,
) = run(composer) {
    TextButton(onClick = onClick, enabled = !isLoading, modifier = modifier ?: Modifier) {
        if (style != null) Text(text, style = style) else Text(text)
    }
}

/** A toggle that shows a count, highlighted while active; as a plain button or as text. */
fun CounterToggle(
    isActive: Boolean, count: Int, isLoading: Boolean, onClick: () -> Unit, modifier: Modifier?,
    style: ButtonStyle, height: Float, composer: Composer, changed: Int, defaults: Int,
) = run(composer) {
    val colors = LocalAppColors.current
    val color = if (isActive) colors.texts.primary else colors.texts.secondary
    if (style == ButtonStyle.BUTTON) {
        Button(onClick = onClick, enabled = !isLoading, modifier = modifier ?: Modifier) { Text(count.toString()) }
    } else {
        TextButton(onClick = onClick, enabled = !isLoading, modifier = modifier ?: Modifier) { Text(count.toString(), color = color) }
    }
}

/** One dot per entered PIN digit, filled in the entered colour. */
fun PinIndicator(
    code: String, isError: Boolean, modifier: Modifier?, filledColor: Long, emptyColor: Long,
    composer: Composer, changed: Int,
) = run(composer) {
    val colors = LocalAppColors.current
    Row(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        repeat(PIN_LENGTH) { index ->
            val color = when {
                isError -> colors.texts.error
                index < code.length -> colors.texts.primary
                else -> colors.texts.secondary.copy(alpha = 0.3f)
            }
            Box(Modifier.size(16.dp).background(color, CircleShape))
        }
    }
}

private const val PIN_LENGTH = 4

/** Digits 1-9 and 0 in a grid; beside the 0, the second key (clear, C) and the first (delete, <). */
fun NumericKeypad(
    onDigit: (Any?) -> Unit, onFirstKey: () -> Unit, onSecondKey: () -> Unit, modifier: Modifier?,
    isEnabled: Boolean, onExtraKey: () -> Unit, composer: Composer, changed: Int, defaults: Int,
) = run(composer) {
    Column(modifier ?: Modifier) {
        listOf("123", "456", "789").forEach { row ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                row.forEach { digit -> TextButton(onClick = { onDigit(digit) }) { Text(digit.toString()) } }
            }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            TextButton(onClick = onSecondKey) { Text("C") }
            TextButton(onClick = { onDigit('0') }) { Text("0") }
            TextButton(onClick = onFirstKey) { Text("<") }
        }
    }
}

/** A sheet body keyed on its state, so the content starts afresh when the state changes. */
fun StateSheet(
    modifier: Modifier?, title: String?, onDismiss: (() -> Unit)?, state: Any?,
    content: Function3<ColumnScope, Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int,
) = run(composer) {
    Column((modifier ?: Modifier).fillMaxWidth()) {
        if (title != null) Text(title, Modifier.padding(16.dp))
        key(state) { content.invoke(this, currentComposer, 0) }
    }
}

/** A sheet body for a value: its content slot, told of each new value through onValue. */
fun ValueSheet(
    modifier: Modifier?, title: String?, onDismiss: (() -> Unit)?, value: Any?, onValue: (Any?) -> Unit,
    content: Function3<ColumnScope, Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int,
) = run(composer) {
    androidx.compose.runtime.LaunchedEffect(value) { onValue(value) }
    Column((modifier ?: Modifier).fillMaxWidth()) {
        if (title != null) Text(title, Modifier.padding(16.dp))
        content.invoke(this, currentComposer, 0)
    }
}

/** The e-mail code entry: the code field (focused by focusRequester) and the resend button. */
fun EmailVerificationScreen(
    focusRequester: FocusRequester, state: EmailVerificationState, onEvent: (Any?) -> Unit,
    composer: Composer, changed: Int,
) = run(composer) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(state.email, color = LocalAppColors.current.texts.secondary)
        OutlinedTextField(
            value = state.code,
            onValueChange = { onEvent(CodeInput(it)) },
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp).focusRequester(focusRequester),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
        )
        TextButton(onClick = { onEvent(ResendAction.ResendCode) }, enabled = !state.resendLoading) {
            Text(stringResource(R.string.login_2fa_resend))
        }
    }
}
