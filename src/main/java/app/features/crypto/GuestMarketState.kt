/*
 * Market state for a guest, holding only the market price items result.
 */
package app.features.crypto

import app.convert.state.ConvertState

data class GuestMarketState(val marketPriceItemsResult: ConvertState) : MarketState {

    override fun toString(): String = "Guest(marketPriceItemsResult=$marketPriceItemsResult)"
}
