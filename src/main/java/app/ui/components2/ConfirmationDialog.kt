package app.ui.components2

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A confirmation dialog: title, message, a confirm and a dismiss button. In compiled form, as
 * the Java composable lambdas call it with the Composer in hand; a bit set in [defaults] leaves
 * that argument to its default (0x10 the icon, 0x80 the modifier, 0x100 the container colour).
 */
object ConfirmationDialog {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(
        title: String,
        message: String,
        confirmText: String,
        dismissText: String,
        icon: Any?,
        onConfirm: Function0<Any?>,
        onDismiss: Function0<Any?>,
        modifier: Modifier?,
        containerColor: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composeIn(composer) {
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { TextButton(onClick = { onConfirm() }) { Text(confirmText) } },
            modifier = if (defaults and 0x80 != 0 || modifier == null) Modifier else modifier,
            dismissButton = { TextButton(onClick = { onDismiss() }) { Text(dismissText) } },
            title = { Text(title) },
            text = { Text(message) },
            containerColor = if (defaults and 0x100 != 0) AlertDialogDefaults.containerColor else Color(containerColor.toULong()),
        )
    }
}
