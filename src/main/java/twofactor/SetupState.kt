package twofactor

/** A step of the authenticator-app 2FA setup. */
abstract class SetupState
