package app.verification4

/** An error of the ID verification screen. */
abstract class CodeInputUiState
