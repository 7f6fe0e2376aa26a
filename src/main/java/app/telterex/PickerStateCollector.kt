package app.telterex

import androidx.compose.ui.focus.FocusManager
import app.collect.FlowDispatcher

// Forwards the view model's effects to the fragment.
suspend fun PaymentMethodPickerFragment.collectPickerEffects(viewModel: PaymentMethodPickerViewModel, localService: FocusManager) =
    viewModel.handleAction(FlowDispatcher(20, localService, this))
