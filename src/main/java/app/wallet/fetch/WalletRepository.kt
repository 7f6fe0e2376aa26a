package app.wallet.fetch

import wallet.WalletApi

/**
 * The wallet data source: the wallet API that the fetch flows of this package call.
 */
class WalletRepository internal constructor(internal val api: WalletApi)
