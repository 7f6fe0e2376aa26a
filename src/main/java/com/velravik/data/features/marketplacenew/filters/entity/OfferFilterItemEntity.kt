/*
 * Holds one selectable filter item as a name and slug, both defaulting to empty strings when
 * missing.
 */
package com.velravik.data.features.marketplacenew.filters.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import app.core3.DomainModel

@JsonClass(generateAdapter = true)
public data class OfferFilterItemEntity(
    @Json(name = "name")
    public val name: String = "",
    @Json(name = "slug")
    public val slug: String = ""
) : DomainModel
