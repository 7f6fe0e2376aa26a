package com.velravik.data.features.wallet.model.response

import app.json.Json
import app.json.JsonClass
import com.velravik.data.entity.DataEntity

/**
 * message, title and error are inherited from DataEntity and set by the adapter after
 * construction.
 */
@JsonClass(generateAdapter = true)
data class UsdtNetworkFeeDataEntity(
    @Json(name = "currency")
    val currency: String?,
    @Json(name = "fee")
    val fee: UsdtFeeEntity?
) : DataEntity()
