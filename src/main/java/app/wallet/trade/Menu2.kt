/*
 * Event carrying a currency's name and code, its market price currency code, its wallet addresses
 * and its cheapest blockchain type.
 */
package app.wallet.trade

import com.velravik.domain.features.wallet.models.WalletAdressesDomainModel as WalletAddress
import app.blockchain.BlockchainType

data class Menu2(
    val currencyName: String,
    val currencyCode: String,
    val marketPriceCurrencyCode: String,
    val walletAddresses: List<WalletAddress>,
    val cheapestType: BlockchainType?,
) : OpenUrlEvent() {

    /**
     * The string starts with "Menu" rather than the class name Menu2.
     */
    override fun toString() =
        "Menu(currencyName=$currencyName, currencyCode=$currencyCode, marketPriceCurrencyCode=$marketPriceCurrencyCode, walletAddresses=$walletAddresses, cheapestType=$cheapestType)"
}
