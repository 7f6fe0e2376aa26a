package app.ui4

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components2.composeIn

/** An on/off switch, in the compiled form its restart lambda calls. */
object ToggleRow {
    /** The switch shows checked; a flip hands the new value to onCheckedChange. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun ToggleRow(checked: Boolean, onCheckedChange: Function1<*, *>, modifier: Modifier?, composer: Composer, changed: Int) =
        composeIn(composer) {
            Switch(checked, { (onCheckedChange as (Boolean) -> Any?)(it) }, modifier ?: Modifier)
        }
}
