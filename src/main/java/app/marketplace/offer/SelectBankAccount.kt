/*
 * Describes a choice among the user's own bank accounts, where none may be selected.
 */
package app.marketplace.offer

import com.velravik.domain.features.bankaccount.models.MyBankAccount

internal data class SelectBankAccount(
    val bankAccounts: List<MyBankAccount>,
    val selectedBankAccount: MyBankAccount?,
) : FragmentComponent
