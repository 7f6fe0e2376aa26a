/*
 * Pairs a crypto code with a market price, price code and optional name.
 */
package app.market

data class MarketPriceItem(
    val cryptoCode: String,
    val marketPrice: String,
    @JvmField
    val marketPriceCode: String,
    val cryptoName: String?
)
