/*
 * Holds one country's optional id, name, ISO codes and currency code.
 */
package app.room

data class CountryRoomEntity(
    val id: Long?,
    val name: String?,
    val iso: String?,
    val iso3: String?,
    val currencyCode: String?
)
