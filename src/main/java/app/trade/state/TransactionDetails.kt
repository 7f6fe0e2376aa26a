/*
 * Event carrying a hash, which the presenter matches but ignores.
 */
package app.trade.state

import app.ui4.BundleCompat

data class TransactionDetails(val hash: String) : BundleCompat()
