/*
 * Event listing these wallets; the pick becomes the from-currency.
 */
package hedging.convert

import com.velravik.domain.features.wallet.models.WalletModel

internal data class ShowCurrencySelectorFrom(val wallets: List<WalletModel>) : CurrencySelectorEvent()
