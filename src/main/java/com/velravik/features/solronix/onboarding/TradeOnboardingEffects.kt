package com.velravik.features.solronix.onboarding

import androidx.navigation.fragment.findNavController
import app.collect.PagingIdleEvent
import app.collect.PagingTelemetry
import app.collect.TradeOnboardingViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import mvi.MviEvent

/** The view model's one-off effects, in the order it sends them. */
val TradeOnboardingViewModel.effects: Flow<MviEvent> get() = effectChannel.receiveAsFlow()

/** Onboarding is marked shown (PagingIdleEvent): back to the trade that opened it. */
fun PagingTelemetry.navigate(fragment: TradeOnboardingFragment, effect: MviEvent) {
    if (effect === PagingIdleEvent.idle) fragment.findNavController().popBackStack()
}
