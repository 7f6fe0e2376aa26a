/*
 * Offer count and offer list; handleProfileSuccess leaves the list null when absent.
 */
package app.profile

import offers.ActiveOfferItemData

data class ActiveOffersData(
    val activeOffersCount: Int,
    val offers: ArrayList<ActiveOfferItemData>?
)
