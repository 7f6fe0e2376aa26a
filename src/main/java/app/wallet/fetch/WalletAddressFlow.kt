/*
 * Asks the API to create a wallet address for a currency and an optional blockchain, then maps the
 * reply into a domain address whose strings are never null.
 */
package app.wallet.fetch

import kotlinx.coroutines.flow.FlowCollector
import app.blockchain.BlockchainType
import app.domain.model.WalletAddressDomainModel as WalletAddress
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.wallet.model.request.WalletAddressRequest

/**
 * Emits one WalletAddress, or throws VelravikApiException when the status is false.
 */
internal suspend fun FlowCollector<WalletAddress>.walletAddressFlow(
    walletRepository: WalletRepository,
    currencyCode: String?,
    blockchainId: Long?,
) {
    // A null currency code is sent as an empty string, while blockchainId may stay null.
    val response =
        walletRepository.api.createWalletAddress(WalletAddressRequest(
            currencyCode = currencyCode.orEmpty(),
            blockchainId = blockchainId))
    val data = response.data
    if (response.isStatus()) {
        // A successful reply with no data block still emits an address with empty strings and no
        // blockchain type.
        emit(data?.let {
            WalletAddress(
                address = it.address.orEmpty(),
                currencyCode = it.currencyCode.orEmpty(),
                blockchainType = it.blockchainId?.let {
                    // The id is converted to Long as the lookup key, and a null blockchainId skips
                    // the lookup and leaves the type null.
                    BlockchainType.byId[it.toLong()]
                })
        } ?: WalletAddress(address = "", currencyCode = "", blockchainType = null))
    } else {
        throw VelravikApiException(
            errorCode = response.errorCode,
            message = data?.error
        )
    }
}
