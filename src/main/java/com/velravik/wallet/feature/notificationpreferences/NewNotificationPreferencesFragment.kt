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
import app.bindings.NewNotificationPreferencesBinding
import app.extensions.addBackPressedCallback
import app.notificationpreferences.NewNotificationPreferencesFragmentArgs
import app.notificationpreferences.NotificationPreferencesInflater
import app.notificationpreferences.NotificationPreferencesViewModel
import app.session.ViewBindingScreen
import views.collectClicks
import com.velravik.wallet.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.components2.observe
import viewmodel.ViewModelFactory

class NewNotificationPreferencesFragment : ViewBindingScreen<NewNotificationPreferencesBinding>(
    NotificationPreferencesInflater,
) {
    private val args by navArgs<NewNotificationPreferencesFragmentArgs>()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel by viewModels<NotificationPreferencesViewModel> { viewModelFactory }

    lateinit var adapter: MultiTypeListAdapter
    var backPressedCallback: BackPressCallback? = null

    override val screenName: String = "account_notifications"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered on attach and removed on detach, so this back handler lives exactly as long
        // as the fragment is attached to the activity.
        backPressedCallback = requireActivity().onBackPressedDispatcher.addBackPressedCallback(this) {
            findNavController().popBackStack()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Without this the dispatcher would keep the callback after detach, and later back presses
        // would still pop this fragment's back stack.
        backPressedCallback?.remove()
    }

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            // Runs on every resume, so returning from another screen reloads the preferences.
            viewModelScope.launch { loadPreferences() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = MultiTypeListAdapter(::onPreferenceAction)
        binding.preferenceList.adapter = adapter
        // With no item animator, replaced list items show no change animations.
        binding.preferenceList.itemAnimator = null
        binding.header.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.footerButton.collectClicks(lifecycle.coroutineScope) { onSmsConsentSet() }

        viewModel.apply {
            // Set before the observers are registered. A later phone number result replaces this
            // value.
            isEditing = args.isPhoneConfirmed
            observe(channelState, ::onNavigation)
            observe(messageState, ::onViewEffect)
            observe(preferenceItems, ::onUiModel)
            observe(sectionItems, ::onSettingsChanged)
        }

        setUpPhoneNumberUpdateListener()
    }

    // Picks up the result that the phone number screen leaves in the saved state of the back stack entry.
    private fun setUpPhoneNumberUpdateListener() {
        requireActivity().findNavController(R.id.navGraph_new_phone_number)
            .currentBackStackEntry
            ?.savedStateHandle
            ?.let { savedStateHandle ->
                savedStateHandle.getLiveData<Boolean>("PHONE_NUMBER_RESULT_KEY")
                    .observe(viewLifecycleOwner) { isPhoneConfirmed ->
                        viewModel.isEditing = isPhoneConfirmed
                        // Clears the result so it is applied once. Otherwise a later observer on a
                        // recreated view would receive the stale value again.
                        savedStateHandle.remove<Boolean>("PHONE_NUMBER_RESULT_KEY")
                    }
            }
    }
}
