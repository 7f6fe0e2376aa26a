/*
 * Models one verification level as parsed from JSON, with every field optional, and converts it
 * into a domain model in which no field is null.
 */
package com.velravik.data.features.verification.entities

import com.velravik.domain.features.verification.models.KycLevelStatus
import com.velravik.domain.features.verification.models.KycLevelType
import com.velravik.domain.features.verification.models.KycVerificationLimitDomainModel
import com.velravik.domain.features.verification.models.KycVerificationTypeDomainModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key rejectReason, singular, fills the list property rejectReasons.
 */
@JsonClass(generateAdapter = true)
data class KycVerificationTypeEntity(
    @Json(name = "type") val type: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "rejectReason") val rejectReasons: List<String>? = null,
    @Json(name = "attempts") val attempts: Int? = null,
    @Json(name = "limit") val limit: KycVerificationLimitEntity? = null
) {
    /**
     * A missing type or status reaches fromType or fromStatus as an empty string, and a missing
     * attempts becomes -1. A missing limit, or missing fields inside it, gives an empty currency
     * and 0.0. For example {"type":"A"} yields attempts -1 and limit ("", 0.0).
     */
    fun toDomainModel(): KycVerificationTypeDomainModel = KycVerificationTypeDomainModel(
        type = KycLevelType.fromType(type.orEmpty()),
        status = KycLevelStatus.fromStatus(status.orEmpty()),
        rejectReasons = rejectReasons.orEmpty(),
        attempts = attempts ?: -1,
        limit = limit?.let {
            KycVerificationLimitDomainModel(
                currencyCode = it.currencyCode.orEmpty(),
                amount = it.amount ?: 0.0
            )
        } ?: KycVerificationLimitDomainModel(currencyCode = "", amount = 0.0)
    )
}
