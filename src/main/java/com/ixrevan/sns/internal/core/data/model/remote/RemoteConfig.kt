/*
 * Holds a configuration payload decoded with kotlinx.serialization. Every field except sdkDict is
 * nullable and defaults to null, so a key missing from the payload decodes as null.
 */
package com.ixrevan.sns.internal.core.data.model.remote

import com.ixrevan.sns.core.data.model.FlowActionType
import com.ixrevan.sns.core.data.model.FlowType
import com.ixrevan.sns.internal.core.data.serializer.FlowActionTypeSerializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
internal data class RemoteConfig(
    val uiConf: Map<String, @Contextual Any>? = null,
    val applicantId: String? = null,
    val flowName: String? = null,
    val flowType: FlowType? = null,
    val idDocSetType: String? = null,
    val actionId:String? = null,
    @Serializable(with = FlowActionTypeSerializer::class)
    val actionType: FlowActionType? = null,
    val faceLivenessLic: String? = null,
    val facemapPublicKey: String? = null,
    // Required in the payload, but may be null
    val sdkDict: Map<@Contextual Any, @Contextual Any>?,
    val documentsByCountries: Map<String, @Contextual Any>? = null,
    val phoneCountryCodeWithMasks: Map<String,StepConfig>? = null,
    val tinCountryInfo: Map<String, @Contextual Any>? = null,
    val initMetadata: Map<String,String>? = null,
    val eKycConfig: FieldsContainer? = null,
    val verificationUrl: String? = null,
    val accessToken: String? = null
)
