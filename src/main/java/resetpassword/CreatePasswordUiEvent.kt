package resetpassword

/** A one-off message of the create-new-password screen. */
abstract class CreatePasswordUiEvent

/** The request failed for want of a connection. */
object CreatePasswordRetryEvent : CreatePasswordUiEvent()

/** The server refused the request. */
object CreatePasswordErrorEvent : CreatePasswordUiEvent()

/** An error shown on a field of the form. */
class CreatePasswordFieldError private constructor() : CreatePasswordUiEvent() {
    companion object {
        @JvmField
        val confirmationError = CreatePasswordFieldError()
    }
}
