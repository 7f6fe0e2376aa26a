/*
 * An event carrying the crypto balance the user tapped.
 */
package app.wallet.action

import com.velravik.domain.features.home.model.CryptoCurrencyBalance

data class CryptoBalanceClick(
    val crypto: CryptoCurrencyBalance
) : WalletEvent
