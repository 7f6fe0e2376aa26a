package app.kyc2

import com.velravik.domain.features.verification.models.KycLevelType

/** The tapped level was rejected: the rejection dialog offers a retry while attempts are left. */
data class VerificationRejected(val type: KycLevelType, val rejectReasons: List<String>, val attempt: Int) : KycEvent()
