package app.account

/** The result of loading the languages to choose from. */
abstract class LanguageSealed
