package app.navigation.destinations

import navargs.encode
import app.domain.model.TransactionItemDomainModel

/**
 * The whole TransactionItemDomainModel is encoded into a single transaction query parameter.
 */
data class TransactionDetails(
    val transaction: TransactionItemDomainModel
) : DeepLinkRoute(
    "velravik-app://wallet/transaction?transaction=${transaction.encode()}",
    "walletTransactionDetails",
    2
)
