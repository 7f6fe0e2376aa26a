/*
 * Drives the detail screen of one crypto balance: five state flows (balance, pending transfer
 * direction, content, loading flag and balance visibility) are combined into one uiState, while
 * user intents become one-shot effects through handleEffect. Loads of the latest transactions run
 * from a replayed shared flow collected with collectLatest, so a newer refresh cancels an
 * unfinished one. Send, receive and convert requests go to walletActionHandler and record the
 * direction in blockchainSelection. Navigation results and transaction requests clear that
 * direction again.
 */
package app.kyc.actions

import androidx.lifecycle.viewModelScope
import app.auth4.AuthErrorHandler
import app.session.BaseFlowHolder
import com.velravik.core.common.OpenUrlData
import com.velravik.data.exceptions.VelravikNetworkException
import com.velravik.domain.features.home.model.CryptoCurrencyBalance
import com.velravik.domain.features.lightning.models.LightningDepositDomainModel
import com.velravik.domain.features.lightning.models.LightningTransactionDomainModel
import app.ui.components2.WebUrls as VelravikUrls
import app.ui.components2.Strings
import app.currency.SourceConfigHolder
import errors.ErrorHandler
import handler.AssetDetailsActions
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import aggregation.CurrencyLimitFlow
import ui.text.HedgingIntent
import ui.text.MenuIntent
import ui.text.ResultFailure
import ui.text.TextItem
import resources.ResourceProvider
import timber.log.Timber
import app.wallet2.CurrencySelectionTracker
import app.transactions.LightningTransaction
import app.transactions.TransferDirection
import app.transactions.Transaction
import app.flow.builders.KycVerificationViewModel
import balance.BalanceVisibilityStore

