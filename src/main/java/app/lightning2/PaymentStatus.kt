package app.lightning2

/**
 * The header of a group of Lightning transactions: the day they fall on, or none.
 */
sealed interface PaymentStatus

/** A group with no date to show. */
object PaymentStatusNone : PaymentStatus
