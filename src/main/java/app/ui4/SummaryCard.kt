package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components2.composeIn

/** A card listing items, in the compiled form that its restart lambdas call with the Composer in hand. */
object SummaryCard {
    /**
     * One row per item, each handing its item to [onSelect] when tapped while [enabled]; a null
     * modifier takes the default.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun render(items: List<*>, enabled: Boolean, onSelect: Function1<*, *>, modifier: Modifier?, composer: Composer, changed: Int) =
        composeIn(composer) {
            Column(modifier ?: Modifier) {
                for (item in items) {
                    Text(
                        item.toString(),
                        Modifier.fillMaxWidth().clickable(enabled) { (onSelect as Function1<Any?, Any?>)(item) }.padding(vertical = 12.dp),
                    )
                }
            }
        }

    /** The same card, as the variant with its modifier in hand calls it. */
    @JvmStatic
    fun show(items: List<*>, enabled: Boolean, onSelect: Function1<*, *>, modifier: Modifier?, composer: Composer, changed: Int) =
        render(items, enabled, onSelect, modifier, composer, changed)
}
