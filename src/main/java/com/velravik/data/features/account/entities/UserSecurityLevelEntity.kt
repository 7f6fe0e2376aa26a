/*
 * Holds the raw security block, an optional level name and optional per-tier requirements, each
 * null when absent.
 */
package com.velravik.data.features.account.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSecurityLevelEntity(
  @Json(name = "userLevel")
  val userLevel: String? = null,
  @Json(name = "levels")
  val levels: SecurityLevelsEntity? = null
)
