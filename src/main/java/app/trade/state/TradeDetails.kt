/*
 * Event whose hash opens a chat, with the third Chat flag unset.
 */
package app.trade.state

import app.ui4.BundleCompat

data class TradeDetails(val hash: String) : BundleCompat()
