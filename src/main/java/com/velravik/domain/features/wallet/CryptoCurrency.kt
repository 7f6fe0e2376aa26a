/*
 * Lists supported crypto currencies, each pairing a lowercase full name with its symbol value.
 */
package com.velravik.domain.features.wallet

import androidx.annotation.Keep

@Keep
enum class CryptoCurrency(
    val fullName: String,
    val value: String
) {
    BTC("bitcoin", "BTC"),
    USDT("tether", "USDT"),
    ETH("ethereum", "ETH"),
    USDC("usdc", "USDC"),
    UNKNOWN("unknown", "")
}
