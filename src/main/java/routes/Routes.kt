package routes

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import com.velravik.wallet.R

/** An offer of the marketplace, opened with the amount and currency that the user chose. */
class OfferRoute(
    val offerHash: String,
    val offerType: String,
    val amount: String?,
    val currency: String?,
    override val options: NavOptions?,
) : Route {
    override val destinationId get() = R.id.marketplaceOfferFragment
    override val arguments: Bundle
        get() = bundleOf("offerId" to offerHash, "offerType" to offerType, "amount" to amount, "currency" to currency)
}

class TradeRoute(val tradeHash: String) : Route {
    override val destinationId get() = R.id.tradeFragment
    override val arguments: Bundle get() = bundleOf("tradeId" to tradeHash)
}

/** The send screen for one crypto, optionally with the address and network filled in. */
class CryptoRoute(val cryptoCode: String, val address: String?, val blockchainType: String?) : Route {
    override val destinationId get() = R.id.sendoutHost
    override val arguments: Bundle
        get() = bundleOf("cryptoCode" to cryptoCode, "address" to address, "blockchainType" to blockchainType)
}

class AddressRoute(val address: String) : Route {
    override val destinationId get() = R.id.addressDetailsFragment
    override val arguments: Bundle get() = bundleOf("address" to address)
}

class ShortcutRoute(val shortcut: String) : Route {
    override val destinationId get() = R.id.webViewFragment
    override val arguments: Bundle get() = bundleOf("url" to shortcut)
}

class WebRoute(val url: String) : Route {
    override val destinationId get() = R.id.webViewFragment
    override val arguments: Bundle get() = bundleOf("url" to url)
}

/** The wallet picker; the chosen wallet goes to the callback. */
class SelectWalletRoute(val callback: (Any?) -> Unit, val args: com.velravik.navigation.args.SelectWalletArgs) : Route {
    override val destinationId get() = R.id.walletAssetDetails
    override val arguments: Bundle get() = bundleOf("args" to args)
}

object TransactionsRoute : Route {
    override val destinationId get() = R.id.walletTransactions
}

object NotificationsRoute : Route {
    override val destinationId get() = R.id.notificationFragment
}

object ProfileRoute : Route {
    override val destinationId get() = R.id.profileSettings
}
