/*
 * Routes to a lightning deposit by invoice id and appends the encoded deposit details only when a
 * deposit is given.
 */
package app.navigation.destinations

import com.velravik.domain.features.lightning.models.LightningDepositDomainModel
import navargs.encode

/**
 * With deposit null the URL stops after the id, for example ending in ?invoiceId=abc.
 */
data class Deposit(
    val invoiceId: String,
    val deposit: LightningDepositDomainModel?
) : DeepLinkRoute(
    "velravik-app://lightning/deposit?invoiceId=$invoiceId" +
            if (deposit == null) "" else "&details=${deposit.encode()}",
    "lightningDepositFragment",
    0
)
