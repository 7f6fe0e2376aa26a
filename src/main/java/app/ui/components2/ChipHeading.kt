package app.ui.components2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.LocalAppColors

/** A heading over a group of chips, in the compiled form that its restart lambda calls: the flags first, the Composer in hand. */
object ChipHeading {
    /** The label in bold primary text; a null modifier takes the default. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, label: String) = composeIn(composer) {
        Text(label, modifier ?: Modifier, color = LocalAppColors.current.text.primary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    }
}
