package app.navigation

/** Shows the KYC verification warning dialog. */
object ShowWarning : Bound()
