/*
 * A SetupState pairing a secret code string with its TwoFactorSetupData.
 */
package twofactor

import com.velravik.domain.features.account.models.TwoFactorSetupData

data class Enter2FACode(val secretCode: String, val setupData: TwoFactorSetupData) : SetupState()
