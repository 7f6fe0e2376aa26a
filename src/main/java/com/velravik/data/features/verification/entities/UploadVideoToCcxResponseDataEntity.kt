/*
 * The body of an upload-video response; it declares no fields of its own, so all of its properties
 * come from DataEntity.
 */
package com.velravik.data.features.verification.entities

import com.velravik.data.entity.DataEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UploadVideoToCcxResponseDataEntity : DataEntity()
