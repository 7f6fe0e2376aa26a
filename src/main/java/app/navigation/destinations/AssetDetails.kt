/*
 * Routes to wallet asset details and encodes the whole balance model into a single balance query
 * parameter.
 */
package app.navigation.destinations

import com.velravik.domain.features.home.model.CryptoCurrencyBalance
import navargs.encode

data class AssetDetails(
    val balance: CryptoCurrencyBalance
) : DeepLinkRoute(
    "velravik-app://wallet/asset?balance=${balance.encode()}",
    "walletAssetDetails",
    2
)
