/*
 * Describes one payment method by id, name and slug, with its best offer nested; Java
 * serialization works only because BestOfferDomainModel is Serializable too.
 */
package com.velravik.domain.features.marketplace.models

import androidx.annotation.Keep
import app.core3.DomainModel
import java.io.Serializable

@Keep
data class PaymentMethodDomainModel(
    val id: Long,
    val name: String,
    val slug: String,
    val bestOffer: BestOfferDomainModel
) : DomainModel, Serializable
