/*
 * A SetupStep carrying TwoFactorSetupData, compared by value as a data class.
 */
package twofactor

import com.velravik.domain.features.account.models.TwoFactorSetupData

data class EnterCode(val twoFactorSetupData: TwoFactorSetupData) : SetupStep()
