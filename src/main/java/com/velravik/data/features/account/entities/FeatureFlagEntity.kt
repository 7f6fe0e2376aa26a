/*
 * Holds one named boolean flag read from JSON, with both fields null when their keys are absent.
 */
package com.velravik.data.features.account.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureFlagEntity(

    /**
     * Feature flag name
     */
    @Json(name = "name") internal val name: String? = null,

    /**
     * Feature flag value
     */
    @Json(name = "value") internal val value: Boolean? = null
)
