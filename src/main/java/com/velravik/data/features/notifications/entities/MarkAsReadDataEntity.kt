/*
 * Declares a JSON-mappable subclass of DataEntity that adds no fields of its own.
 */
package com.velravik.data.features.notifications.entities

import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
class MarkAsReadDataEntity : DataEntity()
