/*
 * Verification data: two optional Boolean flags from "documentTypeRequired" and
 * "personalNameInformationRequired", optional IdDocTypeEntity lists for "idTypes" and "docTypes",
 * and TypeExampleEntity lists for "idExamples" and "docExamples"; every field is null when its key
 * is absent.
 */
package com.velravik.data.features.verification.entities

import com.velravik.data.entity.DataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerificationDataEntity(
  @Json(name = "documentTypeRequired") val documentTypeRequired: Boolean? = null,
  @Json(name = "personalNameInformationRequired") val personalNameInformationRequired: Boolean? = null,
  @Json(name = "idTypes") val idTypes: List<IdDocTypeEntity>? = null,
  @Json(name = "docTypes") val docTypes: List<IdDocTypeEntity>? = null,
  @Json(name = "idExamples") val idExamples: List<TypeExampleEntity>? = null,
  @Json(name = "docExamples") val docExamples: List<TypeExampleEntity>? = null
) : DataEntity()
