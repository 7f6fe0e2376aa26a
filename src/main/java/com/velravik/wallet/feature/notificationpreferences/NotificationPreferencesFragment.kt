package com.velravik.wallet.feature.notificationpreferences

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import app.adapters.BackPressCallback
import app.adapters.MultiTypeListAdapter
import app.bindings.NotificationPreferencesBinding
import app.extensions.addBackPressedCallback
import app.notificationpreferences.FragmentNotificationPreferencesBindingInflater
import app.notificationpreferences.NotificationPreferencesViewModel2
import app.notificationpreferences.PreferenceToggleHandler
import app.notifications.NotificationStatus
import app.session.ViewBindingScreen
import app.session2.SessionHolder
import views.collectClicks
import javax.inject.Inject
import app.ui.components2.observe
import viewmodel.ViewModelFactory

class NotificationPreferencesFragment :
    ViewBindingScreen<NotificationPreferencesBinding>(
        FragmentNotificationPreferencesBindingInflater,
    ) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel by viewModels<NotificationPreferencesViewModel2> {
        viewModelFactory
    }

    @Inject
    lateinit var phoneResultHolder: SessionHolder

    override val screenName: String = "account_notifications"

    lateinit var adapter: MultiTypeListAdapter
    var backPressedCallback: BackPressCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back presses go to the screen's own handler instead of the default pop.
        backPressedCallback = requireActivity().onBackPressedDispatcher.addBackPressedCallback(this, ::onHandleBackPressNotification)
    }

    override fun onDetach() {
        // Removed before super.onDetach, so no back press can reach this fragment while it
        // detaches.
        backPressedCallback?.remove()
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        viewModel.apply {
            // Checked again on each resume because the system notification setting can change
            // while the screen is in the background.
            notificationsEnabled.k(NotificationStatus(notificationRepository.context).isEnabled())
        }

        // If settings is null, no phone result is observed for this resume.
        phoneResultHolder.settings?.observeResult(
            fragment = this,
            key = "PHONE_NUMBER_RESULT_KEY",
            observer = { onSetResult() },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both toggle groups start disabled and non-clickable. Only their collected clicks below
        // are handled.
        binding.firstMessageTypeToggleGroup.isEnabled = false
        binding.firstMessageTypeToggleGroup.isClickable = false
        binding.secondMessageTypeToggleGroup.isEnabled = false
        binding.secondMessageTypeToggleGroup.isClickable = false
        adapter = MultiTypeListAdapter(PreferenceToggleHandler(this, 0))
        binding.notificationList.adapter = adapter
        binding.header.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.addPhoneButton.collectClicks(lifecycle.coroutineScope, ::onAddPhone)
        binding.firstMessageTypeToggleGroup.collectClicks(lifecycle.coroutineScope, ::onFirstTypeClick)
        binding.secondMessageTypeToggleGroup.collectClicks(lifecycle.coroutineScope, ::onSecondTypeClick)
        binding.askHomeAffairsButton.collectClicks(lifecycle.coroutineScope, ::onRequestConsent)
        binding.saveButton.collectClicks(lifecycle.coroutineScope, ::onSave)

        // Registered after the click collectors, so every view is wired up before the first state
        // arrives.
        viewModel.apply {
            observe(loading, ::onShowLoading)
            observe(channel, ::onHandleActiveGroup)
            observe(requestState, ::onListState)
            observe(smsConsent, ::onHandleMessageNotificationState)
            observe(preferences, ::onPreferences)
            observe(smsEnabled, ::onShowSaveButton)
            observe(phoneNotFound, ::onNavigation)
            observe(networkError, ::onViewEffect)
            observe(offline, ::onConnectionError)
        }
    }
}
