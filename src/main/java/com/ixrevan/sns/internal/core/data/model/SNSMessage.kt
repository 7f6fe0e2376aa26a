/*
 * Models the messages exchanged with the server as a sealed hierarchy: ServerMessage subtypes for
 * what arrives and ClientMessage subtypes for what the client sends. Incoming text goes through
 * ServerMessage.parse. It decodes a MessageEnvelope holding a type string and an undecoded JSON
 * payload, picks the subtype by matching that string against the Type enum's strings, and then
 * decodes the payload with that subtype's own serializer. Exceptions thrown while decoding are
 * logged and turned into Unknown, so parse returns a message instead of passing them on. Outgoing
 * messages carry a ClientMessage.Type and compare equal by that type unless a subclass overrides
 * equality.
 */
package com.ixrevan.sns.internal.core.data.model

import com.ixrevan.sns.internal.log.SNSLog
import com.ixrevan.sns.internal.log.e
import com.ixrevan.sns.internal.log.tag
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * Being sealed, its direct subclasses are ServerMessage and ClientMessage; both are open, and
 * every nested message class extends one of them.
 */
sealed class SNSMessage {

    // region Server messages

    @Serializable
    open class ServerMessage(val type: Type) : SNSMessage() {

        // region Applicant

        @Serializable
        data class ApplicantActionStatusChange(val payload: Payload? = null) : ServerMessage(Type.APPLICANT_ACTION_STATUS_CHANGE) {

            /**
             * Decoded from the envelope payload for applicantActionStatusChange; every field
             * defaults to null, so keys the server leaves out decode as null.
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

            /**
             * levelName falls back to null when absent, but newToken has no default. Whether an
             * absent newToken key decodes therefore depends on the Json passed to parse, and if
             * decoding throws, parse returns Unknown(null).
             */
            @Serializable
            data class Payload(
                val levelName: String? = null,
                // Required in the serialized form, but may be null
                val newToken: String?
            )
        }

        // endregion

        class Empty : ServerMessage(Type.EMPTY)

        /**
         * Carries the raw type string so the caller can see what was not recognised; it is null
         * when the envelope had no type or could not be decoded at all.
         */
        @Serializable
        data class Unknown(val messageType: String? = null) : ServerMessage(Type.UNKNOWN)

