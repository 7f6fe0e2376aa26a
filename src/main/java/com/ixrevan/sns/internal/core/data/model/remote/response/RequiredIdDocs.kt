/*
 * Kotlinx-serializable model describing which identity document sets an applicant must provide,
 * with video-ident flags and country include and exclude lists; each document set is a nested
 * DocSetsItem.
 */
package com.ixrevan.sns.internal.core.data.model.remote.response

import com.ixrevan.sns.internal.core.data.model.IdentitySide
import com.ixrevan.sns.internal.core.data.model.fields.CustomDocField
import com.ixrevan.sns.internal.core.data.model.fields.DocSetField
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing key decodes to null, except videoIdent, which becomes
 * false when absent but null when explicitly sent as null.
 */
@Serializable
@SerialName("com.ixrevan.sns.internal.core.data.model.remote.response.ListApplicantsResponse.Data.RequiredIdDocs")
data class RequiredIdDocs(
    val docSets: List<DocSetsItem>? = null,
    val videoIdent: Boolean? = false,
    val videoIdentUploadTypes: List<String>? = null,
    val stepsOutsideVideoId: List<String>? = null,
    val includedCountries: List<String>? = null,
    val excludedCountries: List<String>? = null
) {
    /**
     * The class-level SerialName sets only the descriptor name; property JSON keys stay the
     * property names unless overridden, as with sides.
     */
    @Serializable
    @SerialName("com.ixrevan.sns.internal.core.data.model.remote.response.ListApplicantsResponse.Data.RequiredIdDocs.DocSetsItem")
    data class DocSetsItem(

        val idDocSetType: String? = null,

        val types: List<String>? = null,

        // serialized under the "subTypes" key
        @SerialName("subTypes")
        val sides: List<IdentitySide>? = null,

        val videoRequired: String? = null,

        val fields: List<DocSetField>? = null,

        val customFields: List<CustomDocField>? = null,

        //questionnaires
        val questionnaireId: String? = null,
        val questionnaireDefId: String? = null,
        val captureMode: String? = null,


    )

}
