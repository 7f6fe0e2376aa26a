package app.convert.state

/** The state of the email step's Next button: Idle, or Loading while the request runs. */
sealed interface EmailStatusUiState {
    object Idle : EmailStatusUiState
    object Loading : EmailStatusUiState
}
