package app.ui.components2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui.compose2.ActionCard

/**
 * The action card (app.ui.compose2.ActionCard) shown as a dialog, in the compiled form that its
 * restart lambda (app.ui.compose2.CloseIconBlock) calls: the title, the description, the two
 * buttons' labels, the dialog's properties (bit 4 of [defaults]: not given), the primary action,
 * which the card's close button and a dismissal also run, the secondary action, and the icon with
 * its packed tint.
 */
@Suppress("UNUSED_PARAMETER")
fun render(
    title: String, description: String, label: String, secondaryLabel: String, properties: DialogProperties?,
    onClick: () -> Unit, onSecondaryClick: () -> Unit, icon: Painter?, iconTint: Long,
    composer: Composer, changed: Int, defaults: Int,
) = composeIn(composer) {
    val dialogProperties = if (defaults and 16 != 0 || properties == null) DialogProperties() else properties
    Dialog(onDismissRequest = onClick, properties = dialogProperties) {
        ActionCard(title, icon, Color(iconTint.toULong()), description, onClick, label, secondaryLabel, onSecondaryClick)
    }
}
