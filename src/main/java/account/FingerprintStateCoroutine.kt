/*
 * Chooses which fingerprint prompt to open. With no stored session it sends an enabling prompt
 * with a new Encrypt cipher; otherwise it sends a prompt with isNeedEnable false that uses the
 * repository's existing cipher.
 */
package account

import app.auth.unlock.CipherWrapper
import app.ui.defaults.Encrypt

class FingerprintStateCoroutine(private val viewModel: AccountViewModel) {
    suspend operator fun invoke() {
        val securityRepository = viewModel.securityRepository

        if (!securityRepository.hasStoredSession()) {
            viewModel._navigation.setValue(
                Fingerprint(
                    true,
                    2132017326,
                    CipherWrapper(securityRepository.cipherFactory.createCipher(Encrypt)).cipher
                )
            )

            return
        }

        val cipher = securityRepository.createCipher()?.cipher

        // A null cipher from the repository shows the apiError dialog instead of navigating.
        if (cipher == null) viewModel._dialog.setValue(AccountErrorType.apiError)
        else viewModel._navigation.setValue(
            Fingerprint(
                false,
                2132017324,
                cipher
            )
        )
    }
}
