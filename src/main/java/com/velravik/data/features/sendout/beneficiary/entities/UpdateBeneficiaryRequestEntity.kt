/*
 * Holds a JSON request body of three optional name strings that default to null, plus the required
 * type and walletCustodian. The adapter's reflective constructor path falls back to these defaults
 * when a name key is absent, and toString lists all five values.
 */
package com.velravik.data.features.sendout.beneficiary.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateBeneficiaryRequestEntity(
  @Json(name = "companyName")
  val companyName: String? = null,

  @Json(name = "firstName")
  val firstName: String? = null,

  @Json(name = "lastName")
  val lastName: String? = null,

  @Json(name = "type")
  val type: String,

  @Json(name = "walletCustodian")
  val walletCustodian: String
) {
  override fun toString(): String = buildString {
    append("UpdateBeneficiaryRequestEntity(")
    append("companyName=")
    append(companyName)
    append(", ")
    append("firstName=")
    append(firstName)
    append(", ")
    append("lastName=")
    append(lastName)
    append(", ")
    append("type=")
    append(type)
    append(", ")
    append("walletCustodian=")
    append(walletCustodian)
    append(')')
  }
}
