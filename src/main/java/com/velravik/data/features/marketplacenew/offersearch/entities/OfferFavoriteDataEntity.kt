/*
 * Holds a single favorite flag read from the "favorite" key, defaulting to false, usable as a
 * Serializable DomainModel.
 */
package com.velravik.data.features.marketplacenew.offersearch.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.core3.DomainModel
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OfferFavoriteDataEntity(
    @Json(name = "favorite") val favorite: Boolean = false
) : DomainModel, Serializable
