/*
 * Holds one ZonedDateTime as a PaymentStatus; toString prints Date(date=…) rather than the class
 * name.
 */
package app.lightning2

import java.time.ZonedDateTime

data class LightningDate(

    val date: ZonedDateTime,
) : PaymentStatus {

    override fun toString(): String {
        return "Date(date=$date)"
    }
}
