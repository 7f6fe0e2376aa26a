/*
 * Holds one active offer row, with price and limits already formatted as strings and an optional
 * margin.
 */
package offers

data class ActiveOfferItemData (
    val offerId: String,
    val paymentMethodName: String,
    val paymentMethodLabel: String,
    val fiatCurrencyPrice: String,
    val cryptoCurrencyCode: String,
    val limits: String,
    val offerMargin: Double?,
    val percentPerUsd: Double,
    val offerType: String,
    val tags: List<String>
)
