/*
 * Error state that carries a message; it is a subtype of VerifyErrorStateBase.
 */
package app.verification.video2

data class UploadError(
    val message: String,
) : VerifyErrorStateBase()
