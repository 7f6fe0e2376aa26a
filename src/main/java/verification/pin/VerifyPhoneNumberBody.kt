package verification.pin

/** What the PIN check screen sends to its view model. */
abstract class VerifyPhoneNumberBody
