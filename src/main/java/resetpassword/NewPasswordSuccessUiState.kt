package resetpassword

/** Where the password-changed screen goes: back to sign-in, with the reset flow cleared. */
class NewPasswordSuccessUiState private constructor() {
    companion object {
        @JvmField
        val navigateToSignIn = NewPasswordSuccessUiState()
    }
}
