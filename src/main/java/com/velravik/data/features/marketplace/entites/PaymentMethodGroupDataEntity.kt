/*
 * Wraps the list of payment method groups; the message, title and error values it carries are
 * inherited from DataEntity.
 */
package com.velravik.data.features.marketplace.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
data class PaymentMethodGroupDataEntity(
    @Json(name = "paymentMethodGroups")
    val paymentMethodGroups: List<PaymentMethodGroupEntity>? = null
) : DataEntity()
