package app.verification.video2

/** An error of the uploaded video check. */
abstract class VerifyErrorStateBase
