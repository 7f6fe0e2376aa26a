/*
 * Drives the wallet home screen by turning WalletEvent actions into state changes and one-shot
 * effects. reduce dispatches each action; most branches only track an analytics event and emit an
 * effect through handleEffect, while WalletLoading and WalletUpdated change uiState. uiState is
 * combined with the balance visibility flow into contentStore, which the screen observes. Quick
 * actions and blockchain selection read wallet balances from the profile inside the current
 * Content, so they find none until a successful WalletUpdated has arrived. Refresh requests go out
 * through refreshTrigger, which keeps the latest one for late collectors.
 */
package app.wallet.action

import aggregation.CurrencyLimitFlow
import androidx.lifecycle.viewModelScope
import app.analytics.params.DeviceInfo
import app.analytics.params.HideBalanceEvent
import app.analytics.params.ShowBalanceEvent
import app.analytics.params.TrackerHolder
import app.analytics.params.TypeSelection
import app.analytics.params.WalletScreenOpenEvent
import app.auth2.AuthTokenHolder
import app.auth4.AuthErrorHandler
import errors.ErrorHandler as ErrorPresenter
import app.flow.builders.KycVerificationViewModel
import app.profile2.ProfileData
import app.screen.deps.ScreenDependencies
import app.session.BaseFlowHolder
import app.session.ResultMapperSuspend
import app.transactions.LightningTransaction
import app.transactions.Transaction
import app.transactions.TimestampedValue as TransactionItem2
import app.ui.components2.WebUrls as VelravikUrls
import app.ui.components2.Strings
import app.verification.domain.TransactionType
import app.viewmodel.EventViewModel
import app.wallet2.CurrencySelectionSource
import app.wallet2.CurrencySelectionTracker
import balance.BalanceVisibilityStore
import balance.VisibilityUpdater
import uistate.MutableUiState as WalletComponent
import com.velravik.core.common.OpenUrlData
import com.velravik.data.exceptions.VelravikNetworkException
import com.velravik.domain.features.home.model.CryptoCurrencyBalance
import com.velravik.domain.features.lightning.models.LightningDepositDomainModel
import com.velravik.domain.features.lightning.models.LightningTransactionDomainModel
import ui.text.TextItem as WalletIntent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mvi.MviAction
import mvi.MviEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import mvi.UiState
import resources.ResourceProvider
import timber.log.Timber

/**
 * preferences and balanceVisibility have the same type; toggle reads the current visibility from
 * balanceVisibility but writes the new value through preferences.
 */
