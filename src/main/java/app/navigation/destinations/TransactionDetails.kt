package app.navigation.destinations

import navargs.encode
import app.domain.model.TransactionItem

/**
 * The whole TransactionItem is encoded into a single transaction query parameter.
 */
data class TransactionDetails(
    val transaction: TransactionItem
) : DeepLinkRoute(
    url = "velravik-app://wallet/transaction?transaction=${transaction.encode()}",
    parentTag = "walletTransactionDetails",
    2
)
