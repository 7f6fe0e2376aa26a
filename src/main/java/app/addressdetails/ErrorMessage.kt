/*
 * Declares a UI event that carries an error message string.
 */
package app.addressdetails

internal data class ErrorMessage(val message: String) : VerificationUiEvent()
