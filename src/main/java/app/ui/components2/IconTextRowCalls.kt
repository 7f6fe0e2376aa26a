package app.ui.components2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import theme.LocalAppColors

/** A line of text, in the compiled form that its restart lambda calls: the flags first, the Composer in hand. */
object IconTextRow {
    /** The label in secondary text; a null modifier takes the default. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(changed: Int, changed1: Int, composer: Composer, modifier: Modifier?, label: String) = composeIn(composer) {
        Text(label, modifier ?: Modifier, color = LocalAppColors.current.text.secondary, fontSize = 14.sp)
    }
}
