/*
 * Opens the fingerprint prompt with isNeedEnable true and a new Encrypt cipher from the
 * repository's factory, as FingerprintStateCoroutine does when no session is stored.
 */
package account

import app.auth.unlock.CipherWrapper
import app.ui.defaults.Encrypt

class FingerprintCipherCoroutine(private val viewModel: AccountViewModel) {
    suspend operator fun invoke() {
        viewModel._navigation.setValue(
            Fingerprint(
                true,
                2132017326,
                CipherWrapper(viewModel.securityRepository.cipherFactory.createCipher(Encrypt)).cipher
            )
        )
    }
}
