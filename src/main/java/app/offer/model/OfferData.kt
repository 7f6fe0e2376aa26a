/*
 * Groups an offer's details with its input mode, optional wallet data (null allowed), warning list
 * and accepted bank accounts in one value.
 */
package app.offer.model

import com.velravik.domain.features.bankaccount.models.AcceptedOfferBankAccounts
import com.velravik.domain.features.marketplacenew.offerview.models.OfferDetailsDomainModel

data class OfferData(
    val offer: OfferDetailsDomainModel,
    val inputMode: InputMode,
    val walletData: WalletData?,
    val warnings: List<OfferAlert>,
    val bankAccounts: AcceptedOfferBankAccounts,
)
