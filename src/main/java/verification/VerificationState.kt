package verification

/** Any of the 2FA screens' states that the shared code entry body shows. */
typealias VerificationState = mvi.UiState
