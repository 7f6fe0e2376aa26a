package twofactor

/** Progress of sending and verifying the 2FA setup code. */
abstract class SetupStateBase
