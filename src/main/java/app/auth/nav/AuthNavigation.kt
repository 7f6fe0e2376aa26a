package app.auth.nav

import app.auth4.AuthErrorHandler
import app.biometric.BiometricSource

/**
 * The email verification host's sign-in state, as its injector builds it: the biometric source
 * and the handler of auth errors over it.
 */
class AuthNavigation(
    @JvmField val biometricSource: BiometricSource,
    @JvmField val authErrorHandler: AuthErrorHandler,
)
