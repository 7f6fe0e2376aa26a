/*
 * A payment method country with an id and two codes, iso and iso3; @Parcelize generates its
 * Parcelable code, alongside Serializable.
 */
package com.velravik.domain.features.marketplacenew.offerview.models

import android.os.Parcelable
import androidx.annotation.Keep
import app.core3.DomainModel
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Keep
@Parcelize
data class OfferPaymentMethodCountryDomainModel(
    val id: Long,
    val iso: String,
    val iso3: String
) : DomainModel, Serializable, Parcelable
