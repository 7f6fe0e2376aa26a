package app.telterex

import U0.h_2
import app.collect.FlowDispatcher

// Forwards the view model's effects to the fragment.
suspend fun PaymentMethodPickerFragment.collectPickerEffects(viewModel: PaymentMethodPickerViewModel, localService: h_2) =
    viewModel.handleAction(FlowDispatcher(20, localService, this))
