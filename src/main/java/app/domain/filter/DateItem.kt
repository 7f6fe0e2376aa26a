/*
 * Holds one ZonedDateTime as an ArgsFactory header, and equality and hashing use that date alone.
 */
package app.domain.filter

import java.time.ZonedDateTime

class DateItem (
    @JvmField
    val date: ZonedDateTime
) : ArgsFactory {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateItem) return false

        // ZonedDateTime equality also checks the zone, so the same instant in two zones counts as
        // different.
        if (date != other.date) return false

        return true
    }

    override fun hashCode(): Int {
        return date.hashCode()
    }

    override fun toString(): String {
        return "Date(date=$date)"
    }
}
