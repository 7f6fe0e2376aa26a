package app.trade.state

import app.ui4.BundleCompat

/**
 * Deep-link event for account verification. handleEvent opens the UsernameRequest screen.
 */
object AccountVerificationLink : BundleCompat()
