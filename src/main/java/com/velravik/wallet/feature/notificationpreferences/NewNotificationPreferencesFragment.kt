/*
 * Shows the account's notification preferences as one list and lets the user edit them before
 * saving. Each resume reloads the preferences in the view model, and the view model's streams fill
 * the adapter, open links, pop the screen or show errors. Taps on rows come back to
 * onPreferenceAction, which records channel changes as pending in the view model, expands or
 * collapses sections, or opens the Telegram dialogs or the phone number setup. The view model's
 * isEditing gates the SMS switch: it comes from the start arguments and from the phone number
 * screen's result.
 */
package com.velravik.wallet.feature.notificationpreferences

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.adapters.BackPressCallback
import app.adapters.MultiTypeListAdapter
import com.velravik.wallet.databinding.FragmentNewNotificationPreferencesBinding as NewNotificationPreferencesBinding
import app.extensions.addBackPressedCallback
import app.notificationpreferences.NewNotificationPreferencesFragmentArgs
import app.notificationpreferences.NotificationPreferencesInflater
import app.notificationpreferences.NotificationPreferencesViewModel
import app.session.ViewBindingScreen
import views.collectClicks
import com.velravik.wallet.R
import javax.inject.Inject
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.notificationpreferences.ApiError
import app.notificationpreferences.ErrorEvent
import app.notificationpreferences.NetworkError
import app.notificationpreferences.NotifPreferenceItem
import app.notificationpreferences.PreferenceEvent
import app.notificationpreferences.PreferenceSection
import app.notificationpreferences.ProcessingState
import app.notificationpreferences.SubscribeUrl
import app.callbacks.ActionDispatcher
import app.notifications2.TelegramActivateFragment
import app.notifications2.TelegramDeactivateFragment
import app.trade2.FragmentMessages
import app.ui4.showNetworkError
import kotlinx.coroutines.launch
import app.ui.components2.observe
import viewmodel.ViewModelFactory

