package account.flow

/** Sent when the sign-up flow moves to PHONE_INPUT: the host opens the phone number step. */
object PhoneInput : CreateAccountEvents
