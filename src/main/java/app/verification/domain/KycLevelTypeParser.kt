/*
 * Turns a raw type string into a KycLevelType by matching each constant's type field in order.
 */
package app.verification.domain

import com.velravik.domain.features.verification.models.KycLevelType

object KycLevelTypeParser {
    fun fromType(type: String): KycLevelType {
        KycLevelType.values().forEach { currentType: KycLevelType ->
            if (currentType.type == type) {
                return currentType
            }
        }

        // Unmatched strings yield NONE, not an UNKNOWN constant.
        return KycLevelType.NONE
    }
}
