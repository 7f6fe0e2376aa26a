/*
 * Shows the notification preferences with a choice between the mobile app channel and the SMS
 * channel, driven by NotificationPreferencesViewModel2. Taps on the two channel groups, the
 * consent button and the save button go to the view model or to PreferenceToggleHandler. The view
 * model's streams set visibility, selection, the list and messages. Channel changes ask for
 * confirmation in dialogs whose answers come back through NotificationPreferenceAction. Each
 * resume refreshes the system notification state and listens for the phone number screen's result,
 * which reloads the preferences.
 */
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
import androidx.core.view.isVisible
import app.notificationpreferences.DialogSignal
import app.notificationpreferences.EmptyState
import app.notificationpreferences.LoadingState
import app.notificationpreferences.NotificationChannel
import app.notificationpreferences.NotificationPreferenceAction
import app.notificationpreferences.SaveState
import app.notifications2.ConfirmSwitchingToMobileAppFragment
import app.notifications2.ConfirmSwitchingToSmsFragment
import app.notifications2.PermissionSettingsFragment
import app.trade2.FragmentMessages
import app.ui4.showNetworkError
import com.velravik.wallet.R
import app.ui.components2.observe
import viewmodel.ViewModelFactory

class NotificationPreferencesFragment :
    ViewBindingScreen<NotificationPreferencesBinding>(
        NotificationPreferencesBinding::inflate,
    ) {

    /** Set by the fragment injector. */
    @JvmField
    var activityNavHost: navigation.ActivityNavHost? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel by viewModels<NotificationPreferencesViewModel2> {
        viewModelFactory
    }

    /**
     * When its navigator is present, it delivers the phone number screen's result; with no
     * navigator the result is not observed.
     */
    @Inject
    lateinit var phoneResultHolder: SessionHolder

    /** The same holder under the name the preferences handler reads the navigator from. */
    val navigatorHolder: SessionHolder
        get() = phoneResultHolder

    override val screenName: String = "account_notifications"

    lateinit var adapter: MultiTypeListAdapter
    var backPressedCallback: BackPressCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered once per attach with this fragment as owner and removed in onDetach; both the
        // system back and the toolbar arrow reach onHandleBackPressNotification.
        backPressedCallback = requireActivity().onBackPressedDispatcher.addBackPressedCallback(this, ::onHandleBackPressNotification)
    }

    override fun onDetach() {
        backPressedCallback?.remove()
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        viewModel.apply {
            // Read again on every resume, so a change made while the screen was paused replaces
            // the old value.
            notificationsEnabled.value = NotificationStatus(requireContext()).isEnabled()
        }

        // The callback ignores the result's value and only reloads the preferences.
        phoneResultHolder.navigator?.observeResult(
            lifecycleOwner = this,
            key = "PHONE_NUMBER_RESULT_KEY",
            callback = { onSetResult() },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.firstMessageTypeToggleGroup.isEnabled = false
        binding.firstMessageTypeToggleGroup.isClickable = false
        binding.secondMessageTypeToggleGroup.isEnabled = false
        binding.secondMessageTypeToggleGroup.isClickable = false
        // Row taps go to a PreferenceToggleHandler built with this fragment; the save button uses
        // another one.
        adapter = MultiTypeListAdapter(PreferenceToggleHandler(this, 0))
        binding.notificationList.adapter = adapter
        // Dispatching a back press sends the arrow through the callback registered in onAttach, so
        // both paths leave the same way.
        binding.header.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // Clicks are collected in the view's lifecycle scope, so collection stops when the view is
        // destroyed.
        binding.addPhoneButton.collectClicks(viewLifecycleOwner.lifecycle.coroutineScope, ::onAddPhone)
        binding.firstMessageTypeToggleGroup.collectClicks(viewLifecycleOwner.lifecycle.coroutineScope, ::onFirstTypeClick)
        binding.secondMessageTypeToggleGroup.collectClicks(viewLifecycleOwner.lifecycle.coroutineScope, ::onSecondTypeClick)
        binding.askHomeAffairsButton.collectClicks(viewLifecycleOwner.lifecycle.coroutineScope, ::onRequestConsent)
        binding.saveButton.collectClicks(viewLifecycleOwner.lifecycle.coroutineScope, ::onSave)

        viewModel.apply {
            observe(loading, ::onShowLoading)
            observe(channel, ::onHandleActiveGroup)
            observe(requestState, ::onListState)
            observe(smsConsent, ::onHandleMessageNotificationState)
            observe(preferences, ::onPreferences)
            observe(smsEnabled, ::onShowSaveButton)
            observe(phoneNotFound, ::onNavigation)
            observe(networkError, ::onViewEffect)
            // networkError carries the dialog requests as well as the error messages; see
            // onViewEffect.
            observe(offline, ::onConnectionError)
        }
    }

    private fun onHandleBackPressNotification(callback: BackPressCallback) {
        // At its own graph's start, the screen's host closes in the graph that opened it.
        if (!findNavController().popBackStack()) hostNavController().popBackStack()
    }

    /** A phone number was added or confirmed: the preferences are read again. */
    private fun onSetResult() {
        viewModel.loadPreferences()
    }

    private fun onAddPhone() {
        // The action lives in the outer graph, so the phone number screen opens over this screen's
        // host.
        hostNavController().navigate(R.id.action_phoneNumber)
    }

    /** The graph that opened this screen's host: the phone number's setup is one of its actions. */
    private fun hostNavController() = requireParentFragment().requireParentFragment().findNavController()

    private fun onFirstTypeClick() {
        viewModel.selectChannel(NotificationChannel.MOBILE)
    }

    private fun onSecondTypeClick() {
        viewModel.selectChannel(NotificationChannel.SMS)
    }

    /** The user gives consent to SMS notifications. */
    private fun onRequestConsent() {
        viewModel.mutableSmsConsent.value = true
    }

    private fun onSave() {
        // Save runs through a PreferenceToggleHandler with no row passed.
        PreferenceToggleHandler(this, 1).invoke(null)
    }

    private fun onShowLoading(loading: Boolean?) {
        // The list hides only while loading is true; false or null shows it.
        binding.notificationList.isVisible = loading != true
    }

    /** The active channel's group is shown selected. */
    private fun onHandleActiveGroup(channel: NotificationChannel?) {
        // A null channel leaves both groups unselected.
        binding.firstMessageTypeToggleGroup.isSelected = channel == NotificationChannel.MOBILE
        binding.secondMessageTypeToggleGroup.isSelected = channel == NotificationChannel.SMS
    }

    private fun onListState(state: SaveState?) {
        // Only Saved reacts here; the other states, null included, change nothing.
        if (state == SaveState.Saved) {
            FragmentMessages.showSuccess(this, 2132018477, null, false)
        }
    }

    /** SMS is chosen but its consent was refused: the consent button shows. */
    private fun onHandleMessageNotificationState(consentMissing: Boolean?) {
        // The button shows only for true; null hides it like false.
        binding.askHomeAffairsButton.isVisible = consentMissing == true
    }

    private fun onPreferences(preferences: List<NotificationPreference>?) {
        adapter.submitList(preferences)
    }

    private fun onShowSaveButton(show: Boolean?) {
        binding.saveButton.isVisible = show == true
    }

    /** No phone number on the account: the user is taken to add one. */
    private fun onNavigation(signal: DialogSignal?) {
        // Any other signal, null included, does nothing.
        if (signal == DialogSignal.ShowError) {
            onAddPhone()
        }
    }

    /**
     * Errors show as messages; switching channels asks first: to SMS (0), to the mobile app with the
     * tapped preference (2), and the permission settings (3) answer through NotificationPreferenceAction.
     */
    private fun onViewEffect(event: Any?) {
        when (event) {
            EmptyState.Empty -> showNetworkError()
            LoadingState.Loading -> FragmentMessages.showError(this, 2132017637)
            SaveState.Confirmation -> {
                val dialog = ConfirmSwitchingToSmsFragment()
                dialog.presenter = NotificationPreferenceAction(this, 0)
                // Each of these dialogs is shown in the parent's fragment manager, not in this
                // fragment's child manager.
                dialog.show(parentFragmentManager, null)
            }
            SaveState.Idle -> {
                val dialog = ConfirmSwitchingToMobileAppFragment()
                dialog.presenter = NotificationPreferenceAction(this, 2)
                dialog.show(parentFragmentManager, null)
            }
            SaveState.Saving -> {
                val dialog = PermissionSettingsFragment()
                dialog.presenter = NotificationPreferenceAction(this, 3)
                dialog.show(parentFragmentManager, null)
            }
        }
    }

    private fun onConnectionError(offline: Boolean?) {
        // Only true shows the error; going back online shows nothing.
        if (offline == true) {
            showNetworkError()
        }
    }
}
