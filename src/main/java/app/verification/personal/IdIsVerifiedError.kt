/*
 * A VerificationError subtype that carries a message string as a data-class field.
 */
package app.verification.personal

data class IdIsVerifiedError(val message: String): VerificationError()
