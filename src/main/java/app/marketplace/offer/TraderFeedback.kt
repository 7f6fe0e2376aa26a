/*
 * Identifies the trader whose feedback is shown, by username alone.
 */
package app.marketplace.offer

internal data class TraderFeedback(
    val username: String,
) : FragmentComponent