class NewNotificationPreferencesFragment : ViewBindingScreen<NewNotificationPreferencesBinding>(
    NotificationPreferencesInflater,
) {
    /**
     * Read from the arguments that the host gives this graph's start destination, where
     * isPhoneConfirmed is put.
     */
    private val args by navArgs<NewNotificationPreferencesFragmentArgs>()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to this fragment; viewModelFactory must be injected before the first read, which here
     * happens in onViewCreated.
     */
    val viewModel by viewModels<NotificationPreferencesViewModel> { viewModelFactory }

    /**
     * Created in onViewCreated before any observer is registered, since onUiModel and
     * onSettingsChanged submit into it.
     */
    lateinit var adapter: MultiTypeListAdapter
    var backPressedCallback: BackPressCallback? = null

    override val screenName: String = "account_notifications"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered once per attach with this fragment as lifecycle owner, so it keeps working
        // when the view is recreated; onDetach removes it from the activity's dispatcher.
        backPressedCallback = requireActivity().onBackPressedDispatcher.addBackPressedCallback(this) {
            leave()
        }
    }

    override fun onDetach() {
        super.onDetach()
        backPressedCallback?.remove()
    }

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            // Runs in the view model's scope, so a load begun here is not cancelled when the
            // fragment pauses or its view goes; coming back from any screen, such as the phone
            // number setup, reloads the list.
            viewModelScope.launch { loadPreferences() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = MultiTypeListAdapter(::onPreferenceAction)
        binding.list.adapter = adapter
        // With no item animator, rows replaced by a new list after each toggle are redrawn without
        // change animations.
        binding.list.itemAnimator = null
        binding.toolbar.setNavigationOnClickListener { leave() }
        // The clicks are collected while this view lives, not the whole fragment.
        val lifecycle = viewLifecycleOwner.lifecycle
        binding.button.collectClicks(lifecycle.coroutineScope) { onSmsConsentSet() }

        viewModel.apply {
            // Only ever raises isEditing: with isPhoneConfirmed false and isEditing already true
            // from an earlier phone result, it stays true.
            isEditing = args.isPhoneConfirmed || isEditing
            observe(channelState, ::onNavigation)
            observe(messageState, ::onViewEffect)
            // Both lists go into the same adapter, so whichever of preferences and
            // preferencesGroup emits last is what shows.
            observe(preferences, ::onUiModel)
            observe(preferencesGroup, ::onSettingsChanged)
        }

        // Set up after isEditing above, so a phone number result waiting in the saved state is
        // applied after the start argument and overrides it.
        setUpPhoneNumberUpdateListener()
    }

    /** At its own graph's start, the screen's host closes in the graph that opened it. */
    private fun leave() {
        // popBackStack returns false when this graph has nothing left to pop; the outer graph then
        // pops instead.
        if (!findNavController().popBackStack()) hostNavController().popBackStack()
    }

    /** The graph that opened this screen's host: the phone number's setup is one of its actions. */
    private fun hostNavController() = requireParentFragment().requireParentFragment().findNavController()

    // Picks up the result that the phone number screen leaves in the saved state of the back stack entry.
    private fun setUpPhoneNumberUpdateListener() {
        // Activity.findNavController throws when no view with this id holds a NavController. The
        // result is removed once read, so a recreated view observing again does not apply the same
        // result twice.
        requireActivity().findNavController(R.id.navGraph_new_phone_number)
            .currentBackStackEntry
            ?.savedStateHandle
            ?.let { savedStateHandle ->
                savedStateHandle.getLiveData<Boolean>("PHONE_NUMBER_RESULT_KEY")
                    .observe(viewLifecycleOwner) { isPhoneConfirmed ->
                        viewModel.isEditing = isPhoneConfirmed
                        savedStateHandle.remove<Boolean>("PHONE_NUMBER_RESULT_KEY")
                    }
            }
    }

    /**
     * The list's taps: a section row opens or closes, the Telegram row asks to connect or
     * disconnect, and a channel toggle edits the pending preferences until the save button sends them.
     */
    private fun onPreferenceAction(item: NotifPreferenceItem, event: PreferenceEvent, checked: Boolean) {
        val title = item.title.orEmpty()
        when (event) {
            // An already connected Telegram opens the disconnect dialog; otherwise the connect
            // dialog opens.
            PreferenceEvent.ACTIVATE_TELEGRAM -> showTelegramDialog(item.activeTelegram)
            PreferenceEvent.PREFERENCES_CLICK -> viewModel.updatePreferenceItems(item, PreferenceSection.EXPANDED_PREFERENCE)
            PreferenceEvent.PREFERENCES_EXPAND_CLICK -> viewModel.updatePreferenceItems(item, PreferenceSection.PREFERENCES)
            PreferenceEvent.SELECT_WEB -> viewModel.updatePreferenceEnabled(title, "web", checked)
            PreferenceEvent.SELECT_EMAIL -> viewModel.updatePreferenceEnabled(title, "email", checked)
            PreferenceEvent.SELECT_APP -> {
                viewModel.updatePreferenceEnabled(title, "mobile", checked)
                // The app switch is recorded as pending and also written into the row, so the list
                // shows the new state before saving.
                viewModel.updatePreferenceItems(item, valueApp = checked)
            }
            // Telegram and SMS switches are touched, not checked: each touch flips the value, once
            // the channel can be used (Telegram connected, phone number confirmed).
            PreferenceEvent.SELECT_TELEGRAM ->
                if (viewModel.preferencesResponse?.telegramSubscription?.active != true) {
                    // A null response or an inactive subscription counts as not connected, so the
                    // connect dialog opens and nothing is changed.
                    showTelegramDialog(false)
                } else {
                    // The value sent is the opposite of the row's: valueTelegram false sends true,
                    // and the row is flipped to match.
                    viewModel.updatePreferenceEnabled(title, "telegram", !item.valueTelegram)
                    viewModel.updatePreferenceItems(item, valueTelegram = !item.valueTelegram)
                }
            PreferenceEvent.SELECT_SMS ->
                if (!viewModel.isEditing) {
                    // Without a confirmed phone number the setup opens in the outer graph, and its
                    // result comes back through setUpPhoneNumberUpdateListener.
                    hostNavController().navigate(R.id.action_phoneNumber)
                } else {
                    viewModel.updatePreferenceEnabled(title, "sms", !item.valueSms)
                    viewModel.updatePreferenceItems(item, valueSms = !item.valueSms)
                }
        }
    }

    /**
     * Shown in the child fragment manager, so each dialog belongs to this fragment; its presenter
     * is an ActionDispatcher built with this fragment and the dialog.
     */
    private fun showTelegramDialog(connected: Boolean) {
        if (connected) {
            val dialog = TelegramDeactivateFragment()
            dialog.presenter = ActionDispatcher(28, this, dialog)
            dialog.show(childFragmentManager, null)
        } else {
            val dialog = TelegramActivateFragment()
            dialog.presenter = ActionDispatcher(27, this, dialog)
            dialog.show(childFragmentManager, null)
        }
    }

    /** The save button sends the edited preferences. */
    private fun onSmsConsentSet() {
        viewModel.launchPendingUpdate()
    }

    /**
     * Events other than the two handled here, null included, do nothing.
     */
    private fun onNavigation(event: Any?) {
        when (event) {
            is SubscribeUrl -> try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
            } catch (e: ActivityNotFoundException) {
                // No app can open the link.
                Toast.makeText(requireContext(), 2132019473, Toast.LENGTH_SHORT).show()
            }
            ProcessingState.Processing -> findNavController().popBackStack()
        }
    }

    private fun onViewEffect(event: ErrorEvent?) {
        when (event) {
            NetworkError -> showNetworkError()
            ApiError -> FragmentMessages.showError(this, 2132017637)
            null -> {}
        }
    }

    private fun onUiModel(items: List<NotifPreferenceItem>?) {
        adapter.submitList(items)
    }

    private fun onSettingsChanged(items: List<NotifPreferenceItem>?) {
        adapter.submitList(items)
    }
}