internal class WalletAssetDetailsViewModel(
    private val balance: CryptoCurrencyBalance,
    private val resources: SourceConfigHolder,
    private val navigator: CurrencyLimitFlow,
    private val urlProvider: ResourceProvider,
    private val walletActionHandler: KycVerificationViewModel,
    private val eventTracker: CurrencySelectionTracker,
    visibilityStore: BalanceVisibilityStore,
    authErrorHandler: AuthErrorHandler,
    errorHandler: ErrorHandler
) : BaseFlowHolder<KycState, KycAction, KycVerification>(authErrorHandler, errorHandler),
    AssetDetailsActions {

    /**
     * Initial config from getConfig: the given balance, loading content, no direction, not
     * refreshing, balance shown.
     */
    private val screenActions = KycState(balance, WalletContentLoading, null, false, true)

    /**
     * With replay = 1 the signal sent in init is kept even if the collector has not subscribed
     * yet.
     */
    private val refreshSignal = MutableSharedFlow<Unit>(replay = 1)
    private val balanceState = MutableStateFlow(balance)
    /**
     * Pending transfer direction; set only while null, and reset by onNavigationResult and
     * onTransactionRequest.
     */
    private val blockchainSelection = MutableStateFlow<TransferDirection?>(null)
    private val assetState = MutableStateFlow<WalletContentState>(WalletContentLoading)
    private val loadingState = MutableStateFlow(false)

    override fun getConfig(): KycState =
        screenActions

    /**
     * Emits a fresh KycState whenever any of the five sources changes; the visibility value is
     * cast to Boolean.
     */
    val uiState: StateFlow<KycState> = combine(
        balanceState,
        blockchainSelection,
        assetState,
        loadingState,
        visibilityStore.visibility
    ) { wallet, selection, asset, refreshing, balanceVisible ->
        KycState(wallet, asset, selection, refreshing, balanceVisible as Boolean)
    }.toStateFlow(this)

    init {
        viewModelScope.launch {
            // collectLatest cancels a running load when a new signal arrives, so only the newest
            // load writes assetState.
            refreshSignal.collectLatest {
                loadingState.value = true
                try {
                    // On failure assetState keeps its previous value, which is the loading state
                    // on the first load.
                    assetState.value = Content(navigator.latestTransactions(balance.cryptoCode))
                } catch (error: CancellationException) {
                    // Rethrown so a cancelled load stops instead of being reported as an error by
                    // the branch below.
                    throw error
                } catch (error: Exception) {
                    handleAssetError(error)
                }
                // Skipped when a load is cancelled; the newer load has already set the flag to
                // true.
                loadingState.value = false
            }
        }
        // Triggers the first load as soon as the screen is created.
        refreshSignal.tryEmit(Unit)
    }

    /** Loads the asset's transactions again, as each return to the screen asks for. */
    fun load() {
        refreshSignal.tryEmit(Unit)
    }

    /**
     * Logs at debug level, then emits CredentialData for network exceptions and FingerprintStatus
     * for every other error.
     */
    internal suspend fun handleAssetError(error: Throwable) {
        Timber.d(error, "Wallet asset error")
        if (error is VelravikNetworkException) {
            handleEffect(CredentialData)
        } else {
            handleEffect(FingerprintStatus)
        }
    }

    /**
     * Left empty; the loading flag is driven only by the load loop.
     */
    override fun onRefreshChanged(refreshing: Boolean) {}

    override fun onNavigationResult(result: Strings) {
        // The KYC manager's errors are shown as the asset's own load errors.
        if (result !is KycNavigationResult) viewModelScope.launch { KycErrorHandler(result, this@WalletAssetDetailsViewModel).run() }
        // Only a navigation report is tracked; the KYC errors carry no screens to track.
        if (result is KycNavigationResult) viewModelScope.launch {
            with(eventTracker) {
                // Passes the report's source and destination events, its blockchain type, this
                // balance's crypto code and false.
                navigator(
                    result.sourceEvent,
                    result.destinationEvent,
                    result.blockchainType,
                    balance.cryptoCode,
                    false
                )
            }
        }
        // Runs right away, before the launched coroutine, so a later start action can record a
        // direction again.
        blockchainSelection.value = null
    }

    override fun onTransactionRequest(request: TextItem) {
        viewModelScope.launch {
            // Reads the balance when the coroutine runs, not when the request arrived.
            val value = balanceState.value
            when (request) {
                is MenuIntent -> handleEffect(Sendout(value.cryptoCode))
                is ResultFailure -> handleEffect(
                    ReceiveCrypto(value.cryptoName, value.cryptoCode, value.cheapestBlockchainType)
                )
                is HedgingIntent -> handleEffect(Hedging(app.domain.model.HedgingArgsData2(value.cryptoCode)))
                else -> Unit
            }
        }
        // Cleared even for request types that emit no effect.
        blockchainSelection.value = null
    }

    override suspend fun reduce(intent: KycAction) {
        when (intent) {
            // Uses the same signal as load(), so it also cancels an unfinished load.
            RefreshAction -> refreshSignal.tryEmit(Unit)
            AccountViewModel -> handleEffect(EmailUpdateEvent)
            // Opens the support page, with its URL built from urlProvider.
            CrossfadeContent -> handleEffect(
                Web(
                    OpenUrlData(
                        VelravikUrls.buildVelravikUrl(
                            urlProvider,
                            "support"
                        )
                    )
                )
            )

            Bound -> {
                val b = balanceState.value
                handleEffect(SeeAllTransactions(b.cryptoCode, b.cryptoName))
            }

            is OpenTransaction -> {
                // Plain transactions open TransactionDetails; Lightning ones split on the original
                // model into completed or pending details; any other type throws
                // NoWhenBranchMatchedException out of reduce.
                val effect: KycVerification = when (val tx = intent.transaction) {
                    is Transaction -> {
                        TransactionDetails(tx.item)
                    }

                    is LightningTransaction -> {
                        when (val m = tx.item.originalModel) {
                            is LightningTransactionDomainModel -> LightningTransactionDetails(
                                details = m
                            )

                            is LightningDepositDomainModel -> LightningPendingTransactionDetails(
                                details = m
                            )

                            else -> throw NoWhenBranchMatchedException()
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                handleEffect(effect)
            }

            is StartKycAction -> {
                val b = balanceState.value
                // Exhaustive over the three directions: SEND takes code and cheapest blockchain,
                // RECEIVE also wallet addresses, CONVERT only the code.
                val res = when (intent.action) {
                    TransferDirection.SEND -> MenuIntent(
                        b.cryptoCode,
                        b.cheapestBlockchainType
                    )

                    TransferDirection.RECEIVE -> ResultFailure(
                        b.cryptoCode,
                        b.cheapestBlockchainType,
                        b.walletAddresses
                    )

                    TransferDirection.CONVERT -> HedgingIntent(b.cryptoCode)
                }
                // Records the direction only when none is pending: SEND followed by RECEIVE before
                // a result leaves SEND stored, though both requests are passed on.
                blockchainSelection.compareAndSet(null, intent.action)
                // Hands the built request to walletActionHandler together with this view model.
                walletActionHandler.setVerificationState(res, this)
            }

            is BlockchainSelected -> {
                val b = balanceState.value
                val blockchain = intent.data.blockchainType
                val c = intent.currencyCode
                // Takes the currency code from the intent but the currency name from the current
                // balance.
                handleEffect(ReceiveCrypto(b.cryptoName, c, blockchain))
            }

            is RestartKycAction -> walletActionHandler.selectKycLevel(intent.kycLevelType)
        }
    }
}
