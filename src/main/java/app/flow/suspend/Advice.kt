/*
 * Holds the remaining-limit text, formatted as an amount followed by a fiat code.
 */
package app.flow.suspend

data class Advice(
    val limitLeft: String,
) : LimitAdvice, ErrorState
