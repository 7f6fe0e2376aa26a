/*
 * Version-check payload with a force_update flag that defaults to false when absent, plus
 * inherited message, title and error fields.
 */
package com.velravik.data.features.checkversion

import com.velravik.data.entity.DataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.core3.DomainModel

@JsonClass(generateAdapter = true)
class CheckVersionDataEntity(
    @Json(name = "force_update")
    val forceUpdate: Boolean = false
) : DataEntity(), DomainModel
