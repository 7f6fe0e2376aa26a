package app.phone.codeinput

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import app.ui.components2.BadgeIconContent
import components.PrimaryButton
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme

/* The phone number entry screen's parts, under the names its content calls them by. */

/** A bottom spacing that follows the software keyboard. */
object KeyboardPadding {
    /** The keyboard's height plus [percent], never less than [minHeight]. */
    @Composable
    fun rememberKeyboardHeight(minHeight: Dp = 0.dp, percent: Dp): State<Dp> {
        val density = LocalDensity.current
        val imeBottom = rememberUpdatedState(with(density) { WindowInsets.ime.getBottom(density).toDp() })
        return remember(minHeight, percent) { derivedStateOf { max(minHeight, imeBottom.value + percent) } }
    }
}

/** The system bars and cut-outs the content keeps clear of. */
object ScreenInsets {
    fun insetsPadding(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)

    @Composable
    fun currentInsets(): WindowInsets = WindowInsets.safeDrawing
}

/** The selected country's flag. */
object FlagBadge {
    @Composable
    fun BadgeIconContent(drawableRes: Int?) = BadgeIconContent(resId = drawableRes)
}

/** The screen's main button. */
object MainButton {
    @Composable
    fun renderLabel(text: String, onEvent: () -> Unit, modifier: Modifier, enabled: Boolean) =
        PrimaryButton(text = text, onClick = onEvent, modifier = modifier, enabled = enabled)
}

/** The screen's secondary, text-only button. */
object TextOnlyButton {
    @Composable
    fun LabeledButtonContent(text: String, onEvent: () -> Unit, modifier: Modifier, enabled: Boolean) {
        TextButton(onClick = onEvent, modifier = modifier, enabled = enabled, colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)) { Text(text) }
    }
}

/** A question with a confirm and a dismiss button; both only report the tap. */
object QuestionDialog {
    @Composable
    fun ConfirmDialogContent(
        title: String,
        message: String,
        confirmText: String,
        dismissText: String,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onConfirm, colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)) { Text(confirmText) } },
            dismissButton = { TextButton(onClick = onDismiss, colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)) { Text(dismissText) } },
            title = { Text(title) },
            text = { Text(message) },
        )
    }
}
