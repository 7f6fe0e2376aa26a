package com.velravik.features.lightning.sendout.amount

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import app.lightning.sendout.SendoutEventCollector
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Hands the send-out amount screen's effects to the fragment while the screen shows: focus and
 * dialog changes, messages and navigation (SendoutEventCollector).
 */
suspend fun collectAmountEffects(
    fragment: LightningSendoutAmountFragment,
    focusManager: FocusManager,
    focusRequester: FocusRequester,
    showNotEnoughBalanceDialog: MutableState<Boolean>,
) = coroutineScope {
    fragment.viewModel.effectChannel.receiveAsFlow()
        .collect(SendoutEventCollector(focusManager, this, fragment, focusRequester, showNotEnoughBalanceDialog))
}
