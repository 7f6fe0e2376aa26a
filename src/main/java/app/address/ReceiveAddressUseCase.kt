package app.address

import app.blockchain.BlockchainType
import app.domain.model.WalletAddressDomainModel
import app.wallet.fetch.WalletRepository
import app.wallet.fetch.walletAddressFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The receive address of a currency on a chain, as the wallet API creates or returns it.
 */
class ReceiveAddressUseCase(private val walletRepository: WalletRepository) {

    operator fun invoke(currencyCode: String, blockchainType: BlockchainType?): Flow<WalletAddressDomainModel> =
        flow { walletAddressFlow(walletRepository, currencyCode, blockchainType?.id) }
}
