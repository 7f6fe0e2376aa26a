package account

import app.domain.UserProfileDomainModel

/**
 * Profile plus language and currency strings. Equality compares all three fields.
 */
data class AccountData(
    val userProfile: UserProfileDomainModel,
    val language: String,
    val currency: String
)
