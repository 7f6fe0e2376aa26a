/*
 * Carries a sell amount as raw text; toString labels it Sell.
 */
package app.offer.model

import app.ui.components2.OfferMessage

data class SellAmount(val amount: String) : OfferMessage() {
    override fun toString(): String {
        return "Sell(amount=$amount)"
    }
}
