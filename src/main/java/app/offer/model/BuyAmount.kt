/*
 * Carries a buy amount as raw text; toString labels it Buy.
 */
package app.offer.model

import app.ui.components2.OfferMessage

data class BuyAmount(val amount: String) : OfferMessage() {
    override fun toString(): String {
        return "Buy(amount=$amount)"
    }
}
