package com.velravik.features.lightning.receive

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.factory.DefaultPricing
import app.factory.PricingFallback
import app.factory.ShowInvoice
import app.factory.SpotPricing
import com.velravik.wallet.R
import mvi.MviEffect

/**
 * The invoice screen's effects: a created invoice opens the invoice screen with its id; without a
 * price (SpotPricing) the screen is left; PricingFallback puts the focus on the amount and
 * DefaultPricing takes it away.
 */
fun MviEffect.handle(fragment: LightningCreateInvoiceFragment, focusRequester: FocusRequester, focusManager: FocusManager) {
    when (this) {
        is ShowInvoice -> fragment.findNavController().navigate(
            R.id.lightningScanOrEnterInvoice, bundleOf("invoiceId" to invoice.invoiceId, "details" to null),
        )
        SpotPricing.INSTANCE -> fragment.findNavController().popBackStack()
        PricingFallback.INSTANCE -> focusRequester.requestFocus()
        DefaultPricing.INSTANCE -> focusManager.clearFocus()
    }
}
