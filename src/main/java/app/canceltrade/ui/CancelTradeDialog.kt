/*
 * Shows the cancel-trade dialog and turns its three controls into actions. Both buttons log an
 * event and forward to CancelTradeViewModel, whose navigation events come back through
 * onNavigation. The header close button only dismisses.
 */
package app.canceltrade.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import ui.base.BaseFragment
import views.collectClicks
import app.ui.components2.observe
import com.velravik.featuremarketplace.databinding.DialogCancelTradeBinding

/**
 * Buttons and header are wired in onViewCreated, and leaving the trade goes through navigator.
 */
class CancelTradeDialog : BaseFragment<DialogCancelTradeBinding>(CancelTradeBindingInflater) {

    private val viewModel by viewModels<CancelTradeViewModel>()

    override val screenName = "trade_cancel"

    /**
     * Must be set before a NavigateBack event arrives, or reading it throws.
     */
    lateinit var navigator: () -> Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.navigation, ::onNavigation)
        binding.primaryButton.collectClicks(lifecycle.coroutineScope) {
            logButtonEvent("Close", screenName)
            viewModel.onPrimaryClick()
        }
        binding.secondaryButton.collectClicks(lifecycle.coroutineScope) {
            logButtonEvent("Continue Trade", screenName)
            viewModel.onSecondaryClick()
        }
        binding.header.onHeaderButtonClicked = {
            logHeaderCloseButton("Close", screenName)
            if (isAdded) {
                // The isAdded check skips dismiss when the fragment is no longer attached.
                dismiss()
            }
        }
    }

    private fun onNavigation(navigation: CancelTradeViewModel.Navigation) {
        dismiss()
        // Every navigation event dismisses the dialog, and only NavigateBack also calls navigator.
        if (navigation == CancelTradeViewModel.Navigation.NavigateBack) navigator()
    }
}
