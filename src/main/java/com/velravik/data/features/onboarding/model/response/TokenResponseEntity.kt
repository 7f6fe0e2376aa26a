/*
 * Moshi-serializable token response that also turns its payload into a TokensDomainModel.
 */
package com.velravik.data.features.onboarding.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import app.tokens.TokensDomainModel

import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
data class TokenResponseEntity(
        @Json(name = "data") val data: TokenDataEntity?
) : ResponseEntity() {

    /**
     * Recomputed on each read: passes refreshToken then accessToken, and with null data returns a
     * model built from two empty strings.
     */
    val credentials: TokensDomainModel
        get() = data?.let {
            TokensDomainModel(
                    it.refreshToken,
                    it.accessToken
            )
        } ?: TokensDomainModel("", "")
}
