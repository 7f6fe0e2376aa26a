/*
 * Holds one currency's amounts and fees from a sendout review response as nullable strings that
 * default to null, and converts them to the domain model.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import sendout2.SendoutReviewCurrencyDomainModel

@JsonClass(generateAdapter = true)
data class SendoutReviewCurrencyEntity(
    @Json(name = "actualAmount") val actualAmount: String? = null,
    @Json(name = "currencyCode") val currencyCode: String? = null,
    @Json(name = "finalAmount") val finalAmount: String? = null,
    @Json(name = "velravikFee") val velravikFee: String? = null,
    @Json(name = "networkFee") val networkFee: String? = null
) {
    /**
     * Replaces each null with an empty string and carries velravikFee over as platformFee.
     */
    fun toRequestEntity() = SendoutReviewCurrencyDomainModel(
        actualAmount = actualAmount.orEmpty(),
        currencyCode = currencyCode.orEmpty(),
        finalAmount = finalAmount.orEmpty(),
        platformFee = velravikFee.orEmpty(),
        networkFee = networkFee.orEmpty()
    )
}
