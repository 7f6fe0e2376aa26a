/*
 * Shows the notifications list with pull-to-refresh and sends every user input to
 * NotificationsViewModel as an Action. Row actions from the adapter, the toolbar's up click and
 * the swipe gesture all go through emitAction. The fragment then only reacts to the view model's
 * streams for the list, the loading flag, one-off toasts and navigation. The adapter is built in
 * onViewCreated before any observer is registered, so list emissions find it set.
 */
package com.velravik.wallet.feature.notifications

import adapters.NotificationsAdapter
import app.bindings.NotificationBinding
import com.velravik.wallet.R
import extensions.applyFragmentStatusBar
import app.ui.components2.observe
import notifications.NotificationsViewModel
import app.session.ViewBindingScreen
import viewmodel.ViewModelFactory

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import javax.inject.Inject

internal class NotificationFragment :
    ViewBindingScreen<NotificationBinding>(NotificationBinding::inflate) {

    override val screenName: String = "notifications"

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to this fragment and built by the injected factory, which must be set before the
     * first read.
     */
    private val viewModel: NotificationsViewModel by viewModels { viewModelFactory }

    lateinit var adapter: NotificationsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyFragmentStatusBar(android.R.color.transparent)

        // A new adapter is created with each view, so the lateinit field points at the one bound
        // to the current RecyclerView. Row callbacks go straight to the view model.
        adapter = NotificationsAdapter { action ->
            viewModel.emitAction(action)
        }
        binding.rvNotifications.adapter = adapter

        binding.toolbar.setNavigationOnClickListener {
            viewModel.emitAction(NotificationsViewModel.Action.OnNavigateUpClicked)
        }
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.emitAction(NotificationsViewModel.Action.OnRefresh)
        }

        observe(viewModel.notificationDataList, ::onNotificationsList)
        observe(viewModel.loading, ::onLoading)
        observe(viewModel.viewEffect, ::onViewEffect)
        observe(viewModel.navigation, ::onNavigation)
    }

    private fun onNotificationsList(notificationList: List<NotificationData>?) {
        adapter.submitList(notificationList)
    }

    private fun onLoading(isLoading: Boolean?) {
        // A null loading value stops the refresh spinner.
        binding.swipeRefresh.isRefreshing = isLoading ?: false
    }

    private fun onViewEffect(effect: NotificationsViewModel.ViewEffect) {
        // Plain-text and string-resource toasts are shown; any other effect is ignored here.
        when (effect) {
            is NotificationsViewModel.ViewEffect.ShowToastMessage ->
                Toast.makeText(requireContext(), effect.message, Toast.LENGTH_SHORT).show()
            is NotificationsViewModel.ViewEffect.ShowToastMessageRes ->
                Toast.makeText(requireContext(), effect.messageRes, Toast.LENGTH_SHORT).show()
            else -> {}
        }
    }

    private fun onNavigation(navigation: NotificationsViewModel.Navigation) {
        when (navigation) {
            // The screen is its own host's first: up leaves it as system back does.
            is NotificationsViewModel.Navigation.NavigateUp -> requireActivity().onBackPressedDispatcher.onBackPressed()

            is NotificationsViewModel.Navigation.NavigateToPin -> {
                // The pin destination gets the navigation's args converted to a Bundle.
                findNavController().navigate(
                    R.id.pinHostFragment2,
                    navigation.args.toBundle()
                )
            }
        }
    }
}
