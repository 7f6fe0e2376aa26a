package twofactor

/** The outcome of a 2FA setup request. */
abstract class AuthParamError
