/*
 * Moshi adapter objects that convert between JSON strings and BigDecimal, ZonedDateTime and
 * several enums used by the Lightning and SolroNix models. Each nested object pairs a @FromJson
 * method with a @ToJson method, and Moshi picks them by parameter and return type once the object
 * is registered with a Moshi builder. The objects share no state, so their methods can be called
 * in any order. The enum readers never throw on an unrecognised string: each falls back to a
 * default constant. BigDecimal and ZonedDateTime parsing, by contrast, throws on malformed text.
 */
package com.velravik.data.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.solronix.domain.EscrowStatus
import app.solronix.domain.SolroNixEventType
import java.math.BigDecimal
import java.time.ZonedDateTime
import lightning.LightningTransactionType
import lightning.TransactionStatus

internal object TypeAdapters {

    /**
     * Values are written as quoted JSON strings, so no precision is lost to a double conversion.
     * toString keeps the scale, so 1.50 stays "1.50", and it may use exponent form such as 1E+3,
     * which the constructor reads back unchanged.
     */
    internal object BigDecimalAdapter {

        /**
         * Throws NumberFormatException for text that is not a decimal, such as "abc".
         */
        @FromJson
        fun fromJson(string: String): BigDecimal {
            return BigDecimal(string)
        }

        @ToJson
        fun toJson(value: BigDecimal): String {
            return value.toString()
        }

    }

    internal object ZonedDateTimeAdapter {

        /**
         * The text must be in ISO zoned date-time form, with an offset and optionally a bracketed
         * region ID; anything else throws DateTimeParseException.
         */
        @FromJson
        fun fromJson(string: String): ZonedDateTime {
            return ZonedDateTime.parse(string)
        }

        /**
         * toString writes that same ISO form, including the region ID when one is present, so
         * values round-trip through fromJson.
         */
        @ToJson
        fun toJson(value: ZonedDateTime): String {
            return value.toString()
        }

    }

    internal object LightningTransactionStatusAdapter {

        @FromJson
        fun fromJson(string: String): TransactionStatus {
            // Any string other than the two listed reads as FAILED, including "failed" itself and
            // unrecognised or differently cased text, so FAILED round-trips through "failed"
            // without its own branch.
            return when (string) {
                "pending" -> TransactionStatus.PENDING
                "completed" -> TransactionStatus.COMPLETED
                else -> TransactionStatus.FAILED
            }
        }

        @ToJson
        fun toJson(value: TransactionStatus): String {
            // There is no else branch, so a new TransactionStatus constant stops this from
            // compiling until it is mapped here.
            return when (value) {
                TransactionStatus.PENDING -> "pending"
                TransactionStatus.COMPLETED -> "completed"
                TransactionStatus.FAILED -> "failed"
            }
        }

    }

    internal object LightningTransactionTypeAdapter {

        @FromJson
        fun fromJson(string: String): LightningTransactionType {
            // Only the exact text "lightning-sendout" gives SENDOUT; "lightning-deposit" and every
            // other string fall back to DEPOSIT.
            return when (string) {
                "lightning-sendout" -> LightningTransactionType.SENDOUT
                else -> LightningTransactionType.DEPOSIT
            }
        }

        @ToJson
        fun toJson(value: LightningTransactionType): String {
            return when (value) {
                LightningTransactionType.DEPOSIT -> "lightning-deposit"
                LightningTransactionType.SENDOUT -> "lightning-sendout"
            }
        }

    }

    internal object SolroNix {

        object TradeStatusAdapter {

            @FromJson
            fun fromJson(string: String): EscrowStatus {
                // Unmatched strings read as UNKNOWN, and so does the "unknown" that toJson writes,
                // so every constant round-trips.
                return when (string) {

                    "not_funded" -> EscrowStatus.NOT_FUNDED

                    "funds_processing" -> EscrowStatus.FUNDS_PROCESSING

                    "funds_processed" -> EscrowStatus.FUNDS_PROCESSED

                    "active_funded" -> EscrowStatus.ACTIVE_FUNDED

                    "reopened" -> EscrowStatus.REOPENED

                    "paid" -> EscrowStatus.PAID

                    "cancelled_system" -> EscrowStatus.CANCELLED_SYSTEM

                    "cancelled_buyer" -> EscrowStatus.CANCELLED_BUYER

                    "cancelled_seller" -> EscrowStatus.CANCELLED_SELLER

                    "released" -> EscrowStatus.RELEASED

                    "dispute_open" -> EscrowStatus.DISPUTE_OPEN

                    "dispute_won_seller" -> EscrowStatus.DISPUTE_WON_SELLER

                    "dispute_won_buyer" -> EscrowStatus.DISPUTE_WON_BUYER

                    else -> EscrowStatus.UNKNOWN
                }
            }

