package app.navigation

import com.velravik.domain.features.account.models.TwoFactorSetupData

/**
 * Two-factor setup through the phone number screen; flag is its singleKycLevelType argument.
 */
data class TwoFactorRequest(val setupData: TwoFactorSetupData?, val flag: Boolean) : Bound()
