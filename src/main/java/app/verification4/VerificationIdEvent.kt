package app.verification4

/** Where the ID verification screen goes next. */
abstract class VerificationIdEvent
