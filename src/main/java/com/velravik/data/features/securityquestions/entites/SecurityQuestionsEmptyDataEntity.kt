/*
 * A DataEntity subclass with no fields of its own, mapped by Moshi through @JsonClass.
 */
package com.velravik.data.features.securityquestions.entites

import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
class SecurityQuestionsEmptyDataEntity: DataEntity()
