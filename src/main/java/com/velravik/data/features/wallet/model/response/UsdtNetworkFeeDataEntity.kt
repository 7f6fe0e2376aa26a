/*
 * A fee payload of a nullable currency string and fee breakdown; its message, title and error
 * fields come from DataEntity.
 */
package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
data class UsdtNetworkFeeDataEntity(
    @Json(name = "currency")
    val currency: String?,
    @Json(name = "fee")
    val fee: UsdtFeeEntity?
) : DataEntity()
