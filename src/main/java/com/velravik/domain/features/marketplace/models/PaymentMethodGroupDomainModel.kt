/*
 * Groups payment method models under one id, name and slug, so a whole group travels as one
 * Serializable domain value.
 */
package com.velravik.domain.features.marketplace.models

import androidx.annotation.Keep
import app.core3.DomainModel
import java.io.Serializable

@Keep
data class PaymentMethodGroupDomainModel(
   val id: Long,
   val name: String,
   val slug: String,
   val paymentMethods: List<PaymentMethodDomainModel>
) : DomainModel, Serializable
