package accountactivity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth4.AuthErrorHandler
import app.domain.AccountActivityDomainModel
import app.flow.FlowCreator
import app.notificationpreferences.SingleLiveEvent
import app.session.SessionViewModel
import app.wallet.ui.AccountActivityItem
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.exceptions.VelravikNetworkException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import network.ConnectivityChecker

/** Where the account activity screen goes. */
sealed class AccountActivityNavigation {
    object Back : AccountActivityNavigation()
}

/** A failed load of the account activity, shown as a message. */
sealed class AccountActivityError {
    object Network : AccountActivityError()
    object Generic : AccountActivityError()
}

/**
 * The account's activity log: loads it on creation and on each pull to refresh; offline, it reports
 * a network error instead of asking.
 */
class AccountActivityViewModel(
    @JvmField val getAccountActivityUseCase: GetAccountActivityUseCase,
    @JvmField val connectivityChecker: ConnectivityChecker,
    authErrorHandler: AuthErrorHandler,
) : SessionViewModel(authErrorHandler) {

    @JvmField
    val _loading = MutableLiveData<Boolean>()
    val isLoadingDataNow: LiveData<Boolean> = _loading

    @JvmField
    val _navigation = SingleLiveEvent<AccountActivityNavigation>()
    val navigationEvents: LiveData<AccountActivityNavigation> = _navigation

    @JvmField
    val _uiEventAA = SingleLiveEvent<AccountActivityError>()
    val viewEffects: LiveData<AccountActivityError> = _uiEventAA

    @JvmField
    val _balanceUiState = MutableLiveData<List<AccountActivityItem>>()
    val activityUiState: LiveData<List<AccountActivityItem>> = _balanceUiState

    init {
        loadAccountActivity()
    }

    fun onSwipeToRefresh() = loadAccountActivity()

    fun handleUpClick() {
        _navigation.value = AccountActivityNavigation.Back
    }

    private fun loadAccountActivity() {
        viewModelScope.launch {
            _loading.value = true
            if (!connectivityChecker.isConnected()) {
                _uiEventAA.value = AccountActivityError.Network
            } else {
                collectState(
                    FlowCreator.create(getAccountActivityUseCase.repository.getAccountActivity()).flowOn(Dispatchers.IO),
                    { handleAccountActivityLoadingSuccess(it) },
                    { handleError(it) },
                )
            }
            _loading.value = false
        }
    }

    /** Each entry's time: the textual timestamp when it is a number, else datetime; both in seconds. */
    fun handleAccountActivityLoadingSuccess(domainModel: AccountActivityDomainModel) {
        _balanceUiState.value = domainModel.activityLog?.items?.map {
            val seconds = it.timestamp.toLongOrNull() ?: it.datetime
            AccountActivityItem(it.action, it.message, TimeUnit.SECONDS.toMillis(seconds), it.browser, it.location, it.ipAddress)
        }
    }

    override fun handleError(error: Throwable) {
        when (error) {
            is VelravikNetworkException -> _uiEventAA.value = AccountActivityError.Network
            is VelravikApiException -> _uiEventAA.value = AccountActivityError.Generic
            else -> super.handleError(error)
        }
    }
}
