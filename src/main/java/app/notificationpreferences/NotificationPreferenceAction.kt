/*
 * Runs one of several screen actions on the fragment's view model, chosen by the action index
 * given at construction. Most actions change view model state or start a channel selection, then
 * return Unit. Index 4 instead returns the fragment's viewModelFactory, and any index other than 0
 * to 7 starts phone number verification.
 */
package app.notificationpreferences

import androidx.lifecycle.viewModelScope
import app.analytics.params.AnalyticsEvent
import com.velravik.wallet.feature.notificationpreferences.NotificationPreferencesFragment
import kotlinx.coroutines.launch

// Actions of the notification preferences screen, selected by their index.
class NotificationPreferenceAction(
    private val fragment: NotificationPreferencesFragment,
    private val action: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (action) {
            0 -> {
                val viewModel = fragment.viewModel
                // Choosing SMS also restarts the submit bookkeeping: below, isSubmitting becomes
                // true and attempts goes back to 0.
                viewModel.mutableChannel.value = NotificationChannelType.SMS
                viewModel.analytics.tracker.track(AnalyticsEvent.NOTIFICATION_SWITCH_CONFIRM)
                viewModel.mutablePreferences.value = viewModel.mutablePreferences.value?.map { preference ->
                    // Preferences that are not available over SMS get switched off
                    if (!preference.supportedInGroups.contains(NotificationChannelType.SMS)) {
                        preference.copy(isSelected = false)
                    } else {
                        preference
                    }
                }
                viewModel.isSubmitting = true
                viewModel.attempts = 0
                return Unit
            }

            1 -> {
                fragment.viewModel.loadPreferences()
                return Unit
            }

            2 -> {
                val viewModel = fragment.viewModel
                viewModel.analytics.tracker.track(AnalyticsEvent.NOTIFICATION_SWITCH_CONFIRM)
                val preference = viewModel.selectedPreference

                if (preference != null) {
                    // Nothing happens when no preference is selected. Otherwise the selected
                    // preference is toggled before the channel switches to MOBILE.
                    viewModel.togglePreference(preference)
                    val channel = NotificationChannelType.MOBILE
                    viewModel.mutableChannel.value = channel
                    // attempts counts up only while isSubmitting is true. For example, after
                    // action 0 has set it and reset attempts to 0, two such confirms leave
                    // attempts at 2.
                    if (viewModel.isSubmitting) {
                        viewModel.attempts++
                    }

                    viewModel.selectChannel(channel)
                }

                return Unit
            }

            3 -> {
                val viewModel = fragment.viewModel
                viewModel.analytics.tracker.track(AnalyticsEvent.NOTIFICATION_SWITCH_CONFIRM)
                viewModel.mutablePhoneNotFound.value = DialogSignal.ShowError
                return Unit
            }

            4 -> {
                return fragment.viewModelFactory
            }

            5 -> {
                fragment.viewModel.mutableNetworkError.value = EmptyState.Empty
                return Unit
            }

            6 -> {
                fragment.viewModel.selectChannel(NotificationChannelType.SMS)
                return Unit
            }

            7 -> {
                fragment.viewModel.selectChannel(NotificationChannelType.MOBILE)
                return Unit
            }

            else -> {
                val viewModel = fragment.viewModel
                // The coroutine is launched in the view model's scope, so invoke returns before
                // verification finishes, and the work is cancelled along with the view model.
                viewModel.viewModelScope.launch {
                    viewModel.verifyPhoneNumber()
                }
                return Unit
            }
        }
    }
}
