package app.account

/** State of the language picker. */
abstract class ChangeLanguageUiState
