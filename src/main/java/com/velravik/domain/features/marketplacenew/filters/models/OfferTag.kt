/*
 * A tag made of a name and a slug; @Parcelize generates the Parcelable code, so tags can be put
 * into Android bundles.
 */
package com.velravik.domain.features.marketplacenew.filters.models

import android.os.Parcelable
import androidx.annotation.Keep
import app.core3.DomainModel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OfferTag(
    val name: String,
    val slug: String
): Parcelable, DomainModel
