/*
 * Action reporting which of the user's own bank accounts was chosen.
 */
package app.marketplace.offer

import com.velravik.domain.features.bankaccount.models.MyBankAccount

data class BankAccountSelected(
  val bankAccount: MyBankAccount,
) : MarketplaceAction
