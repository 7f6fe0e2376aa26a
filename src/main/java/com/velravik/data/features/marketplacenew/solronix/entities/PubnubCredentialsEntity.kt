/*
 * Holds four nullable credential strings under matching JSON keys. As a DataEntity it also carries
 * message, title and error, which its adapter fills.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.velravik.data.entity.DataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PubnubCredentialsEntity(
    @Json(name = "authKey")
    val authKey: String?,
    @Json(name = "cipherKey")
    val cipherKey: String?,
    @Json(name = "subscribeKey")
    val subscribeKey: String?,
    @Json(name = "uuid")
    val uuid: String?
): DataEntity()
