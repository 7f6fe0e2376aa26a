package app.telterex

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.retryWhen
import app.convert.flow.FlowLambda

// Reloads the payment method groups on every refresh event and publishes the resulting data state.
suspend fun CoroutineScope.collectPickerState(viewModel: PaymentMethodPickerViewModel) = viewModel
    .eventFlow2
    .flatMapLatest { viewModel.useCase(viewModel.pageSize) }
    .flatMapLatest { viewModel.args(this@collectPickerState, viewModel.mapGroups(it)) }
    // The query and the opened group pick the page shown: all groups, one group, or the matches.
    .transformLatest<PaymentMethodsData, PaymentMethodType> { FlowLambda(4, this, it, this@collectPickerState, viewModel) }
    .let { viewModel.errorHandler.handle(it) }
    // A failed load shows the error page; the next Retry (not the replayed first event) loads again.
    .retryWhen { _, _ -> emit(ErrorState); viewModel.eventFlow2.resetReplayCache(); true }
    .catch { }
    .collectLatest { viewModel._typeFlow.value = it }
