/*
 * Runtime exception that carries an error code and optional fiat and bitcoin amount strings beside
 * its message.
 */
package com.velravik.features.lightning.receive.models

data class LightningDepositExceededInFiatAndBitcoinException(
    override val message: String?,
    val code: String,
    val amountFiat: String?,
    val amountBitcoin: String?,
) : RuntimeException(message)
