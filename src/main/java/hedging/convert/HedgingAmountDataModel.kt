/*
 * Texts for both amount fields, written by onAmount with watchers detached.
 */
package hedging.convert

data class HedgingAmountDataModel(
    var from: String,
    var to: String
)
