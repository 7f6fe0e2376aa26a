/*
 * Deep-link event carrying a KYC level, its status and a limit. The presenter reads only the level
 * and status.
 */
package app.trade.state

import app.ui4.BundleCompat

import com.velravik.domain.features.verification.models.KycLevelStatus
import com.velravik.domain.features.verification.models.KycLevelType

data class KycVerificationStatus(val verificationType : KycLevelType, val verificationStatus : KycLevelStatus, val limitAmount: String, val limitAmountCurrency: String) : BundleCompat()
