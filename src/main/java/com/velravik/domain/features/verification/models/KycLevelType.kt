package com.velravik.domain.features.verification.models

import androidx.annotation.Keep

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

    companion object
}
