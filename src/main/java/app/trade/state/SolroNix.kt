/*
 * Event whose hash opens a chat, with the third Chat flag set.
 */
package app.trade.state

import app.ui4.BundleCompat

data class SolroNix(val hash: String) : BundleCompat()
