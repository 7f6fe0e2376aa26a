/*
 * Pairs a best offer's price and margin, both kept as strings, in one Serializable domain value.
 */
package com.velravik.domain.features.marketplace.models

import androidx.annotation.Keep
import app.core3.DomainModel
import java.io.Serializable

@Keep
data class BestOfferDomainModel(
   val price: String,
   val margin: String
) : DomainModel, Serializable
