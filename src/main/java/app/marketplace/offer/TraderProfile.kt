/*
 * Identifies the trader whose profile is shown, by username alone.
 */
package app.marketplace.offer

internal data class TraderProfile(
    val username: String,
) : FragmentComponent