        companion object {
            // Maps a raw server message to its typed form: blank input gives Empty,
            // an unrecognised or unparseable message gives Unknown.
            fun parse(json: Json, s: String): ServerMessage {
                // The try covers envelope decoding and every payload decoding, so a malformed
                // envelope or payload lands in the catch instead of escaping.
                return try {
                    // This return leaves parse before any decoding, so whitespace-only input is
                    // never logged as an error.
                    if (s.isBlank()) return Empty()
                    // The type stays a plain String rather than the Type enum, so an unrecognised
                    // type still decodes here and reaches the else branch instead of throwing.
                    val envelope = json.decodeFromString<MessageEnvelope>(s)
                    // Each branch compares against an enum entry's type string, and a null type
                    // matches none and falls to else. UNKNOWN and EMPTY have no branch, so a
                    // message typed "unknown" or "empty" also becomes Unknown carrying that
                    // string.
                    when (envelope.type) {
                        // Payload-less messages ignore envelope.payload even when the server sends
                        // one.
                        Type.CANCEL_VERIFY_MOBILE_PHONE_TAN.type -> CancelVerifyMobilePhoneTan()
                        Type.VERIFY_MOBILE_PHONE_TAN.type -> VerifyMobilePhoneTan()
                        Type.STEP_CHANGE.type -> {
                            // An absent payload gives StepChange(null) rather than an error; the
                            // other payload-carrying branches below follow the same pattern.
                            StepChange(envelope.payload?.let {
                                json.decodeFromJsonElement(StepChange.StepChangePayload.serializer(), it)
                            })
                        }
                        Type.COMPLETED.type -> {
                            Completed(envelope.payload?.let {
                                json.decodeFromJsonElement(Completed.Payload.serializer(), it)
                            })
                        }
                        // ModeratorName is the only message built solely when a payload is
                        // present. Without one it is reported as Unknown with its type string, so
                        // {"type":"moderatorName"} gives Unknown("moderatorName").
                        Type.MODERATOR_NAME.type -> {
                            envelope.payload?.let {
                                json.decodeFromJsonElement(ModeratorName.Payload.serializer(), it)?.let {
                                    // This return exits parse from inside the lambda, skipping the
                                    // Unknown fallback below.
                                    return ModeratorName(it)
                                }
                            }
                            Unknown(envelope.type)
                        }
                        // ReadyForScreenshot and MakeScreenshot share ScreenShotPayload, so both
                        // carry only an optional sessionId.
                        Type.READY_FOR_SCREENSHOT.type -> {
                            ReadyForScreenshot(envelope.payload?.let {
                                json.decodeFromJsonElement(ScreenShotPayload.serializer(), it)
                            })
                        }
                        Type.MAKE_SCREENSHOT.type -> {
                            MakeScreenshot(envelope.payload?.let {
                                json.decodeFromJsonElement(ScreenShotPayload.serializer(), it)
                            })
                        }
                        Type.CANCEL_SCREENSHOT.type -> CancelScreenshot()
                        Type.UPDATE_REQUIRED_ID_DOCS.type -> UpdateRequiredIdDocs()
                        Type.APPLICANT_LEVEL_CHANGE.type -> {
                            ApplicantLevelChange(envelope.payload?.let {
                                json.decodeFromJsonElement(ApplicantLevelChange.Payload.serializer(), it)
                            })
                        }
                        Type.APPLICANT_STATUS_CHANGE.type -> {
                            ApplicantStatusChange(envelope.payload?.let {
                                json.decodeFromJsonElement(
                                    ApplicantStatusChange.ApplicantStatusChangePayload.serializer(),
                                    it
                                )
                            })
                        }
                        Type.APPLICANT_ACTION_STATUS_CHANGE.type -> {
                            ApplicantActionStatusChange(envelope.payload?.let {
                                json.decodeFromJsonElement(ApplicantActionStatusChange.Payload.serializer(), it)
                            })
                        }
                        Type.WELCOME.type -> Welcome()
                        Type.ADDED_ID_DOC.type -> {
                            AddedIdDoc(envelope.payload?.let {
                                json.decodeFromJsonElement(AddedIdDoc.Payload.serializer(), it)
                            })
                        }
                        Type.APPLICANT_IMAGE_REVIEWED.type -> {
                            ApplicantImageReviewed(envelope.payload?.let {
                                json.decodeFromJsonElement(ApplicantImageReviewed.Payload.serializer(), it)
                            })
                        }
                        Type.APPLICANT_QUEUE_STATUS.type -> {
                            ApplicantQueueStatus(envelope.payload?.let {
                                json.decodeFromJsonElement(ApplicantQueueStatus.Payload.serializer(), it)
                            })
                        }
                        else -> {
                            // Unrecognised types are logged at debug level with the whole raw
                            // message, while decoding failures below go to error level.
                            SNSLog.d(
                                tag(this),
                                "unknown message: $s"
                            )
                            Unknown(envelope.type)
                        }
                    }
                } catch (e: Exception) {
                    SNSLog.e(
                        tag(this),
                        "Can't parse server message=$s",
                        e
                    )
                    // The envelope may not have decoded, so no type is kept; a decoding failure
                    // and a missing type both end as Unknown(null).
                    Unknown(null)
                }
            }
        }

        @Serializable
        enum class Type(val type: String) {
            @SerialName("moderatorName")
            MODERATOR_NAME("moderatorName"),

            @SerialName("completed")
            COMPLETED("completed"),

            @SerialName("readyForScreenshot")
            READY_FOR_SCREENSHOT("readyForScreenshot"),

            @SerialName("makeScreenshot")
            MAKE_SCREENSHOT("makeScreenshot"),

            @SerialName("cancelScreenshot")
            CANCEL_SCREENSHOT("cancelScreenshot"),

            @SerialName("updateRequiredIdDocs")
            UPDATE_REQUIRED_ID_DOCS("updateRequiredIdDocs"),

            @SerialName("stepChange")
            STEP_CHANGE("stepChange"),

