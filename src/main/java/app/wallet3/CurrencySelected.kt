/*
 * Navigation event that carries the wallet picked in the currency selection sheet.
 */
package app.wallet3

import app.wallet3.BalanceViewModel as CurrencySelectionViewModel
import com.velravik.domain.features.wallet.models.WalletModel

data class CurrencySelected(val walletModel: WalletModel) : CurrencySelectionViewModel.Navigation()
