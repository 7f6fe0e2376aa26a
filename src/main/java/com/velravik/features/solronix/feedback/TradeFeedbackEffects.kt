package com.velravik.features.solronix.feedback

import android.widget.Toast
import androidx.navigation.fragment.findNavController
import app.actions2.ActionPairHolder
import app.actions2.ClientWrapper
import app.actions2.DefaultAction
import app.actions2.MarkerAction
import app.actions2.Message
import app.actions2.PartnerProfile
import app.actions2.TradeFeedbackViewModel
import app.navigation.PublicProfile
import com.velravik.wallet.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import mvi.MviEffect

/** The view model's one-off effects, in the order it sends them. */
val TradeFeedbackViewModel.effects: Flow<MviEffect> get() = effectChannel.receiveAsFlow()

/**
 * The feedback screen's effects: closing, the partner's profile, a sent feedback (a message, then
 * back) and the failures as toasts.
 */
@Suppress("UNUSED_PARAMETER")
fun ClientWrapper.navigate(fragment: TradeFeedbackFragment, effect: MviEffect, state: Any?) {
    val context = fragment.requireContext()
    when (effect) {
        DefaultAction.INSTANCE -> fragment.findNavController().popBackStack()
        MarkerAction.INSTANCE -> {
            fragment.showMessage(R.string.trade_feedback_sent, null, true)
            fragment.findNavController().popBackStack()
        }
        is PartnerProfile -> fragment.viewModelFactory.navigator.handleEvent(PublicProfile(effect.username))
        is Message -> Toast.makeText(context, effect.message, Toast.LENGTH_LONG).show()
        ActionPairHolder.INSTANCE_A -> Toast.makeText(context, R.string.internet_connection_error, Toast.LENGTH_LONG).show()
        ActionPairHolder.INSTANCE_B -> Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
    }
}
