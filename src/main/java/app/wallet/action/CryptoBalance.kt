/*
 * Effect carrying one crypto balance, emitted when its wallet is tapped.
 */
package app.wallet.action

import com.velravik.domain.features.home.model.CryptoCurrencyBalance

data class CryptoBalance(
    val cryptoBalance: CryptoCurrencyBalance,
) : EffectAction
