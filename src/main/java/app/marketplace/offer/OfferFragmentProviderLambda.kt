/*
 * Gives MarketplaceOfferFragment its argument bundle, failing with IllegalStateException when none
 * was set, and exposes the fragment itself as its owning Fragment.
 */
package app.marketplace.offer

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.velravik.features.marketplace.offer.MarketplaceOfferFragment

// Supplies the navigation arguments of the fragment
internal fun MarketplaceOfferFragment.requireNavArguments(): Bundle =
    arguments ?: throw IllegalStateException("Fragment $this has null arguments")

internal fun MarketplaceOfferFragment.fragmentOwner(): Fragment = this
