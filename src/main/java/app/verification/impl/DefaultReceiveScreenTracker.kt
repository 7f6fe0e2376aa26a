package app.verification.impl

import app.navigation.HomeNavigator

/**
 * Whether the in-app verification flow is offered; without it home sends the user to the
 * verification screen instead.
 */
class DefaultReceiveScreenTracker(private val inAppVerification: Boolean = true) : HomeNavigator {

    fun isVerificationAvailable(): Boolean = inAppVerification
}
