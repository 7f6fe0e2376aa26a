/*
 * Carries the date that heads one group of wallet transactions.
 */
package app.wallet.transactions

import java.time.ZonedDateTime

data class DateHeader(
    val date: ZonedDateTime
)
