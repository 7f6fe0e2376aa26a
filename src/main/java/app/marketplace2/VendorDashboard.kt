/*
 * Marketplace offers intent that carries URL data for the vendor dashboard.
 */
package app.marketplace2

import com.velravik.core.common.OpenUrlData

data class VendorDashboard(val urlData: OpenUrlData) : MarketplaceOffersIntent
