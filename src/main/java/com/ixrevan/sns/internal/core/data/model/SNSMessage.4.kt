package com.ixrevan.sns.internal.core.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

internal sealed class SNSMessage {

    @Serializable
    open class ClientMessage(val type: Type) : SNSMessage() {

        @Serializable
        class UserVisibilityState(val payload: Payload) : ClientMessage(type = Type.USER_VISIBILITY_STATE) {

            companion object {

                /**
                 * The payload stores the plain string from Visibility.value, not the enum.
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

                /**
                 * Only the payload is compared: type is always SCREENSHOT_MADE for this class.
                 */
                if (payload != other.payload) return false

                return true
            }

            override fun hashCode(): Int {
                // Hashes the payload alone, matching equals.
                return payload.hashCode()
            }

            override fun toString(): String = buildString {
                append("ScreenshotMade(")
                append("payload=$payload")
                append(")")
            }

        }
    }

}
