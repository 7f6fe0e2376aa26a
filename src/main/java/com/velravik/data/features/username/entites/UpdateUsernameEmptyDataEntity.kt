package com.velravik.data.features.username.entites

import com.velravik.data.entity.DataEntity
import com.squareup.moshi.JsonClass

/**
 * Adds nothing to DataEntity; its adapter fills message, title and error.
 */
@JsonClass(generateAdapter = true)
class UpdateUsernameEmptyDataEntity : DataEntity()