            @SerialName("verifyMobilePhoneTan")
            VERIFY_MOBILE_PHONE_TAN("verifyMobilePhoneTan"),

            @SerialName("cancelVerifyMobilePhoneTan")
            CANCEL_VERIFY_MOBILE_PHONE_TAN("cancelVerifyMobilePhoneTan"),

            @SerialName("applicantStatusChange")
            APPLICANT_STATUS_CHANGE("applicantStatusChange"),

            @SerialName("applicantActionStatusChange")
            APPLICANT_ACTION_STATUS_CHANGE("applicantActionStatusChange"),

            @SerialName("applicantLevelChange")
            APPLICANT_LEVEL_CHANGE("applicantLevelChange"),

            @SerialName("addedIdDoc")
            ADDED_ID_DOC("addedIdDoc"),

            @SerialName("welcome")
            WELCOME("welcome"),

            @SerialName("applicantImageReviewed")
            APPLICANT_IMAGE_REVIEWED("applicantImageReviewed"),

            @SerialName("applicantQueueStatus")
            APPLICANT_QUEUE_STATUS("applicantQueueStatus"),

            @SerialName("unknown")
            UNKNOWN("unknown"),

            @SerialName("empty")
            EMPTY("empty"),
        }

        // region Verification flow (the messages that parse builds besides the applicant ones)

        /** The raw form of every server message: its type string and an undecoded payload. */
        @Serializable
        data class MessageEnvelope(
            val type: String? = null,
            val payload: JsonElement? = null,
        )

        /** The payload of the screenshot requests. */
        @Serializable
        data class ScreenShotPayload(val sessionId: String? = null)

        /**
         * Built by parse for stepChange; the step is kept as a free string and is not mapped to
         * any enum.
         */
        @Serializable
        data class StepChange(val payload: StepChangePayload? = null) : ServerMessage(Type.STEP_CHANGE) {

            @Serializable
            data class StepChangePayload(val step: String? = null)
        }

        /**
         * Built for completed; status is passed on as the raw string from the server.
         */
        @Serializable
        data class Completed(val payload: Payload? = null) : ServerMessage(Type.COMPLETED) {

            @Serializable
            data class Payload(val status: String? = null)
        }

        @Serializable
        data class ModeratorName(val payload: Payload? = null) : ServerMessage(Type.MODERATOR_NAME) {

            /**
             * name still defaults to null, so a payload object without a name key yields
             * ModeratorName with a null name rather than Unknown.
             */
            @Serializable
            data class Payload(val name: String? = null)
        }

        @Serializable
        data class ReadyForScreenshot(val payload: ScreenShotPayload? = null) : ServerMessage(Type.READY_FOR_SCREENSHOT)

        @Serializable
        data class MakeScreenshot(val payload: ScreenShotPayload? = null) : ServerMessage(Type.MAKE_SCREENSHOT)

        /**
         * Like the other payload-less messages here, it has no fields and no equals override, so
         * two instances compare by identity.
         */
        @Serializable
        class CancelScreenshot : ServerMessage(Type.CANCEL_SCREENSHOT)

        @Serializable
        class UpdateRequiredIdDocs : ServerMessage(Type.UPDATE_REQUIRED_ID_DOCS)

        /**
         * Its payload has the same three fields as ApplicantActionStatusChange's but is a separate
         * type, decoded with its own serializer.
         */
        @Serializable
        data class ApplicantStatusChange(val payload: ApplicantStatusChangePayload? = null) : ServerMessage(Type.APPLICANT_STATUS_CHANGE) {

            @Serializable
            data class ApplicantStatusChangePayload(
                val sessionId: String? = null,
                val status: String? = null,
                val newToken: String? = null,
            )
        }

        @Serializable
        class Welcome : ServerMessage(Type.WELCOME)

        /**
         * idDocType is kept as the raw string sent by the server.
         */
        @Serializable
        data class AddedIdDoc(val payload: Payload? = null) : ServerMessage(Type.ADDED_ID_DOC) {

            @Serializable
            data class Payload(val idDocType: String? = null)
        }

