/*
 * Change-password payload that adds nothing to DataEntity; Moshi generates its adapter.
 */
package com.velravik.data.features.password.entites

import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
class ChangePasswordDataEntity : DataEntity()
