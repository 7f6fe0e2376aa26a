package com.velravik.domain.features.verification.models

import androidx.annotation.Keep
import app.verification.domain.KycLevelTypeParser

/**
 * The type strings are lowercase, unlike the mixed-case constant names.
 */
@Keep
enum class KycLevelType(val type: String) {
    Email("email"),
    Phone("phone"),
    ID("id"),
    Address("address"),
    Video("video"),
    NONE("none");

    companion object {
        /** The entry whose type string equals type; see KycLevelTypeParser for the fallback. */
        fun fromType(type: String): KycLevelType = KycLevelTypeParser.fromType(type)
    }
}
