/*
 * Holds one offer filter: a name, a slug and its selectable items, each defaulting to empty when
 * the JSON omits it.
 */
package com.velravik.data.features.marketplacenew.filters.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.velravik.data.entity.DataEntity

import app.core3.DomainModel

@JsonClass(generateAdapter = true)
public data class OfferFilterEntity(
    @Json(name = "name")
    public val name: String = "",
    @Json(name = "slug")
    public val slug: String = "",
    @Json(name = "items")
    public val items: List<OfferFilterItemEntity> = emptyList()
) : DataEntity(), DomainModel
