package twofactor

/** A screen the 2FA setup opens outside itself. */
abstract class SetupAction