            @ToJson
            fun toJson(value: EscrowStatus): String {
                // This must stay the exact inverse of fromJson, because a misspelt string here
                // would be read back as UNKNOWN. With no else branch, a new EscrowStatus constant
                // will not compile until it is mapped.
                return when (value) {

                    EscrowStatus.NOT_FUNDED -> "not_funded"

                    EscrowStatus.FUNDS_PROCESSING -> "funds_processing"

                    EscrowStatus.FUNDS_PROCESSED -> "funds_processed"

                    EscrowStatus.ACTIVE_FUNDED -> "active_funded"

                    EscrowStatus.REOPENED -> "reopened"

                    EscrowStatus.PAID -> "paid"

                    EscrowStatus.CANCELLED_SYSTEM -> "cancelled_system"

                    EscrowStatus.CANCELLED_BUYER -> "cancelled_buyer"

                    EscrowStatus.CANCELLED_SELLER -> "cancelled_seller"

                    EscrowStatus.RELEASED -> "released"

                    EscrowStatus.DISPUTE_OPEN -> "dispute_open"

                    EscrowStatus.DISPUTE_WON_SELLER -> "dispute_won_seller"

                    EscrowStatus.DISPUTE_WON_BUYER -> "dispute_won_buyer"

                    EscrowStatus.UNKNOWN -> "unknown"

                }
            }

        }

        object SolroNixEventTypeAdapter {

            @FromJson
            fun fromJson(string: String): SolroNixEventType {
                // This uses the same fallback as the trade status adapter: unmatched strings
                // become UNKNOWN. "paid" and "released" also appear there, but Moshi chooses the
                // adapter by the target type, so the two do not clash.
                return when (string) {

                    "cancelled_by_seller" -> SolroNixEventType.CANCELLED_BY_SELLER

                    "cancelled_by_buyer" -> SolroNixEventType.CANCELLED_BY_BUYER

                    "cancelled_by_system" -> SolroNixEventType.CANCELLED_BY_SYSTEM

                    "escrow_funded" -> SolroNixEventType.ESCROW_FUNDED

                    "paid" -> SolroNixEventType.PAID

                    "cancelled" -> SolroNixEventType.CANCELLED

                    "pushed_by_mod" -> SolroNixEventType.PUSHED_BY_MOD

                    "flow_switched" -> SolroNixEventType.FLOW_SWITCHED

                    "released" -> SolroNixEventType.RELEASED

                    "dispute_started" -> SolroNixEventType.DISPUTE_STARTED

                    "dispute_awarded" -> SolroNixEventType.DISPUTE_AWARDED

                    "feedback_updated" -> SolroNixEventType.FEEDBACK_UPDATED

                    "chat_updated" -> SolroNixEventType.CHAT_UPDATED

                    else -> SolroNixEventType.UNKNOWN
                }
            }

            @ToJson
            fun toJson(value: SolroNixEventType): String {
                // The branches are in a different order from fromJson, but each constant still
                // maps to the string fromJson expects. UNKNOWN is written as "unknown" and read
                // back through the else branch.
                return when (value) {

                    SolroNixEventType.ESCROW_FUNDED -> "escrow_funded"

                    SolroNixEventType.PAID -> "paid"

                    SolroNixEventType.CANCELLED -> "cancelled"

                    SolroNixEventType.CANCELLED_BY_BUYER -> "cancelled_by_buyer"

                    SolroNixEventType.CANCELLED_BY_SELLER -> "cancelled_by_seller"

                    SolroNixEventType.CANCELLED_BY_SYSTEM -> "cancelled_by_system"

                    SolroNixEventType.PUSHED_BY_MOD -> "pushed_by_mod"

                    SolroNixEventType.RELEASED -> "released"

                    SolroNixEventType.DISPUTE_STARTED -> "dispute_started"

                    SolroNixEventType.DISPUTE_AWARDED -> "dispute_awarded"

                    SolroNixEventType.FLOW_SWITCHED -> "flow_switched"

                    SolroNixEventType.FEEDBACK_UPDATED -> "feedback_updated"

                    SolroNixEventType.CHAT_UPDATED -> "chat_updated"

                    SolroNixEventType.UNKNOWN -> "unknown"
                }
            }

        }

    }

}
