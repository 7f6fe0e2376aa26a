package app.resetpassword2

/** What the reset password code screen's submit does next. */
abstract class SubmitMarkerBase : CodeInputUiState()
