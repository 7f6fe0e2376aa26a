package app.trade.state

import app.ui4.BundleCompat

/**
 * Stateless event, matched by equality. handleEvent sends the trades selection to the main screen
 * and opens the trades screen.
 */
object CredentialData : BundleCompat()
