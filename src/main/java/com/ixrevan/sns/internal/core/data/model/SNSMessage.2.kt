package com.ixrevan.sns.internal.core.data.model

import kotlinx.serialization.Serializable

sealed class SNSMessage {

    @Serializable
    open class ServerMessage(val type: Type) : SNSMessage() {

        class Empty : ServerMessage(Type.EMPTY)

        @Serializable
        class ApplicantImageReviewed(val payload: Payload? = null) : ServerMessage(Type.APPLICANT_IMAGE_REVIEWED) {

            @Serializable
            class Payload(val newToken: String? = null, val sessionId: String? = null) {
                override fun toString(): String {
                    return "Payload(newToken=" + newToken + ", sessionId=" + sessionId + ")"
                }
                /**
                 * Compares fields only, not type, which each subclass already fixes.
                 */
                override fun equals(other: Any?): Boolean { if (this === other) return true; if (other !is Payload) return false; if (newToken != other.newToken) return false; if (sessionId != other.sessionId) return false; return true }
                /**
                 * Null fields hash as 0, so a Payload with both fields null hashes to 0.
                 */
                override fun hashCode(): Int { var result = newToken?.hashCode() ?: 0; result = 31 * result + (sessionId?.hashCode() ?: 0); return result }
            }

            override fun toString(): String {
                return "ApplicantImageReviewed(payload=" + payload + ")"
            }

            override fun equals(other: Any?): Boolean { if (this === other) return true; if (other !is ApplicantImageReviewed) return false; if (payload != other.payload) return false; return true }
            override fun hashCode(): Int { var result = payload?.hashCode() ?: 0; return result }
        }

        @Serializable
        class ApplicantQueueStatus(val payload: ApplicantQueueStatus.Payload? = null) :
            ServerMessage(Type.APPLICANT_QUEUE_STATUS) {

            @Serializable
            class Payload(val waitTimeSec: Long? = null, val queuePlace: Long? = null) {
                override fun toString(): String {
                    return "Payload(waitTimeSec=" + waitTimeSec + ", queuePlace=" + queuePlace + ")"
                }
                override fun equals(other: Any?): Boolean { if (this === other) return true; if (other !is Payload) return false; if (waitTimeSec != other.waitTimeSec) return false; if (queuePlace != other.queuePlace) return false; return true }
                override fun hashCode(): Int { var result = waitTimeSec?.hashCode() ?: 0; result = 31 * result + (queuePlace?.hashCode() ?: 0); return result }
            }

            override fun toString(): String {
                return "ApplicantQueueStatus(payload=" + payload + ")"
            }

            override fun equals(other: Any?): Boolean { if (this === other) return true; if (other !is ApplicantQueueStatus) return false; if (payload != other.payload) return false; return true }
            override fun hashCode(): Int { var result = payload?.hashCode() ?: 0; return result }
        }

    }
}
