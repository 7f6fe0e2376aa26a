package app.lightning.details

import kotlinx.coroutines.flow.first
import lightning.LightningTransactionType

// Only a pending deposit (no id and no type yet) is loaded here; anything else yields null.
internal suspend fun loadDepositDetails(
    operationType: LightningTransactionType?,
    transactionId: Int,
    viewModel: LightningDetailsViewModel,
) = if (transactionId == 0 && operationType == null) {
    // Takes only the first value the handled request flow emits, then stops collecting.
    viewModel.requestHandler.handle(viewModel.depositsUseCase.repository.getDepositDetails()).first()
} else {
    null
}
