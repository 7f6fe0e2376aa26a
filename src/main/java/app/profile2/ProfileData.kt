package app.profile2

import app.currency.domain.CurrencyItemDomainModel
import app.core3.DomainModel
import app.domain.UserProfileModel

/**
 * Profile and balance may be absent; a currency is always required.
 */
data class ProfileData(
    val profile: UserProfileModel?,
    val currency: CurrencyItemDomainModel,
    val balance: BalanceData?
): DomainModel
