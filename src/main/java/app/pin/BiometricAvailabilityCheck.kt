/*
 * Offers biometric unlock only when the device reports it usable and a saved session exists, then
 * passes the store's cipher to the view model for the prompt.
 */
package app.pin

import androidx.biometric.BiometricManager
import app.passcode.SessionStore

class BiometricAvailabilityCheck(private val pinViewModel: PinViewModel) {

    suspend operator fun invoke() {
        val context = pinViewModel.analyticsTracker.context
        // A status of 0 means biometric authentication can be used
        var biometricEnabled = BiometricManager.from(context).canAuthenticate(15) == 0

        if (biometricEnabled) {
            val keyRepository = pinViewModel.keyRepository as SessionStore
            biometricEnabled = keyRepository.hasStoredSession()
            if (biometricEnabled) {
                keyRepository.createCipher()?.let { t ->
                    pinViewModel.handleEffect(ShowBiometricAuth(t.cipher))
                }
            }
        }

        // Stays true even if createCipher returns null; only the two checks decide it.
        pinViewModel.isSubmitting.value = biometricEnabled
    }
}
