/*
 * Response payload that declares no properties beyond what DataEntity provides.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
class UserActionResponseDataEntity : DataEntity()
