package com.velravik.features.solronix.success

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.navigation.Back
import app.navigation.OfferView
import app.navigation.PublicProfile
import app.navigation.TradesDestination
import app.offersearch.DisputeAction
import app.solronix.ChatStateHolder
import app.solronix.ContinueAction
import app.solronix.Feedback
import app.solronix.NavigateBackAction
import app.solronix.OfferDetails
import app.solronix.PartnerProfile
import app.solronix.TradeSuccessEvent
import com.velravik.wallet.R

/**
 * The trade success screen's navigation effects, through the app's NavigationHandler; the
 * feedback form opens with the trade's feedback arguments.
 */
fun ChatStateHolder.navigate(fragment: TradeSuccessFragment, effect: TradeSuccessEvent) {
    val navigator = fragment.viewModelFactory.navigator
    when (effect) {
        NavigateBackAction.instance -> navigator.handleEvent(Back)
        ContinueAction.instance -> {
            // The main screen's Trades tab, as the main screen's trade() asks for it.
            fragment.mainScreen.dataSource?.sendIntent(DisputeAction.THIRD)
            navigator.handleEvent(TradesDestination)
        }
        is OfferDetails -> navigator.handleEvent(OfferView(effect.offerId, effect.offerType, effect.selectedFiatAmount, effect.paymentMethod))
        is PartnerProfile -> navigator.handleEvent(PublicProfile(effect.username))
        is Feedback -> fragment.findNavController().navigate(R.id.tradeFeedbackFragment, bundleOf("args" to effect.args))
    }
}
