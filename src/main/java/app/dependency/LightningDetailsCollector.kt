/*
 * Lets the details fragment hand its view model an EventCollector built with 16 and the fragment
 * itself.
 */
package app.dependency

import app.events.EventCollector
import com.velravik.features.lightning.transaction.details.LightningTransactionDetailsFragment

suspend fun LightningTransactionDetailsFragment.collectLightningDetails() {
    viewModel.handleAction(EventCollector(16, this))
}
