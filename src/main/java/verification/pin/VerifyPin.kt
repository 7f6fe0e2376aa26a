/*
 * Request body holding a PIN code, typed as a VerifyPhoneNumberBody.
 */
package verification.pin

data class VerifyPin(
    val pinCode: String
) : VerifyPhoneNumberBody()
