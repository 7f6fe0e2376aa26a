package sendout4

import androidx.lifecycle.viewModelScope
import app.core3.DomainModelList
import app.domain.UserNameDomainModel
import app.domain.model.WalletsDomainModel as WalletsData
import kotlinx.coroutines.launch

/**
 * Does nothing unless a wallet exists for walletCurrencyCode. currencyName is null when that code
 * is not listed.
 */
private fun SendoutViewModel.fetchRecipientState(
    usernameState: UserNameDomainModel,
    walletState: WalletsData,
    cryptoDetailsState: DomainModelList,
    walletCurrencyCode: String,
    offerId: String,
) {
    currentUser.userName = usernameState.userName
    val currencyName = cryptoDetailsState.list
        .firstOrNull { it.code == walletCurrencyCode }
        ?.name
    val retryAction = { retryFetchRecipient(offerId) }
    val wallet = walletState.wallets.firstOrNull { it.currencyCode == walletCurrencyCode }
    if (wallet != null) {
        val fetchRecipientCallback = {
            onRecipientFetched(wallet, walletCurrencyCode, currencyName, retryAction)
        }
        viewModelScope.launch {
            fetchRecipientAndPaymentsTask(wallet, walletCurrencyCode, fetchRecipientCallback)
        }
    }
}
