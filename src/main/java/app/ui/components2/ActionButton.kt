package app.ui.components2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A screen's main action: the app's primary button with a text, in the compiled form Java calls. */
object ActionButton {
    /** The button; bit 0 of [defaults] marks the modifier as not given. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, text: String, onClick: () -> Unit) =
        composeIn(composer) {
            PrimaryTextButton(text, onClick, if (defaults and 1 != 0 || modifier == null) Modifier else modifier)
        }
}
