/*
 * Event listing these wallets; the pick becomes the to-currency.
 */
package hedging.convert

import com.velravik.domain.features.wallet.models.WalletModel

internal data class ShowCurrencySelectorTo(val wallets: List<WalletModel>) : CurrencySelectorEvent()
