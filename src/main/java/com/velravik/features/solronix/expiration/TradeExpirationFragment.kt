/*
 * Shows a modal for the expiry status passed in the navigation arguments, from which the user can
 * open an explanation dialog or close the screen.
 */
package com.velravik.features.solronix.expiration

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.components2.ModeDialog
import app.offersearch.DisputeHolder
import javax.inject.Inject
import app.session.ComposeFragment
import app.trade2.TradeExpirationFragmentArgs
import app.trade2.TradeExpirationFragmentDirections

class TradeExpirationFragment : ComposeFragment() {

    override val screenName: String = "trade_expiration"

    private val navArgs by navArgs<TradeExpirationFragmentArgs>()

    @Inject
    lateinit var factory: DisputeHolder

    @Composable
    override fun Content() {
        // navArgs is parsed lazily on first use, and this status is handed to ModeDialog as its
        // modalSheetType.
        val tradeModal = navArgs.args.type

        // The trailing lambda pops this fragment off the back stack, while onOpenTutorial
        // navigates forward and leaves the fragment in place.
        ModeDialog(
            modalSheetType = tradeModal,
            onOpenTutorial = {
                findNavController().navigate(
                    TradeExpirationFragmentDirections
                        .actionTradeExpireFragmentToExpirationExplainDialog()
                )
            }
        ) { findNavController().popBackStack() }
    }

}
