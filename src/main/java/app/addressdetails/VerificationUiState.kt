package app.addressdetails

/** What the address details screen is told to show after a submit, such as the next step. */
internal abstract class VerificationUiState

/** A one-off message for the address details screen. */
internal abstract class VerificationUiEvent
