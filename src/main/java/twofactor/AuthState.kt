package twofactor

/** Progress of the 2FA code check. */
abstract class AuthState
