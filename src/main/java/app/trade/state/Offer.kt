/*
 * Deep-link event whose hash ID opens the offer view.
 */
package app.trade.state

import app.ui4.BundleCompat

data class Offer(val hashId: String) : BundleCompat()
