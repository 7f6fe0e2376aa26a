/*
 * Describes a checked recipient: its type, whether it is valid and external, its network, and a
 * blockchain id that defaults to -1 when not given.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.core3.DomainModel

@JsonClass(generateAdapter = true)
data class SendoutRecipientEntity(
    @Json(name = "type") val type: String? = null,
    @Json(name = "valid") val valid: Boolean = false,
    @Json(name = "external") val external: Boolean = false,
    @Json(name = "network") val network: String? = null,
    @Json(name = "blockchainId") val blockchainId: Long? = -1L
) : DomainModel