class WalletHomeViewModel(
    internal val walletRepository: ScreenDependencies,
    internal val transactionRepository: CurrencyLimitFlow,
    private val preferences: BalanceVisibilityStore,
    private val walletRouter: KycVerificationViewModel,
    private val resources: ResourceProvider,
    private val lightningWalletIdProvider: AuthTokenHolder,
    internal val cryptoSelectionTracker: CurrencySelectionTracker,
    private val eventTracker: TrackerHolder,
    private val balanceVisibility: BalanceVisibilityStore,
    authErrorHandler: AuthErrorHandler,
    errorHandler: ErrorPresenter,
) : BaseFlowHolder<UiState, MviAction, MviEffect>(authErrorHandler, errorHandler), WalletComponent {

    /**
     * A fixed WalletState instance: currentState and getConfig return it, not the live value of
     * uiState.
     */
    private val screenState = WalletState()
    /**
     * Starts at screenState.initialState; only setLoading and onWalletUpdated change it
     * afterwards.
     */
    private val uiState = MutableStateFlow(screenState.initialState)
    /**
     * replay = 1 keeps the latest refresh request, so a collector that subscribes after
     * emitRefresh still receives it.
     */
    internal val refreshTrigger = MutableSharedFlow<Unit>(replay = 1)

    /**
     * combine emits only after uiState and the visibility flow have each emitted once, then
     * re-runs the mapper whenever either one changes.
     */
    val contentStore =
        EventViewModel.toStateFlow(
            combine(uiState, balanceVisibility.visibility as Flow<Boolean>, ResultMapperSuspend(3, null) as suspend (WalletContent, Boolean) -> WalletState),
            this,
        )

    /** The screen's name for contentStore. */
    val contentState get() = contentStore

    /** Hands each effect to the screen's [collector] while it collects. */
    suspend fun collectEffects(collector: kotlinx.coroutines.flow.FlowCollector<MviEffect>) = handleAction(collector)

    init {
        // Runs in viewModelScope, so the work is cancelled when the view model is cleared.
        viewModelScope.launch { walletInitCoroutine() }
    }

    /**
     * Logs at debug level, then shows NetworkError for VelravikNetworkException and GenericError
     * for every other throwable.
     */
    suspend fun handleError(e: Throwable) {
        Timber.d(e, "Wallet error")
        if (e is VelravikNetworkException) {
            handleEffect(NetworkError)
        } else {
            handleEffect(GenericError)
        }
    }

    fun currentState(): UiState = screenState

    override fun getConfig(): UiState = currentState()

    /**
     * The cast means any action that is not a WalletEvent throws ClassCastException here.
     * RestartKyc is the only branch that calls the router directly, without an effect.
     */
    override suspend fun reduce(action: MviAction) {
        when (val event = action as WalletEvent) {
            BalanceVisibilityToggle -> toggle()
            RefreshRequested -> emitRefresh()
            ProfileClick -> openProfile()
            SupportClick -> openSupportWebPage()
            SecurityClick -> openSecurity()
            LightningWalletClick -> openLightningWallet()
            is QuickActionSelected -> onQuickActionClicked(event.walletAction)
            is CryptoBalanceClick -> onCryptoWalletClicked(event.crypto)
            is WalletIntentSelected -> walletIntentKycRequired(event.intent)
            is RestartKyc -> walletRouter.selectKycLevel(event.kycLevelType)
            is OpenTransaction -> onOpenTransaction(event.transaction)
            is BlockchainSelected -> onBlockchainSelected(event)
            ActiveTradesClick -> openActiveTrades()
            // Only has an effect once the state is Content; see setLoading.
            WalletLoading -> setLoading(true)
            is WalletUpdated -> onWalletUpdated(event)
        }
    }

    /**
     * A finished load: the profile and the latest transactions become the content. A failed
     * profile load goes to handleError and leaves the content as it was; failed transactions show
     * as an empty list.
     */
    private suspend fun onWalletUpdated(event: WalletUpdated) {
        val profile = event.walletProvider
        if (profile is app.convert.state.ErrorResult) {
            // Loading is cleared before the error is reported, so the screen stops loading even
            // though the content stays as it was.
            setLoading(false)
            handleError(profile.exception)
            return
        }
        // Any provider that is not LatestTransactionsData yields the empty list.
        val transactions = (event.currencyLimitProvider as? app.transactions.LatestTransactionsData)?.transactions.orEmpty()
        // The profile is null unless the result is a SuccessResult holding ProfileData, and the
        // new Content always has isLoading set to false.
        uiState.value = Content(
            (profile as? app.convert.state.SuccessResult)?.data as? ProfileData,
            transactions,
            false,
        )
    }

    private fun emitRefresh() {
        // tryEmit does not suspend, so this can run from reduce without waiting for collectors.
        refreshTrigger.tryEmit(Unit)
    }

    private fun walletIntentKycRequired(intent: WalletIntent) {
        // Hands the intent to walletRouter together with this view model.
        walletRouter.setVerificationState(intent, this)
    }

    override fun onStrings(data: Strings) {
        // These overrides do not suspend, so the suspending handler is launched in viewModelScope.
        viewModelScope.launch { handleKycError(data) }
    }

    override fun onTextItem(data: WalletIntent) {
        viewModelScope.launch { handleWalletIntent(data) }
    }

    override fun setLoading(isLoading: Boolean) {
        // update applies the change atomically; a state that is not Content is returned unchanged,
        // so a loading flag only exists once content has loaded.
        uiState.update { state ->
            (state as? Content)?.withLoading(isLoading) ?: state
        }
    }

    private fun toggle() {
        // For example, when the balance is visible, a hide event is tracked and false is stored
        // under "balance_visibility".
        val isVisible = balanceVisibility.isBalanceVisible()
        if (isVisible) {
            eventTracker.tracker.track(HideBalanceEvent.INSTANCE)
            preferences.prefs.putBoolean("balance_visibility", false)
            // VisibilityUpdater runs in GlobalScope, so it continues after the view model is
            // cleared; the preference write above has already finished.
            GlobalScope.launch(block = VisibilityUpdater(preferences, false, null) as suspend CoroutineScope.() -> Unit)
        } else {
            eventTracker.tracker.track(ShowBalanceEvent.INSTANCE)
            preferences.prefs.putBoolean("balance_visibility", true)
            GlobalScope.launch(block = VisibilityUpdater(preferences, true, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    private suspend fun openProfile() {
        handleEffect(OpenProfile)
    }

    private suspend fun openSupportWebPage() {
        // The support URL is built from resources under the "support" key.
        val url = VelravikUrls.buildUrl(resources, "support")
        handleEffect(Web(OpenUrlData(url)))
    }

    private suspend fun openSecurity() {
        handleEffect(OpenSecurity)
    }

    private suspend fun openActiveTrades() {
        handleEffect(OpenActiveTrades)
    }

    private suspend fun openLightningWallet() {
        // The token from lightningWalletIdProvider goes into the analytics event's DeviceInfo, and
        // the event is tracked before the effect is emitted.
        val lightningWalletId = lightningWalletIdProvider.getToken()
        val event = WalletScreenOpenEvent(
            "wallet_screen_open_wallet_lightning",
            DeviceInfo(
                lightningWalletId,
            ),
        )
        eventTracker.tracker.track(event)
        handleEffect(OpenLightningWallet)
    }

    private suspend fun onBlockchainSelected(event: BlockchainSelected) {
        val currencyCode = event.currencyCode
        // Only BTC triggers hedging tracking, with MENU as the source; other currencies skip it.
        if (currencyCode == "BTC") {
            cryptoSelectionTracker.trackHedgingEvent(
                currencyCode,
                CurrencySelectionSource.MENU,
            )
        }

        val crypto = findCryptoBalance(
            currencyCode,
        )

        // A currency that is not found, or a profile that has not loaded, gives an empty name
        // instead of failing.
        val currencyName = crypto?.cryptoName.orEmpty()
        val blockchainType = event.data.blockchainType

        handleEffect(
            ReceiveCryptoAddress(
                currencyName = currencyName,
                currencyCode = currencyCode,
                blockchainType = blockchainType,
            ),
        )
    }

    /**
     * Returns null when the state is not Content, or when the Content holds no profile.
     */
    fun currentContent(): ProfileData? {
        return when (val s = uiState.value) {
            is Content -> s.profileData
            else -> null
        }
    }

    private suspend fun onOpenTransaction(data: TransactionItem2) {
        // Lightning items are mapped by the type of their original model: a deposit gives pending
        // details. Any other item or model type throws NoWhenBranchMatchedException, which reduce
        // does not catch.
        val e = when (data) {
            is LightningTransaction -> {
                when (val transaction = data.item.originalModel) {
                    is LightningTransactionDomainModel -> {
                        LightningTransactionDetails(transaction)
                    }

                    is LightningDepositDomainModel -> {
                        LightningPendingTransactionDetails(transaction)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            is Transaction -> {
                TransactionDetails(data.item)
            }

            else -> throw NoWhenBranchMatchedException()
        }
        handleEffect(e)
    }

    private suspend fun onCryptoWalletClicked(cryptoBalance: CryptoCurrencyBalance) {
        // The tapped currency's code is tracked before the effect is emitted.
        val event = WalletScreenOpenEvent(
            "wallet_screen_open_wallet_menu",
            TypeSelection(
                cryptoBalance.cryptoCode,
            ),
        )
        eventTracker.tracker.track(event)
        handleEffect(
            CryptoBalance(cryptoBalance),
        )
    }

    private suspend fun onQuickActionClicked(action: TransactionType) {
        // The wallets list is null until a profile with a balance has been loaded.
        handleEffect(SelectWallet(action, currentContent()?.balance?.cryptoCurrencyBalances))
    }

    fun findCryptoBalance(cryptoCode: String): CryptoCurrencyBalance? {
        // Returns the first balance whose code matches exactly, which is case-sensitive, or null
        // if none matches or nothing has loaded.
        return currentContent()?.balance?.cryptoCurrencyBalances?.find { it.cryptoCode == cryptoCode }
    }
}
