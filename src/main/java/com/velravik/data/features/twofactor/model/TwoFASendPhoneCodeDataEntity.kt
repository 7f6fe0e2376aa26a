/*
 * Empty DataEntity subclass; @JsonClass makes Moshi codegen generate its adapter.
 */
package com.velravik.data.features.twofactor.model

import com.velravik.data.entity.DataEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TwoFASendPhoneCodeDataEntity : DataEntity()
