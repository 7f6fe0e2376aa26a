/*
 * A view effect that opens the wallet menu sheet and passes every field to it unchanged;
 * cheapestType may be null.
 */
package app.wallet2

import app.blockchain.BlockchainType
import com.velravik.domain.features.wallet.models.WalletAdressesDomainModel as CryptoWalletAddress

public data class Menu(
    val currencyName: String,
    val currencyCode: String,
    val marketPriceCurrencyCode: String,
    val walletAddresses: List<CryptoWalletAddress>,
    val cheapestType: BlockchainType?
) : WalletUiState()
