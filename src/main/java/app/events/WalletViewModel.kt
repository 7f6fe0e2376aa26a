/*
 * Loads the wallet list for a selection screen, or takes a list handed in, and turns the user's
 * close and select actions into screen effects. Data flows from stateFlow, a ConvertState that
 * starts as InitialState, into sharedState. sharedState combines it with the balance visibility
 * flag through StateTransform. Load failures go to handleLoadError, which emits an error effect
 * and then IssuingCountriesState. The companion's static form passes on only non-null errors.
 */
package app.events

import mvi.MviAction
import mvi.UiState
import app.analytics.params.TrackerHolder
import app.analytics.params.WalletCloseQuickActionsEvent
import app.auth4.AuthErrorHandler
import app.convert.state.Idle as InitialState
import app.convert.state.SuccessResult
import app.currency.SourceHolderD
import app.holder2.TokenHolder
import app.session.BaseFlowHolder
import app.ui3.AppModuleHelper
import androidx.lifecycle.viewModelScope
import balance.BalanceVisibilityStore
import com.velravik.data.exceptions.VelravikNetworkException
import errors.ErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.convert.state.ConvertState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class WalletViewModel(
    list: List<Any?>?,
    private val walletRepository: TrackerHolder,
    private val accountProvider: SourceHolderD,
    private val preferences: TokenHolder,
    private val resourceProvider: AppModuleHelper,
    visibilityStore: BalanceVisibilityStore,
    authErrorHandler: AuthErrorHandler,
    errorHandler: ErrorHandler,
) : BaseFlowHolder<UiState, MviAction, Any>(authErrorHandler, errorHandler) {

    /**
     * getConfig returns this fixed holder, built once from InitialState and true, whatever
     * stateFlow holds later.
     */
    private val stateHolder = SelectWalletState(InitialState, true)
    /**
     * Holds InitialState until either the passed list or the loading pipeline replaces it.
     */
    internal val stateFlow = MutableStateFlow<ConvertState>(InitialState)

    /**
     * Emits again whenever either the conversion state or the visibility flag changes, so hiding
     * balances re-renders without reloading wallets.
     */
    val sharedState = stateFlow
        .combine(visibilityStore.visibility as Flow<Boolean>, StateTransform(3, 0, null) as suspend (ConvertState, Boolean) -> SelectWalletState)
        .toStateFlow(this)

    init {
        // A supplied list skips loading entirely: the state becomes SuccessResult(list) at once,
        // and nothing is collected from the account source or preferences.
        if (list != null) {
            stateFlow.value = SuccessResult(list)
        } else {
            viewModelScope.launch {
                // combine emits only after both tracked sources have produced a value.
                // collectLatest cancels an unfinished handleResult when a newer result arrives, so
                // only the latest result is handled.
                stateStore.track(accountProvider.source.observe())
                    .combine(stateStore.track(preferences.key.getCryptoCurrencies()), WalletSuspendLambda(0, this@WalletViewModel))
                    .catch(SuspendFunctionAdapter(3, 0, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
                    .let { MappingFlow(it, 0) as Flow<ConvertState> }
                    .onStart { emitLoading(this) }
                    .collectLatest { result -> handleResult(this@WalletViewModel, result) }
            }
        }
    }

    override fun getConfig(): UiState = stateHolder

    override suspend fun reduce(action: MviAction) {
        // Only CloseEvent actions are expected here, because the cast fails for any other action
        // type.
        when (action as CloseEvent) {
            is Close -> {
                // The analytics event is tracked before the effect is emitted.
                walletRepository.tracker.track(WalletCloseQuickActionsEvent.INSTANCE)
                handleEffect(IssuingCountriesState)
            }
            is SelectWallet -> handleEffect(CloseConfirm((action as SelectWallet).wallet))
        }
    }

    internal suspend fun handleLoadError(error: Throwable): Unit = with(error) {
        Timber.d(this, "Failed to load wallets")
        // For example, a VelravikNetworkException yields OpenUrlEvent then IssuingCountriesState,
        // while any other throwable yields CredentialData then IssuingCountriesState.
        if (this is VelravikNetworkException) {
            handleEffect(OpenUrlEvent)
        } else {
            handleEffect(CredentialData)
        }
        handleEffect(IssuingCountriesState)
    }

    companion object {
        /** Receiver-first form of [handleLoadError], the one ResumeContinuation re-enters. */
        @JvmStatic
        suspend fun handleLoadError(owner: WalletViewModel, error: Throwable?) {
            // A null error is ignored, so no effect is emitted.
            if (error != null) owner.handleLoadError(error)
        }
    }
}
