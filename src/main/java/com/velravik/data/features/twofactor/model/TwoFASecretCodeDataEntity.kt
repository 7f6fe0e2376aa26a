/*
 * Payload holding a nullable secret, alongside the message, title and error that DataEntity
 * provides.
 */
package com.velravik.data.features.twofactor.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
class TwoFASecretCodeDataEntity(@Json(name = "secret") val secret: String?) : DataEntity()
