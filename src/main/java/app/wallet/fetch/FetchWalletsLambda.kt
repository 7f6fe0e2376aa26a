/*
 * Loads the wallets from WalletApi and turns the nullable response into a WalletsDomainModel,
 * filling in a default for each missing field. It then emits that model once to the collector. A
 * failed status, or an address without a blockchain id, throws VelravikApiException instead, so
 * nothing is emitted in those cases.
 */
package app.wallet.fetch

import app.blockchain.BlockchainType
import app.domain.model.WalletItem
import app.domain.model.WalletsDomainModel as WalletsData
import app.domain.model.WalletsMeta
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.domain.features.wallet.models.WalletAdressesDomainModel
import kotlinx.coroutines.flow.FlowCollector
import wallet.WalletApi

/**
 * Exceptions from the API call or from the mapping are not caught here and reach the caller.
 */
internal suspend fun fetchWallets(
    api: WalletApi,
    collector: FlowCollector<WalletsData>,
) {
    val response = api.getWallets()
    val data = response.data

    // The status check runs before any mapping, so an error response throws even if it carries
    // wallet data. When data is null, the exception gets null as its error.
    if (!response.isStatus()) {
        throw VelravikApiException(response.errorCode, data?.error)
    }

    // A missing wallets block yields meta (0, 0, 0, 0.0) and an empty list, and a missing meta or
    // wallet list on its own gets the same defaults. For example, null meta with two wallets gives
    // count 0 and two items.
    val walletsData = data?.wallets?.let { wallets ->
        WalletsData(
            meta = wallets.meta?.let { meta ->
                WalletsMeta(
                    meta.count ?: 0L,
                    meta.offset ?: 0L,
                    meta.limit ?: 0L,
                    meta.fiatBalance ?: .0,
                )
            } ?: WalletsMeta(0L, 0L, 0L, .0),
            wallets = wallets.wallets?.map { wallet ->
                WalletItem(
                    currencyId = wallet.currencyId ?: 0L,
                    currencyCode = wallet.currencyCode ?: "",
                    currencySymbol = wallet.currencySymbol ?: "",
                    cryptoBalance = wallet.cryptoBalance ?: .0,
                    fiatBalance = wallet.fiatBalance ?: .0,
                    fiatCurrencyId = wallet.fiatCurrencyId ?: 0L,
                    fiatCurrencyCode = wallet.fiatCurrencyCode ?: "",
                    fiatCurrencySymbol = wallet.fiatCurrencySymbol ?: "",
                    marketPrice = wallet.marketPrice ?: .0f,
                    marketPriceCurrencyCode = wallet.marketPriceCurrencyCode ?: "",
                    minSendoutAmount = wallet.minSendoutAmount ?: "",
                    maxSendoutAmount = wallet.maxSendoutAmount ?: "",
                    cheapestBlockchainType = wallet.cheapestBlockchainId?.let { blockchainId ->
                        BlockchainType.byId[blockchainId.toLong()]
                    },
                    addresses = wallet.addresses?.map { address ->
                        WalletAdressesDomainModel(
                            cryptoReceiveAddress = address.cryptoReceiveAddress ?: "",
                            cryptoAddress = address.cryptoAddress ?: "",
                            // A missing blockchain id is an API error; an unknown id maps to null
                            blockchainType = BlockchainType.byId[
                                address.blockchainId
                                    ?: throw VelravikApiException(2, "No availableBlockchainIds", null)
                            ]
                        )
                    } ?: listOf()
                )
            } ?: listOf(),
        )
    } ?: WalletsData(
        meta = WalletsMeta(0L, 0L, 0L, .0),
        wallets = listOf(),
    )

    // Reached only when every address had a blockchain id, so the collector gets either a fully
    // mapped model or nothing.
    return collector.emit(walletsData)
}
