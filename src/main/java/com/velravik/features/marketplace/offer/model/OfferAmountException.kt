/*
 * Closed set of errors for an offer amount that fails a check: too little crypto, or below the
 * minimum or above the maximum offer limit. Each one passes a null message to RuntimeException.
 */
package com.velravik.features.marketplace.offer.model

sealed class OfferAmountException(message: String?) : RuntimeException(message) {

    /**
     * As a data class, equality and hash use only difference and cryptoCurrencyCode; toString adds
     * the message, which stays null.
     */
    data class NotEnoughCrypto(
        val difference: String,
        val cryptoCurrencyCode: String
    ) : OfferAmountException(null) {
        override fun toString(): String {
            return "NotEnoughCrypto(message=$message, difference=$difference, cryptoCurrencyCode=$cryptoCurrencyCode)"
        }
    }

    class AmountBelowMinOfferLimit : OfferAmountException(null) {
        override fun toString(): String {
            return "AmountBelowMinOfferLimit(message=$message)"
        }

        /**
         * Compares only messages. Since every instance has a null message, any two instances are
         * equal and hashCode returns 0.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AmountBelowMinOfferLimit) return false

            if (message != other.message) return false

            return true
        }

        override fun hashCode(): Int {
            return message?.hashCode() ?: 0
        }
    }

    class AmountAboveMaxOfferLimit : OfferAmountException(null) {
        override fun toString(): String {
            return "AmountAboveMaxOfferLimit(message=$message)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AmountAboveMaxOfferLimit) return false

            if (message != other.message) return false

            return true
        }

        override fun hashCode(): Int {
            return message?.hashCode() ?: 0
        }
    }
}
