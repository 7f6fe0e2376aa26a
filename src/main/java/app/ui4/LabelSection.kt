package app.ui4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.components2.composeIn

/** A one-line label in a given colour, in the compiled form its restart lambda calls. */
object LabelSection {
    /** label in the packed colour; bit 2 of defaults (or a null modifier) leaves the modifier at its default. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderLabel(label: String, color: Long, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) {
            Text(label, if (modifier == null || defaults and 4 != 0) Modifier else modifier, color = Color(color.toULong()))
        }
}
