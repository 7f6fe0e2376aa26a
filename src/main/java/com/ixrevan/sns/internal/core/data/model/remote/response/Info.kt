/*
 * Holds one applicant's personal details decoded from a JSON response, with every field nullable
 * and defaulting to null so that missing keys decode without error.
 */
package com.ixrevan.sns.internal.core.data.model.remote.response

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ixrevan.sns.internal.core.data.model.remote.response.ListApplicantsResponse.Data.Info")
internal data class Info(
    val country: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val middleName: String? = null,
    val legalName: String? = null,
    val gender: String? = null,
    val dob: String? = null,
    val placeOfBirth: String? = null,
    val countryOfBirth: String? = null,
    val stateOfBirth: String? = null,
    val nationality: String? = null,
    val addresses: List<Map<String, @Contextual Any?>>? = null,
    val tin: String? = null,
) {
    /**
     * An empty companion lets extension members be declared and called as Info.name.
     */
    companion object;
}
