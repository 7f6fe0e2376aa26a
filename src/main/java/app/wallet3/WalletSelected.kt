/*
 * Navigation event that carries the wallet tapped in the wallet selection sheet.
 */
package app.wallet3

import app.wallet3.WalletViewModel as SelectWalletViewModel
import com.velravik.domain.features.wallet.models.WalletModel

data class WalletSelected(val walletModel: WalletModel) : SelectWalletViewModel.Navigation()