        @Serializable
        class VerifyMobilePhoneTan : ServerMessage(Type.VERIFY_MOBILE_PHONE_TAN)

        /** The server's side of the cancel; the client sends its own ClientMessage of the same name. */
        @Serializable
        class CancelVerifyMobilePhoneTan : ServerMessage(Type.CANCEL_VERIFY_MOBILE_PHONE_TAN)

        // endregion

        @Serializable
        class ApplicantImageReviewed(val payload: Payload? = null) : ServerMessage(Type.APPLICANT_IMAGE_REVIEWED) {

            /**
             * Equality, hashing and string form are written out by hand the way a data class would
             * produce them, so two payloads with equal newToken and sessionId are equal.
             */
            @Serializable
            class Payload(val newToken: String? = null, val sessionId: String? = null) {
                override fun toString(): String {
                    return "Payload(newToken=" + newToken + ", sessionId=" + sessionId + ")"
                }
                override fun equals(other: Any?): Boolean { if (this === other) return true; if (other !is Payload) return false; if (newToken != other.newToken) return false; if (sessionId != other.sessionId) return false; return true }
                /**
                 * Combines the field hashes as data classes do: with a newToken hash of 7 and a
                 * sessionId hash of 3 the result is 7 * 31 + 3 = 220, and a null field counts as
                 * 0.
                 */
                override fun hashCode(): Int { var result = newToken?.hashCode() ?: 0; result = 31 * result + (sessionId?.hashCode() ?: 0); return result }
            }

            override fun toString(): String {
                return "ApplicantImageReviewed(payload=" + payload + ")"
            }

            /**
             * Equality rests only on the payload, so two messages with equal payloads, or both
             * with none, are equal.
             */
            override fun equals(other: Any?): Boolean { if (this === other) return true; if (other !is ApplicantImageReviewed) return false; if (payload != other.payload) return false; return true }
            override fun hashCode(): Int { var result = payload?.hashCode() ?: 0; return result }
        }

        /**
         * Has the same hand-written value semantics as ApplicantImageReviewed; both payload fields
         * are nullable Longs that default to null when the server leaves them out.
         */
        @Serializable
        class ApplicantQueueStatus(val payload: ApplicantQueueStatus.Payload? = null) :
            ServerMessage(Type.APPLICANT_QUEUE_STATUS) {

            @Serializable
            class Payload(val waitTimeSec: Long? = null, val queuePlace: Long? = null) {
                override fun toString(): String {
                    return "Payload(waitTimeSec=" + waitTimeSec + ", queuePlace=" + queuePlace + ")"
                }
                override fun equals(other: Any?): Boolean { if (this === other) return true; if (other !is Payload) return false; if (waitTimeSec != other.waitTimeSec) return false; if (queuePlace != other.queuePlace) return false; return true }
                /**
                 * For waitTimeSec = 60 and queuePlace = null the hash is 60 * 31 + 0 = 1860, since
                 * a Long of 60 hashes to 60.
                 */
                override fun hashCode(): Int { var result = waitTimeSec?.hashCode() ?: 0; result = 31 * result + (queuePlace?.hashCode() ?: 0); return result }
            }

            override fun toString(): String {
                return "ApplicantQueueStatus(payload=" + payload + ")"
            }

            override fun equals(other: Any?): Boolean { if (this === other) return true; if (other !is ApplicantQueueStatus) return false; if (payload != other.payload) return false; return true }
            override fun hashCode(): Int { var result = payload?.hashCode() ?: 0; return result }
        }
    }

