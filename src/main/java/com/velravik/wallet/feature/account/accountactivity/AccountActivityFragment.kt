/*
 * Shows the account's activity list in a swipe-to-refresh recycler view and passes refresh and
 * toolbar-up taps to AccountActivityViewModel. onViewCreated first builds the adapter and wires
 * the listeners, then collects four view model flows. Loading state drives the refresh spinner,
 * navigation events pop the back stack, errors show messages, and the UI state replaces the
 * adapter's items. The adapter is created before collection starts because onItems writes into it.
 */
package com.velravik.wallet.feature.account.accountactivity

import accountactivity.AccountActivityBindingInflater
import accountactivity.AccountActivityViewModel
import accountactivity.AccountActivityError
import accountactivity.AccountActivityNavigation
import app.trade2.FragmentMessages
import app.ui4.showNetworkError
import app.wallet.ui.AccountActivityItem
import androidx.navigation.fragment.findNavController
import app.wallet.ui.ActivityDiffCallback
import app.feedback.ActivityAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import app.bindings.AccountActivityBinding
import flows.collectFlow
import javax.inject.Inject
import app.session.ViewBindingScreen
import viewmodel.ViewModelFactory

class AccountActivityFragment :
    ViewBindingScreen<AccountActivityBinding>(AccountActivityBindingInflater) {

    /**
     * Created lazily, so viewModelFactory must already be injected when onViewCreated first reads
     * viewModel.
     */
    private val viewModel by viewModels<AccountActivityViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var adapter: ActivityAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = ActivityAdapter(ActivityDiffCallback, 1)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )
        binding.refreshLayout.setOnRefreshListener {
            viewModel.onSwipeToRefresh()
        }

        binding.toolbar.setNavigationOnClickListener {
            viewModel.handleUpClick()
        }

        with(viewModel) {
            collectFlow(isLoadingDataNow, ::onShowLoading)
            collectFlow(navigationEvents, ::onNavigation)
            collectFlow(viewEffects, ::onViewEffect)
            collectFlow(activityUiState, ::onItems)
        }
    }

    override val screenName: String
        get() = "account_activity"

    private fun onShowLoading(loading: Boolean?) {
        // A null loading value counts as not loading, so the spinner stops rather than staying on.
        binding.refreshLayout.isRefreshing = loading == true
    }

    /** Back leaves the screen; with nothing to pop, the activity handles the back press. */
    private fun onNavigation(navigation: AccountActivityNavigation?) {
        when (navigation) {
            AccountActivityNavigation.Back -> if (!findNavController().popBackStack()) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            // A null event is ignored, and nothing is popped.
            null -> {}
        }
    }

    private fun onViewEffect(error: AccountActivityError?) {
        when (error) {
            AccountActivityError.Network -> showNetworkError()
            AccountActivityError.Generic -> FragmentMessages.showError(this, 2132017637)
            // A null effect shows nothing.
            null -> {}
        }
    }

    private fun onItems(items: List<AccountActivityItem>?) {
        adapter.setItems(items)
    }
}
