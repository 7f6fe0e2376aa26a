/*
 * Offer tag as read from search JSON: name, description and slug, each of which may be absent or
 * null.
 */
package com.velravik.data.features.marketplacenew.offersearch.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferSearchTagEntity(@Json(name = "name") val name: String?,
                                @Json(name = "description") val description: String?,
                                @Json(name = "slug") val slug: String?)
