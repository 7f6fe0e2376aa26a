package account

import app.auth.unlock.CipherWrapper
import crypto.EncryptionMode

class FingerprintStateCoroutine(private val viewModel: AccountViewModel) {
    suspend operator fun invoke() {
        val securityRepository = viewModel.securityRepository

        // With no stored session there is nothing to decrypt, so only enabling is offered.
        if (!securityRepository.hasStoredSession()) {
            viewModel.mutableNavigation.setValue(
                Fingerprint(
                    true,
                    2132017326,
                    CipherWrapper(securityRepository.cipherProvider.createCipher(EncryptionMode)).cipher
                )
            )

            return
        }

        // A stored session needs a decryption cipher to disable. If it is null, the error dialog
        // shows and nothing navigates.
        val cipher = securityRepository.createDecryptionCipher()?.cipher

        if (cipher == null) viewModel.mutableDialog.setValue(AccountErrorType.apiError)
        else viewModel.mutableNavigation.setValue(
            Fingerprint(
                false,
                2132017324,
                cipher
            )
        )
    }
}
