package app.resetpassword2

/** Where the reset password code screen goes next. */
abstract class CodeInputUiState
