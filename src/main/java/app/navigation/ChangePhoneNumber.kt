/*
 * Both fields have defaults, so ChangePhoneNumber() gives null data and false.
 */
package app.navigation

import com.velravik.domain.features.account.models.TwoFactorSetupData

data class ChangePhoneNumber(
    val data: TwoFactorSetupData? = null,
    val singleKycLevelType: Boolean = false,
) : Bound()
