/*
 * Fetches one transaction's details in the view model's currency through the request handler and
 * returns only the first value the handled flow emits.
 */
package app.lightning.details

import kotlinx.coroutines.flow.first
import lightning.LightningTransactionType

internal suspend fun loadTransactionDetails(
    operationType: LightningTransactionType,
    transactionId: Int,
    viewModel: LightningDetailsViewModel,
) = viewModel.requestHandler.handle(
    viewModel.transactionsUseCase.repository.getTransactionDetails(transactionId, viewModel.currency, operationType)
).first()
