/*
 * Describes one trade status by id and name, and whether it counts as cancelled.
 */
package app.room

data class TradeStatusesRoomEntity(
    val id: Long,
    val name: String,
    val isCancelled: Boolean
)
