package app.wallet.fetch

import app.domain.model.WalletsDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import wallet.WalletApi

/**
 * The wallet data source: the wallet API that the fetch flows of this package call.
 */
class WalletRepository internal constructor(internal val api: WalletApi) {

    /** The user's wallets, fetched once per collection. */
    fun observe(): Flow<WalletsDomainModel> = flow { fetchWallets(api, this) }
}
