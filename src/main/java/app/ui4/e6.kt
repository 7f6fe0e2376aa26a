package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

/** The body text style, for the hand-compiled composables that take the Composer themselves. */
object e6 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(composer: Composer): TextStyle = bodyTextStyle()
}
