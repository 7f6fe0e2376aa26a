/*
 * Empty DataEntity subclass; its adapter fills the inherited message, title and error.
 */
package com.velravik.data.features.resetpassword.entities

import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
class SmsVerificationCodeDataEntity : DataEntity()
