/*
 * Holds a message author's external id, user name and avatar URL, all required non-null strings.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SolroNixMessageAuthorEntity(
  val externalId: String,
  val userName: String,
  val avatarUrl: String
)
