package com.velravik.domain.features.verification.models

import androidx.annotation.Keep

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

    companion object
}
