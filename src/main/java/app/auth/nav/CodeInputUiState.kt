package app.auth.nav

/** State of the e-mail verification screen's code input. */
abstract class CodeInputUiState
