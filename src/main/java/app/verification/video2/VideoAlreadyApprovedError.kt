/*
 * Error state that carries a message; it is another VerifyErrorStateBase subtype.
 */
package app.verification.video2

data class VideoAlreadyApprovedError(
    val message: String
) : VerifyErrorStateBase()
