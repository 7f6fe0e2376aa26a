/*
 * Effect for a quick action; wallets is null until a profile balance is loaded.
 */
package app.wallet.action

import app.verification.domain.TransactionType
import com.velravik.domain.features.home.model.CryptoCurrencyBalance

data class SelectWallet(
    val action: TransactionType,
    val wallets: List<CryptoCurrencyBalance>?,
) : EffectAction
