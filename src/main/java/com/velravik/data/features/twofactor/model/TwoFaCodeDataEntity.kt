/*
 * Empty DataEntity subclass given a generated Moshi adapter by @JsonClass.
 */
package com.velravik.data.features.twofactor.model

import com.velravik.data.entity.DataEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TwoFaCodeDataEntity : DataEntity()
