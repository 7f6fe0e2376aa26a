/*
 * Describes a choice among the offer owner's bank accounts, unlike SelectBankAccount, which lists
 * the user's own accounts.
 */
package app.marketplace.offer

import com.velravik.domain.features.marketplacenew.offerview.models.OfferBankAccountDomainModel

internal data class SelectOfferOwnerBankAccount(
    val bankAccounts: List<OfferBankAccountDomainModel>,
    val selectedBankAccount: OfferBankAccountDomainModel?,
) : FragmentComponent
