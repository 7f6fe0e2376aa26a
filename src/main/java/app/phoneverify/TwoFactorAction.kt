package app.phoneverify

/** Where the phone verification screen goes once the code is accepted. */
abstract class TwoFactorAction
