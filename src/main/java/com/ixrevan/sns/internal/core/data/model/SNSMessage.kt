package com.ixrevan.sns.internal.core.data.model

import kotlinx.serialization.Serializable

/**
 * Each ServerMessage subclass passes a fixed Type to the constructor, so type always matches the
 * concrete class.
 */
sealed class SNSMessage {

    // region Server messages

    @Serializable
    open class ServerMessage(val type: Type) : SNSMessage() {

        // region Applicant

        @Serializable
        data class ApplicantActionStatusChange(val payload: Payload? = null) : ServerMessage(Type.APPLICANT_ACTION_STATUS_CHANGE) {

            /**
             * Every field defaults to null, so a payload with any keys missing still decodes
             * instead of throwing.
             */
            @Serializable
            data class Payload(
                val sessionId: String? = null,
                val status: String? = null,
                val newToken: String? = null,
            )
        }

        // endregion

        // region Applicant level

        @Serializable
        data class ApplicantLevelChange(val payload: Payload? = null) : ServerMessage(Type.APPLICANT_LEVEL_CHANGE) {

            @Serializable
            data class Payload(
                val levelName: String? = null,
                // Required in the serialized form, but may be null
                val newToken: String?
            )
        }

        // endregion
    }

    // endregion
}
