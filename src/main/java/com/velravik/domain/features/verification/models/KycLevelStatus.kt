package com.velravik.domain.features.verification.models

import androidx.annotation.Keep
import app.verification.domain.KycLevelStatusParser

/**
 * Each status string is the constant's name in lowercase.
 */
@Keep
enum class KycLevelStatus(val status: String) {
    NOT_AVAILABLE("not_available"),
    NOT_VERIFIED("not_verified"),
    VERIFIED("verified"),
    PENDING("pending"),
    REJECTED("rejected"),
    UNKNOWN("unknown");

    companion object {
        /** The entry whose status string equals status; see KycLevelStatusParser for the fallback. */
        fun fromStatus(status: String): KycLevelStatus = KycLevelStatusParser.fromStatus(status)
    }
}
