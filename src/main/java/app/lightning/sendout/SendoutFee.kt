/*
 * Fee pair for display: a BTC text and a USD text.
 */
package app.lightning.sendout

data class SendoutFee(
    val feeBtc: String,
    val feeUsd: String
)
