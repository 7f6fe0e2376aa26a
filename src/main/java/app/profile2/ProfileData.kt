/*
 * A domain model that pairs a currency with a profile and a balance, both nullable.
 */
package app.profile2

import app.currency.domain.CurrencyItemDomainModel
import app.core3.DomainModel
import app.domain.UserProfileDomainModel

data class ProfileData(
    val profile: UserProfileDomainModel?,
    val currency: CurrencyItemDomainModel,
    @JvmField
    val balance: BalanceData?
): DomainModel
