package com.ixrevan.sns.internal.core.data.model

import kotlinx.serialization.Serializable

sealed class SNSMessage {

    @Serializable
    open class ClientMessage(val type: Type) : SNSMessage() {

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
         * Equality rests on type alone, so any two messages with the same Type are equal, even
         * across subclasses.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ClientMessage) return false

            return this.type == other.type
        }

        /**
         * Hashes only type so that equal messages always share a hash code.
         */
        override fun hashCode(): Int {
            return type.hashCode()
        }
    }

}
