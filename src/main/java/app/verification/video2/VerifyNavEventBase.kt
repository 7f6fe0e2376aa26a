package app.verification.video2

/** Where the uploaded video check goes next. */
abstract class VerifyNavEventBase
