package app.telterex

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest

// Reloads the payment method groups on every refresh event and publishes the resulting data state.
suspend fun CoroutineScope.collectPickerState(viewModel: PaymentMethodPickerViewModel) = viewModel
    .eventFlow2
    .flatMapLatest { viewModel.useCase(viewModel.pageSize) }
    .flatMapLatest { viewModel.args(this@collectPickerState, viewModel.mapGroups(it)) }
    .let { viewModel.errorHandler.handle(it) }
    .catch { }
    .collectLatest { viewModel._typeFlow.value = it }
