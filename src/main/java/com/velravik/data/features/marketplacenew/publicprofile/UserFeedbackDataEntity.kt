/*
 * Feedback page payload with required meta, item list and count totals; every constructor argument
 * is non-null, so a JSON reader must supply all three.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity
import app.core3.DomainModel

@JsonClass(generateAdapter = true)
data class UserFeedbackDataEntity(
    @Json(name = "meta") val meta: UserFeedbackMetaEntity,
    @Json(name = "items") val items: List<UserFeedbackItemEntity>,
    @Json(name = "feedbackCount") val feedbackCount: UserFeedbackCountEntity
) : DataEntity(), DomainModel
