package account

import app.auth.unlock.CipherWrapper
import crypto.EncryptionMode

class FingerprintCipherCoroutine(private val viewModel: AccountViewModel) {
    /**
     * Always offers enabling with a new encryption cipher, whether or not a session is stored.
     */
    suspend operator fun invoke() {
        viewModel.mutableNavigation.setValue(
            Fingerprint(
                true,
                2132017326,
                CipherWrapper(viewModel.securityRepository.cipherProvider.createCipher(EncryptionMode)).cipher
            )
        )
    }
}
