/*
 * Groups currency entries into separate fiat and crypto lists.
 */
package app.room

data class CurrenciesRoomEntity(
    val fiatCurrency: List<CurrencyRoomEntity>,
    val crypto: List<CurrencyRoomEntity>
)
