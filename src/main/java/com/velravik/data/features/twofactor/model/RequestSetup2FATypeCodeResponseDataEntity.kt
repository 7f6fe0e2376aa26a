/*
 * Empty response payload that adds nothing to what DataEntity declares.
 */
package com.velravik.data.features.twofactor.model

import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
class RequestSetup2FATypeCodeResponseDataEntity : DataEntity()
