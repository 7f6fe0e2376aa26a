package com.velravik.data.features.marketplace.entites

import app.json.Json
import app.json.JsonClass
import com.velravik.data.entity.DataEntity

/**
 * The adapter also reads message, title and error, which it assigns after construction.
 */
@JsonClass(generateAdapter = true)
data class PaymentMethodGroupDataEntity(
    @Json(name = "paymentMethodGroups")
    val paymentMethodGroups: List<PaymentMethodGroupEntity>? = null
) : DataEntity()
