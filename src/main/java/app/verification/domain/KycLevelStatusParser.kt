/*
 * Turns a raw status string into a KycLevelStatus by matching each constant's status field in
 * declaration order.
 */
package app.verification.domain

import com.velravik.domain.features.verification.models.KycLevelStatus

object KycLevelStatusParser {
    fun fromStatus(status: String): KycLevelStatus {
        KycLevelStatus.values().forEach { currentStatus: KycLevelStatus ->
            if (currentStatus.status == status) {
                return currentStatus
            }
        }

        // Any unmatched string yields UNKNOWN rather than an exception.
        return KycLevelStatus.UNKNOWN
    }
}
