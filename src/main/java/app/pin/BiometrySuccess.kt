/*
 * Carries the cipher from a successful biometric check as a UI event.
 */
package app.pin

import javax.crypto.Cipher

data class BiometrySuccess(val cipher: Cipher) : PinUiEvent
