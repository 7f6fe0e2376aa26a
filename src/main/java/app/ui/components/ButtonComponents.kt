package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components2.PrimaryTextButton
import app.ui.components2.composeIn

/** The app's filled text button, as its restart lambda (ButtonActionFunction, kind 0) calls it. */
object ButtonComponents {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(changed: Int, composer: Composer, modifier: Modifier, text: String, onClick: () -> Unit, enabled: Boolean) =
        composeIn(composer) { PrimaryTextButton(text, onClick, modifier, enabled) }
}
