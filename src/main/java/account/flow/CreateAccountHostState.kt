package account.flow

import mvi.UiState

/**
 * State for the create account host screen
 *
 * @property showLoading Indicates if loading is in progress
 * @property currentStep The current step in the account creation flow
 * @property closeConfirmation Close confirmation dialog content, if dialog should be shown
 */
data class CreateAccountHostState(
    val showLoading: Boolean,
    val currentStep: CreateAccountStep,
    val closeConfirmation: CloseConfirmation?
) : UiState {
    /** showLoading, as the Java overlay lambda (HostContentComposable) reads it. */
    @JvmField
    val enabled: Boolean = showLoading
}
