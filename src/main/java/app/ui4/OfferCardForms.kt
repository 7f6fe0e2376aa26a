package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components2.composeIn
import offers.domain.OfferDomainModel

/** The offer cards in the compiled form that their restart lambdas call with the Composer in hand. */
object OfferCard {
    /**
     * One OfferCard per offer in [items], as ComposableContentScope restarts the list: a tap on a
     * card hands its offer to [onSelect] while [enabled]; a null modifier takes the default.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun show(items: List<*>, enabled: Boolean, onSelect: Function1<*, *>, modifier: Modifier?, composer: Composer, changed: Int) =
        composeIn(composer) {
            val select = { offer: OfferDomainModel -> if (enabled) (onSelect as Function1<Any?, Any?>)(offer) }
            Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                for (offer in items.filterIsInstance<OfferDomainModel>()) {
                    OfferCard(offer, { select(offer) }, { select(offer) })
                }
            }
        }
}
