package com.velravik.data.features.marketplace.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.velravik.data.entity.ResponseEntity
import com.velravik.domain.features.marketplace.models.BestOfferDomainModel
import com.velravik.domain.features.marketplace.models.PaymentMethodDomainModel
import com.velravik.domain.features.marketplace.models.PaymentMethodGroupDomainModel

import marketplace.PaymentMethodGroupDomainSet

@JsonClass(generateAdapter = true)
data class PaymentMethodGroupResponseEntity(
    @Json(name = "data")
    val data: PaymentMethodGroupDataEntity? = null
) : ResponseEntity() {
    fun toDomain(): PaymentMethodGroupDomainSet {
        // A missing data object or group list yields an empty set rather than an error, and a
        // group with no method list gets an empty list.
        val paymentMethodGroups = data?.paymentMethodGroups?.map { group ->
            val paymentMethods = group.paymentMethods?.map { method ->
                val bestOffer = method.bestOffer
                PaymentMethodDomainModel(
                    id = method.id ?: 0L,
                    name = method.name ?: "",
                    slug = method.slug ?: "",
                    bestOffer = bestOffer?.let {
                        // A method without a best offer still gets BestOfferDomainModel("", ""),
                        // so an absent offer shows up as empty price and margin strings.
                        BestOfferDomainModel(
                            it.price ?: "",
                            it.margin ?: ""
                        )
                    } ?: BestOfferDomainModel("", "")
                )
            } ?: emptyList()
            PaymentMethodGroupDomainModel(
                id = group.id ?: 0L,
                name = group.name ?: "",
                slug = group.slug ?: "",
                paymentMethods = paymentMethods
            )
        } ?: emptyList()

        return PaymentMethodGroupDomainSet(paymentMethodGroups = paymentMethodGroups)
    }
}
