/*
 * Describes one currency by code, id and name, and whether it is crypto.
 */
package app.room

data class CurrencyRoomEntity(
    val code: String,
    val id: Long,
    val name: String,
    val isCrypto: Boolean
)