    /**
     * Base of outgoing messages: each subclass passes in its fixed type, and the equality below
     * depends on that type alone.
     */
    @Serializable
    open class ClientMessage(
        val type: Type,
    ) : SNSMessage() {

        @Serializable
        enum class Type(val value: String) {
            @SerialName("userVisibilityState")
            USER_VISIBILITY_STATE("userVisibilityState"),

            @SerialName("screenshotMade")
            SCREENSHOT_MADE("screenshotMade"),

            @SerialName("couldNotMakeScreenshot")
            COULD_NOT_MAKE_SCREENSHOT("couldNotMakeScreenshot"),

            @SerialName("verifyMobilePhoneTanSuccess")
            VERIFY_MOBILE_PHONE_TAN_SUCCESS("verifyMobilePhoneTanSuccess"),

            @SerialName("cancelVerifyMobilePhoneTan")
            CANCEL_VERIFY_MOBILE_PHONE_TAN("cancelVerifyMobilePhoneTan"),

            @SerialName("verifyMobilePhoneTanRequested")
            VERIFY_MOBILE_PHONE_TAN_REQUESTED("verifyMobilePhoneTanRequested"),

            @SerialName("verifyMobilePhoneTanRetryCode")
            VERIFY_MOBILE_PHONE_TAN_RETRY_CODE("verifyMobilePhoneTanRetryCode")
        }

        /**
         * Built through the factories below, which fix the payload to one of the two Visibility
         * strings.
         */
        @Serializable
        class UserVisibilityState(val payload: Payload) : ClientMessage(type = Type.USER_VISIBILITY_STATE) {

            companion object {

                /**
                 * Stores the enum's string value, not the enum, because Payload.visibilityState is
                 * a plain String.
                 */
                fun createVisible(): UserVisibilityState = UserVisibilityState(
                    payload = Payload(
                        visibilityState = Visibility.VISIBLE.value,
                    )
                )

                fun createHidden(): UserVisibilityState = UserVisibilityState(
                    payload = Payload(
                        visibilityState = Visibility.HIDDEN.value,
                    )
                )
            }


            /**
             * visibilityState has no default, so it must be given on construction and is always
             * written when the payload is serialized.
             */
            @Serializable
            data class Payload(val visibilityState: String)

            @Serializable
            @Suppress("EnumEntryName")
            enum class Visibility(val value: String) {
                @SerialName("visible")
                VISIBLE("visible"),

                @SerialName("hidden")
                HIDDEN("hidden")
            }
        }

        /**
         * Overrides the type-only equality of ClientMessage, so two ScreenshotMade messages are
         * equal only when their payloads are equal.
         */
        @Serializable
        class ScreenshotMade(val payload: Payload) : ClientMessage(type = Type.SCREENSHOT_MADE) {

            @Serializable
            data class Payload(
                // Sent under the key "imageId"; left out when null.
                @SerialName("imageId")
                val name: String? = null,
            )

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ScreenshotMade) return false

                if (payload != other.payload) return false

                return true
            }

            /**
             * Hashes by payload to stay consistent with equals; for Payload(null) the data-class
             * hash of the single null field is 0.
             */
            override fun hashCode(): Int {
                return payload.hashCode()
            }

            /**
             * Produces text such as ScreenshotMade(payload=Payload(name=img1)), using the
             * data-class toString of Payload.
             */
            override fun toString(): String = buildString {
                append("ScreenshotMade(")
                append("payload=$payload")
                append(")")
            }

        }

        /**
         * These internal messages carry no payload, so the type-based equality from ClientMessage
         * makes any two instances of the same class equal.
         */
        @Serializable
        internal class CouldNotMakeScreenshot : ClientMessage(Type.COULD_NOT_MAKE_SCREENSHOT)

        @Serializable
        internal class VerifyMobilePhoneTanSuccess : ClientMessage(Type.VERIFY_MOBILE_PHONE_TAN_SUCCESS)

        @Serializable
        internal class CancelVerifyMobilePhoneTan : ClientMessage(Type.CANCEL_VERIFY_MOBILE_PHONE_TAN)

        @Serializable
        internal class VerifyMobilePhoneTanRequested : ClientMessage(Type.VERIFY_MOBILE_PHONE_TAN_REQUESTED)

        @Serializable
        internal class VerifyMobilePhoneTanRetryCode : ClientMessage(Type.VERIFY_MOBILE_PHONE_TAN_RETRY_CODE)

        /**
         * Compares only type, so subclasses without their own override are equal whenever they
         * share a type, whatever their payloads hold.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ClientMessage) return false

            return this.type == other.type
        }

        /**
         * Hashes the type alone so equal messages always share a hash code.
         */
        override fun hashCode(): Int {
            return type.hashCode()
        }
    }

    // endregion
}
