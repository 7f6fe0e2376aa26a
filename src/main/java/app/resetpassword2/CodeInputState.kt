package app.resetpassword2

/** State of the 2FA code input on the password reset screen. */
abstract class CodeInputState
