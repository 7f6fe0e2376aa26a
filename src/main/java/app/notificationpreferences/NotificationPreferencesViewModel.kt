/*
 * Holds the notification preferences screen's state. It loads the preferences response, keeps it
 * in preferencesResponse, and flattens it into a leading Telegram item plus one item per option.
 * Toggles are written into the stored response in place and sent back with launchPendingUpdate.
 * Telegram activation and deactivation flip the stored subscription flag and rebuild the list.
 * Network and API failures become a one-shot message in messageState, and channelState and
 * mutableErrorState are the same event.
 */
package app.notificationpreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth4.AuthErrorHandler
import app.session.SessionViewModel
import app.state.Session
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.subscription.NotificationPreferencesNewDomainModel
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.exceptions.VelravikNetworkException
import kotlinx.coroutines.launch

class NotificationPreferencesViewModel(
    private val getPreferencesUseCase: GetPreferencesUseCase,
    private val updatePreferencesUseCase: UpdatePreferencesUseCase,
    private val getChannelsUseCase: GetChannelsUseCase,
    private val updateChannelUseCase: UpdateChannelUseCase,
    private val analyticsTracker: AnalyticsTracker,
    authErrorHandler: AuthErrorHandler
) : SessionViewModel(authErrorHandler) {

    /**
     * Set by loadPreferences. updatePreferenceEnabled, launchPendingUpdate and the Telegram calls
     * all read or change this one object, and each does nothing while it is null.
     */
    @JvmField var preferencesResponse: NotificationPreferencesNewDomainModel? = null
    @JvmField var sectionTitle: String? = null

    private val _preferences = MutableLiveData<List<NotifPreferenceItem>>()
    val preferences: LiveData<List<NotifPreferenceItem>> = _preferences

    private val _preferencesGroup = MutableLiveData<List<NotifPreferenceItem>>()
    val preferencesGroup: LiveData<List<NotifPreferenceItem>> = _preferencesGroup

    private val _channelState = SingleLiveEvent<Any>()
    val channelState: LiveData<Any> = _channelState

    /** Where the screen goes next: SubscribeUrl opens the Telegram link, ProcessingState.Processing leaves. */
    @JvmField
    val mutableErrorState: SingleLiveEvent<Any> = _channelState

    private val _messageState = SingleLiveEvent<ErrorEvent>()
    val messageState: LiveData<ErrorEvent> = _messageState

    @JvmField var isEditing = false

    override fun getCurrentSession(): Session {
        return analyticsTracker.sessionScope
    }

    /**
     * Only these two exception types produce a message; any other throwable leaves messageState
     * unchanged.
     */
    override fun handleError(throwable: Throwable) {
        when (throwable) {
            is VelravikNetworkException -> {
                _messageState.value = NetworkError
            }
            is VelravikApiException -> {
                _messageState.value = ApiError
            }
        }
    }

    /**
     * Changes the stored response in place without rebuilding preferences. first throws
     * NoSuchElementException when no option has this title, or when no notification in it has this
     * type.
     */
    fun updatePreferenceEnabled(title: String, type: String, enabled: Boolean) {
        this.preferencesResponse?.let { response ->
            response.options?.first {
                it.title == title
            }?.notifications?.first {
                it.type == type
            }?.apply {
                this.value = enabled
            }
        }
    }

    fun updatePreferenceItems(
        item: NotifPreferenceItem,
        viewType: PreferenceSection? = null,
        valueTelegram: Boolean? = null,
        valueApp: Boolean? = null,
        valueSms: Boolean? = null
    ) {
        // Each item is copied, so the list that observers already hold is left unchanged and the
        // edit goes into a new list. For example, with [Telegram, A, B] and item equal to B,
        // position is 2 and valueSms = true changes only the copy of B. When any value is given,
        // item must be in the list by data class equality, or the index of -1 throws.
        this._preferences.value?.let { items ->
            val currentItems = mutableListOf<NotifPreferenceItem>()
            this._preferences.value?.forEach {
                currentItems.add(it.copy())
            }

            val position = items.indexOf(item)
            viewType?.let { currentItems[position].viewType = it }
            valueTelegram?.let { currentItems[position].valueTelegram = it }
            valueApp?.let { currentItems[position].valueApp = it }
            valueSms?.let { currentItems[position].valueSms = it }
            this._preferences.value = currentItems
        }
    }

    /**
     * Does nothing when there is no response or no options. Otherwise it sends all options in a
     * coroutine and returns at once, and a failure goes to handleError.
     */
    fun launchPendingUpdate() {
        preferencesResponse?.options?.let {
            viewModelScope.launch {
                runCatching { updatePreferencesUseCase(it) }
                    .onFailure { handleError(it) }
            }
        }
    }

    /**
     * A null response leaves preferences unchanged.
     */
    fun buildPreferenceItems(response: NotificationPreferencesNewDomainModel?) {

        response?.apply {

            val preferenceItems = mutableListOf<NotifPreferenceItem>()

            // The Telegram item always comes first, so option items start at position 1.
            preferenceItems.add(NotifPreferenceItem(viewType = PreferenceSection.TELEGRAM, activeTelegram = response.telegramSubscription.active))

            // options and each notifications list must be non-null, or !! throws.
            response.options!!.forEach {

                val groupedItem = NotifPreferenceItem(
                    viewType = PreferenceSection.PREFERENCES,
                    title = it.title,
                    description = it.description
                )

                it.notifications!!.forEach {
                    // Notifications are merged by type into one item per option. Only sms carries
                    // enabled, an unknown type is ignored, and a repeated type overwrites the
                    // earlier one. For example, an option with sms and email notifications gives
                    // one item with those filled in, while app, web and Telegram stay false with
                    // null titles.
                    when (it.type) {
                        "sms" -> {
                            groupedItem.apply {
                                valueSms = it.value
                                titleSms = it.title
                                enabledSms = it.enabled
                            }
                        }
                        "mobile" -> {
                            groupedItem.apply {
                                valueApp = it.value
                                titleApp = it.title
                            }
                        }
                        "web" -> {
                            groupedItem.apply {
                                valueWeb = it.value
                                titleWeb = it.title
                            }
                        }
                        "email" -> {
                            groupedItem.apply {
                                valueEmail = it.value
                                titleEmail = it.title
                            }
                        }
                        "telegram" -> {
                            groupedItem.apply {
                                valueTelegram = it.value
                                titleTelegram = it.title
                            }
                        }
                    }
                }
                preferenceItems.add(groupedItem)
            }

            _preferences.value = preferenceItems

        }
    }

    companion object {
        /** The Java coroutine bodies' way to the view model's error handling. */
        @JvmStatic
        fun handleError(viewModel: NotificationPreferencesViewModel, error: Throwable) = viewModel.handleError(error)
    }

    /** Loads the preferences and rebuilds the list from them; a failure goes to handleError. */
    suspend fun loadPreferences() {
        collectState(
            getPreferencesUseCase().flowOn(Dispatchers.IO),
            { response ->
                sectionTitle = response.options.toString()
                // Stored before building, so the later toggle, update and Telegram calls work on
                // this response.
                preferencesResponse = response
                buildPreferenceItems(response)
            },
            { handleError(it) },
        )
    }

    /** Subscribes to Telegram: the link that finishes it is opened, and the list shows the channel on. */
    suspend fun activateTelegram() {
        collectState(
            flow { getChannelsUseCase.run(this) }.flowOn(Dispatchers.IO),
            { response ->
                _channelState.value = SubscribeUrl(response.subscribeUrl)
                // The stored response is changed in place and the list is rebuilt from it; with no
                // stored response the rebuild does nothing.
                preferencesResponse?.telegramSubscription?.active = true
                buildPreferenceItems(preferencesResponse)
            },
            { handleError(it) },
        )
    }

    /** Ends the Telegram subscription, and the list shows the channel off. */
    suspend fun deactivateTelegram() {
        collectState(
            flow { updateChannelUseCase.run(this) }.flowOn(Dispatchers.IO),
            {
                preferencesResponse?.telegramSubscription?.active = false
                buildPreferenceItems(preferencesResponse)
            },
            { handleError(it) },
        )
    }
}
