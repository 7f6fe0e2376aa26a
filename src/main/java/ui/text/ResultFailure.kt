package ui.text

import app.blockchain.BlockchainType
import com.velravik.domain.features.wallet.models.WalletAdressesDomainModel

/** The wallet menu's receive action for one currency, with the wallet's addresses on each chain. */
data class ResultFailure(
    val currencyCode: String,
    val blockchainType: BlockchainType?,
    val addresses: List<WalletAdressesDomainModel>,
) : TextItem() {
    /** The currency code, under the name that WalletMenuRouter reports it by. */
    @JvmField
    val destination: String = currencyCode

    override fun getSummary(): String = currencyCode
}
