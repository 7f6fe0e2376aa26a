/*
 * Routes to lightning transaction details by encoding the whole transaction model into the details
 * query parameter.
 */
package app.navigation.destinations

import com.velravik.domain.features.lightning.models.LightningTransactionDomainModel
import navargs.encode

data class Transaction(
    val transaction: LightningTransactionDomainModel
) : DeepLinkRoute(
    "velravik-app://lightning/transaction?details=${transaction.encode()}",
    "lightningTransactionDetails",
    0
)
