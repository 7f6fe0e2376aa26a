package offers

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velravik.wallet.R
import routes.Route

/** The offers of one type (buy or sell). */
class OfferListRoute(val offerType: String) : Route {
    override val destinationId get() = R.id.activeOffersFragment
    override val arguments: Bundle get() = bundleOf("offerType" to offerType)
}

object OfferHomeRoute : Route {
    override val destinationId get() = R.id.offerViewHost
}
