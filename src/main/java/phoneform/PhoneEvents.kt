package phoneform

/** An event of the sign-up phone code form. */
interface PhoneVerificationEvent

/** Where the phone code form goes: on once the code is accepted. */
sealed class PhoneNavigation : PhoneVerificationEvent {
    object Verified : PhoneNavigation()
}

/** What the phone code form tells the user: a generic error, or that it closes. */
sealed class PhoneMessage : PhoneVerificationEvent {
    object ShowGenericError : PhoneMessage()

    object Close : PhoneMessage()
}

/** The phone code form's keyboard and focus requests. */
sealed class PhoneFocus : PhoneVerificationEvent {
    object HideKeyboard : PhoneFocus()

    object ClearFocus : PhoneFocus()

    object RequestFocus : PhoneFocus()
}
