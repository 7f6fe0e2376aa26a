/*
 * Backs the notification preferences screen: each piece of screen state is a mutable LiveData
 * exposed through a read-only view, and two combined values derive SMS flags from the channel,
 * consent and preference list. Construction starts a load that checks connectivity, fetches on the
 * IO dispatcher and maps the domain model into a channel and a list of UI preferences, with
 * loading and offline flags set around it. Failures go through handleError, which turns known
 * exception types into one-shot events. selectChannel and togglePreference then change what the
 * screen shows.
 */
package app.notificationpreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import account.AccountViewModel
import app.analytics.params.NotificationEvent
import app.analytics.params.SupportTracker
import app.analytics.params.SwitchToGroup
import app.auth4.AuthErrorHandler
import app.flow.asResultFlow as asResult
import app.notifications.NotificationPreferencesDomainModel
import app.session.SessionViewModel
import app.ui.combineWith
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.exceptions.VelravikNetworkException
import com.velravik.data.features.phonenumber.repository.PhoneRepositoryImpl
import com.velravik.wallet.feature.notificationpreferences.NotificationPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import network.ConnectivityChecker
import preferences.FetchPreferencesUseCase
import preferences.PreferencesRepository
import java.util.Locale

class NotificationPreferencesViewModel2(
    @JvmField
    val analytics: SupportTracker,
    val fetchPreferencesUseCase: FetchPreferencesUseCase,
    val preferencesRepository: PreferencesRepository,
    val connectivityChecker: ConnectivityChecker,
    val router: AccountViewModel,
    auth: AuthErrorHandler
) : SessionViewModel(auth) {

    val mutableChannel = MutableLiveData<NotificationChannel>()
    @JvmField
    val channel = mutableChannel as LiveData<NotificationChannel>

    @JvmField
    val mutableRequestState = MutableLiveData<SaveState>()
    val requestState = mutableRequestState as LiveData<SaveState>

    val mutablePreferences = MutableLiveData<List<NotificationPreference>>()
    val preferences = mutablePreferences as LiveData<List<NotificationPreference>>

    @JvmField
    val mutablePhoneNotFound = SingleLiveEvent<DialogSignal>()
    val phoneNotFound = mutablePhoneNotFound as LiveData<DialogSignal>

    @JvmField
    val mutableNetworkError = SingleLiveEvent<Any>()
    val networkError = mutableNetworkError as LiveData<Any>

    @JvmField
    val mutableSmsConsent = MutableLiveData<Boolean>()
    /**
     * True only when SMS is the channel and consent is explicitly false; a null consent does not
     * count as false.
     */
    val smsConsent = mutableSmsConsent.combineWith(channel) { consent, selectedChannel ->
        selectedChannel == NotificationChannel.SMS && consent == false
    }

    /** Whether the system lets the app post notifications; the screen checks it on each resume. */
    @JvmField
    val notificationsEnabled = MutableLiveData<Boolean>()

    @JvmField
    val mutableOffline = MutableLiveData<Boolean>()
    val offline = mutableOffline as LiveData<Boolean>

    @JvmField
    val mutableLoading = MutableLiveData<Boolean>()
    val loading = mutableLoading as LiveData<Boolean>

    /**
     * True when SMS is the channel and at least one preference is selected; a null list gives
     * false.
     */
    val smsEnabled = channel.combineWith(preferences) { selectedChannel, selectedPreferences ->
        selectedChannel == NotificationChannel.SMS &&
            selectedPreferences?.any(NotificationPreference::isSelected) == true
    }

    /** smsEnabled as the mutable LiveData that combineWith builds: a save hides the button while it runs. */
    @JvmField
    val smsEnabledState = smsEnabled as MutableLiveData<Boolean>

    /**
     * Set only in onPreferencesLoaded, so it keeps the last loaded channel after selectChannel
     * changes the channel shown.
     */
    var selectedChannel: NotificationChannel? = null

    /**
     * Snapshot of the loaded list; togglePreference edits only the LiveData, so the two differ
     * after a toggle.
     */
    var currentPreferences: List<NotificationPreference>? = null

    var attempts = 0

    var isSubmitting: Boolean = false

    @JvmField
    var selectedPreference: NotificationPreference? = null

    /**
     * Runs on construction, so loading is already true before the screen first observes it.
     */
    init {
        loadPreferences()
    }

    fun loadPreferences() {
        mutableLoading.value = true
        // When offline, loading is cleared before the early return and nothing is fetched.
        if (!connectivityChecker.isConnected()) {
            mutableOffline.value = true
            mutableLoading.value = false
            return
        }
        // Cleared before fetching so a retry after reconnecting hides the offline state.
        mutableOffline.value = false
        // Launched in viewModelScope, so the fetch is cancelled when the view model is cleared.
        viewModelScope.launch {
            collectState(
                fetchPreferencesUseCase()
                    .asResult()
                    .flowOn(Dispatchers.IO),
                { onPreferencesLoaded(it as NotificationPreferencesDomainModel) },
                { handleError(it) }
            )
            // Cleared once collectState returns, whichever callback ran.
            mutableLoading.value = false
        }
    }

    fun onPreferencesLoaded(result: NotificationPreferencesDomainModel) {
        // valueOf matches by enum name and throws IllegalArgumentException when no
        // NotificationChannel has that name; a group named SMS becomes NotificationChannel.SMS,
        // and each supported group is mapped the same way.
        val loadedChannel = NotificationChannel.valueOf(result.activeGroup.name)
        val loadedPreferences = result.preferences
            .map { preference ->
                NotificationPreference(
                    key = preference.key,
                    isSelected = preference.isSelected,
                    title = preference.title,
                    description = preference.description,
                    supportedInGroups = preference.supportedInGroups
                        .map { NotificationChannel.valueOf(it.name) }
                )
            }
        // Each value goes to both its LiveData and its plain field, so later code can read the
        // loaded state synchronously.
        mutableChannel.value = loadedChannel
        selectedChannel = loadedChannel
        mutablePreferences.value = loadedPreferences
        currentPreferences = loadedPreferences
    }

    override fun handleError(error: Throwable) {
        // Exception types with no branch are ignored and emit nothing; network and API failures
        // share the networkError event and differ only in the value posted.
        when (error) {
            is PhoneRepositoryImpl.PhoneNotExistException -> {
                mutablePhoneNotFound.value = DialogSignal.ShowError
            }
            is VelravikNetworkException -> {
                mutableNetworkError.value = EmptyState.Empty
            }
            is VelravikApiException -> {
                mutableNetworkError.value = LoadingState.Loading
            }
        }
    }

    fun selectChannel(channel: NotificationChannel) {
        val smsSelected = channel == NotificationChannel.SMS

        // Selected preferences that cannot be delivered over SMS
        val hasSmsUnsupported = preferences.value?.any { preference ->
            preference.isSelected && !preference.supportedInGroups.contains(NotificationChannel.SMS)
        } == true

        // Any channel other than SMS while consent is false posts Saving, and since the SMS branch
        // below cannot apply, the channel still changes.
        if (!smsSelected && mutableSmsConsent.value == false) {
            mutableNetworkError.value = SaveState.Saving
        }

        // Switching to SMS while a selected preference lacks SMS in supportedInGroups (a null list
        // counts as none) tracks the confirmation event and posts Confirmation, leaving the
        // channel unchanged.
        if (smsSelected && hasSmsUnsupported) {
            // A fixed locale keeps the tracked group name independent of the device language.
            val group = "SMS".lowercase(Locale.ENGLISH)
            analytics.tracker.track(
                NotificationEvent("notification_switch_confirmation_show", SwitchToGroup(group))
            )
            mutableNetworkError.value = SaveState.Confirmation
        } else {
            mutableChannel.value = channel
        }
    }

    /** Starts phone verification: SMS needs a verified phone, so the account's phone settings open. */
    fun verifyPhoneNumber() = router.openPhoneSettings()

    fun togglePreference(target: NotificationPreference) {
        // Flips isSelected on every preference whose key matches and builds a new list of copies,
        // so observers see a change; a null list stays null. With keys a (off) and b (on),
        // toggling b leaves both off.
        mutablePreferences.value = mutablePreferences.value?.map { preference ->
            if (preference.key == target.key) {
                preference.copy(isSelected = preference.isSelected.not())
            } else {
                preference
            }
        }
    }
}
