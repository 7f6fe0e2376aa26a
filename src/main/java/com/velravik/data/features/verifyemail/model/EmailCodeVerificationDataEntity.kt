/*
 * Empty JSON model whose message, title and error come from DataEntity.
 */
package com.velravik.data.features.verifyemail.model

import com.velravik.data.entity.DataEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EmailCodeVerificationDataEntity : DataEntity()
