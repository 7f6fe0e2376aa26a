/*
 * Effect asking the screen to start biometric authentication with the given cipher.
 */
package app.pin

import javax.crypto.Cipher

data class ShowBiometricAuth(val cipher: Cipher) : PinBaseEvent
