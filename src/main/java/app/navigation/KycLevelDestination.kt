package app.navigation

import com.velravik.domain.features.verification.models.KycLevelType

/**
 * Shows the information dialog of a verified KYC level.
 */
data class KycLevelDestination(val kycLevelType: KycLevelType) : Bound()
