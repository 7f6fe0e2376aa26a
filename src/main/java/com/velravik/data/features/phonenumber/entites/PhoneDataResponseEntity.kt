/*
 * Data block of a phone response; its message, title and error come from DataEntity.
 */
package com.velravik.data.features.phonenumber.entites

import com.velravik.data.entity.DataEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PhoneDataResponseEntity: DataEntity()
