/*
 * Drives the home screen. reduce takes each FlowEvent and does one of three things: sends a
 * HomeUIData effect through handleEffect, flips one of the MutableStateFlows, or calls the KYC,
 * analytics or preference helpers. uiState merges homeUiState, isKycLoading, isCryptoListExpanded
 * and the balance visibility flow into one HomeUiState. The KYC status and the allowed KYC types
 * are read from SavedStateHandle. The two effects started in init, the text and string callbacks
 * and KycErrorEffect all run on viewModelScope and call back into this class. The use case members
 * turn repositories into Flows of Result or notification states.
 */
package app.features.crypto

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.params.AccountTracker
import app.analytics.params.EntryPointString
import app.analytics.params.ModalPresentation
import app.analytics.params.OpenHomeScreenEvent
import app.analytics.params.OpenReceiveScreenEvent
import app.analytics.params.ReceiveAddressTracker
import app.analytics.params.ReceiveTracker
import app.receiver.ReceiverHolder
import app.analytics.params.TypeString
import app.auth4.AuthErrorHandler
import balance.BalanceVisibilityStore
import balance.VisibilityUpdater
import kotlinx.coroutines.CoroutineScope
import app.session.BaseFlowHolder
import app.blockchain.BlockchainType
import app.cards.ContentCardTracker
import app.error.ErrorMessage
import app.ui.components2.WebUrls
import app.ui.components2.Strings
import resources.ResourceProvider
import wrapper.ItemHolder
import wrapper.ProviderHolder
import errors.ErrorHandler
import app.flow.builders.KycLevelHandler
import app.flow.builders.KycVerificationViewModel
import ui.text.TextItem
import app.screen.deps.ScreenDependencies
import uistate.MutableUiState
import app.biometric.BiometricSource
import app.market.MarketPriceItem
import mvi.MviAction
import mvi.UiState
import mvi.MviEffect
import app.navigation.HomeNavigator
import app.provider.wrap.ValueWrapper
import app.profile2.ProfileData
import app.blockchain.BlockchainDataUi
import app.tutorial.TutorialPreferences
import app.analytics.params.ReceiveScreenTracker
import app.verification.impl.DefaultReceiveScreenTracker
import com.velravik.core.common.OpenUrlData
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.exceptions.VelravikNetworkException
import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType
import com.velravik.domain.features.verification.models.KycLevelStatus
import com.velravik.domain.features.verification.models.KycVerificationTypeDomainModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import app.domain.rate.Rates
import app.rates.RatesFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import app.convert.state.DownloadLoading
import app.convert.state.SuccessResult
import app.convert.state.exceptionOrNull
import app.core3.EmptyRouteHandler
import app.holder.HomeDataSource
import app.holder.fetchNotificationsFlow
import app.holder.markAsReadFlow
import app.repository.VerificationStatusFlow
import app.screen.deps.currentFlow
import app.verification.domain.VerificationStatusDomainModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class HomeViewModel(
    val savedStateHandle: SavedStateHandle,
    val screenDependencies: ScreenDependencies,
    private val featureFlags: ProviderHolder,
    private val appConfig: ItemHolder,
    private val pageSize: Int,
    private val offerRepository: ValueWrapper,
    private val actionHandler: KycVerificationViewModel,
    private val analyticsTracker: AccountTracker,
    val sessionManager: ReceiveScreenTracker,
    private val cryptoAnalytics: ReceiveAddressTracker,
    val userPreferences: ReceiveTracker,
    private val urlProvider: ResourceProvider,
    val accountRepository: BiometricSource,
    private val navigationHelper: HomeNavigator,
    val kycEventSender: KycLevelHandler,
    private val tutorialPreferences: TutorialPreferences,
    private val offerFilterStore: ContentCardTracker,
    private val balanceVisibilityStore: BalanceVisibilityStore,
    balanceVisibilitySource: BalanceVisibilityStore,
    authErrorHandler: AuthErrorHandler,
    errorHandler: ErrorHandler
) : BaseFlowHolder<HomeUiState, FlowEvent, HomeUIData>(authErrorHandler, errorHandler), MutableUiState {

    /**
     * getConfig also returns this. Its data, SkeletonMarketState, seeds homeUiState, so the screen
     * starts as a skeleton until something replaces that value.
     */
    private val initialUiState = HomeUiState(SkeletonMarketState, false, true, false)

    /**
     * Falls back to NOT_VERIFIED when the saved state has no "KYC_STATUS" key. refreshKycStatus
     * passes the current value on together with the allowed types.
     */
    val kycStatusState = savedStateHandle.getStateFlow("KYC_STATUS", KycLevelStatus.NOT_VERIFIED)
    /**
     * An empty list when "ALLOWED_KYC_TYPES" was never saved.
     */
    private val allowedKycTypesState = savedStateHandle.getStateFlow("ALLOWED_KYC_TYPES", emptyList<KycVerificationTypeDomainModel>())
    val verifyIdDialogShownState = savedStateHandle.getStateFlow("VERIFY_ID_DIALOG_SHOWN", false)

    /**
     * currentData, setLoading and completeTutorial all branch on the concrete MarketState held
     * here. Only ProfileMarketState carries profile data and a loading flag.
     */
    val homeUiState = MutableStateFlow<MarketState>(initialUiState.data)
    /**
     * Cleared by KycDialogDismissed and at the start of refreshKycStatus. It fills the second slot
     * of the combined HomeUiState.
     */
    val isKycLoading = MutableStateFlow(false)
    /**
     * Flipped by ToggleCryptoList, and forced back to false by onHomeTutorialNext and
     * completeTutorial.
     */
    val isCryptoListExpanded = MutableStateFlow(false)

    // Keeps the last signal so a collector that subscribes later still receives it
    internal val navigationEvents = MutableSharedFlow<Unit>(1)
    /**
     * Grows by one entry for each dismissed card or notification. Nothing removes duplicates, so
     * dismissing the same card twice lists it twice. submitItems replaces the whole list.
     */
    val dismissedItems = MutableStateFlow(emptyList<Notification>())

    // What decides whether the in-app verification flow is offered
    private val kycRepository get() = navigationHelper

    // Where the home tutorial's "seen" flag is kept
    val homeTutorial get() = tutorialPreferences.store

    /**
     * combine emits only after all four sources have emitted once, then again on every change to
     * any of them. The lambda puts isKycLoading in the second slot and visibility in the third,
     * which matches initialUiState: (skeleton, false, true, false) means not loading, visible,
     * collapsed.
     */
    val uiState = combine(
            homeUiState,
            isKycLoading,
            isCryptoListExpanded,
            balanceVisibilitySource.visibility as Flow<Boolean>,
        ) { data, showVerifyIdDialog, expanded, visible -> HomeUiState(data, showVerifyIdDialog, visible, expanded) }
        .toStateFlow(this)

    init {
        // Both effects get this view model and run on viewModelScope, so they are cancelled when
        // the view model is cleared.
        viewModelScope.launch(block = HomeDataEffect(this))
        viewModelScope.launch(block = HomeSyncEffect(this))
    }

    override fun getConfig(): HomeUiState = initialUiState

    /**
     * Several branches match a HomeEvent and also a second action object. For example,
     * BackAction.INSTANCE opens the buy offers exactly as BuyClick does.
     */
    override suspend fun reduce(action: FlowEvent) {
        when (val homeAction = action) {
            // Sent at each resume: the dashboard (balances, notifications) loads again.
            HomeEvent.LoadNotifications -> {
                navigationEvents.tryEmit(Unit)
            }
            is CryptoBalanceClickEvent -> {
                val crypto = homeAction.crypto
                val cryptoCode = crypto.cryptoCode
                // The analytics event is recorded before the menu effect is sent, with the crypto
                // code as its type.
                analyticsTracker.tracker.track(OpenHomeScreenEvent("open_home_menu", TypeString(cryptoCode)))
                handleEffect(HomeUIData.OpenCryptoMenu(crypto))
            }
            is BlockchainSelectedEvent -> {
                showCryptoDetails(homeAction.currencyCode, homeAction.data)
            }
            is WalletIntentSelectedEvent -> {
                actionHandler.setVerificationState(homeAction.walletIntent, this)
            }
            HomeEvent.BuyClick, BackAction.INSTANCE -> {
                handleEffect(HomeUIData.OpenOffers(OfferType.BUY))
            }
            HomeEvent.SellClick, NextAction.INSTANCE -> {
                handleEffect(HomeUIData.OpenOffers(OfferType.SELL))
            }
            HomeEvent.CreateOfferClick, SkipAction.INSTANCE -> {
                handleEffect(HomeUIData.OpenUrl(OpenUrlData(WebUrls.buildUrl(urlProvider, "list-bitcoin-buy-sell-ad"))))
            }
            is WalletActionSelectedAction -> {
                // When homeUiState is not a ProfileMarketState, the shortcut receives null instead
                // of a balance list.
                handleEffect(HomeUIData.OpenShortcut(homeAction.walletAction, currentData()?.balance?.cryptoCurrencyBalances))
            }
            is HomeEvent.ReceiveClick -> {
                openReceive(homeAction.cryptoCode, homeAction.blockchain)
            }
            HomeEvent.ProfileClick -> {
                handleEffect(HomeUIData.OpenProfile)
            }
            HomeEvent.SupportClick -> {
                handleEffect(HomeUIData.OpenUrl(OpenUrlData(WebUrls.buildUrl(urlProvider, "support"))))
            }
            HomeEvent.SettingsClick -> {
                handleEffect(HomeUIData.OpenSettings)
            }
            HomeEvent.IdVerificationClicked, ReceiveAction.INSTANCE -> {
                // Both actions end in refreshKycStatus, which decides between the verification
                // screen and the KYC handler.
                refreshKycStatus()
            }
            HomeEvent.NotificationsClick -> {
                handleEffect(HomeUIData.OpenNotifications)
            }
            HomeEvent.VerificationClick -> {
                handleEffect(HomeUIData.OpenVerification)
            }
            HomeEvent.KycDialogDismissed -> {
                isKycLoading.value = false
            }
            HomeEvent.ToggleBalanceVisibility, ResendAction.INSTANCE -> {
                val preferences = balanceVisibilityStore.prefs
                // Reads the stored flag, treating a missing key as visible, and inverts it. For
                // example, an unset key reads as true, so visible becomes false and false is
                // written back.
                val visible = !preferences.getPreferences().getBoolean("balance_visibility", true)
                preferences.putBoolean("balance_visibility", visible)
                // Launched in GlobalScope, so the update is not tied to viewModelScope and keeps
                // running after the view model is cleared.
                GlobalScope.launch(block = VisibilityUpdater(balanceVisibilityStore, visible, null) as suspend CoroutineScope.() -> Unit)
            }
            HomeEvent.ToggleCryptoList, ScreenSettings -> {
                isCryptoListExpanded.value = !isCryptoListExpanded.value
            }
            // The walkthrough's end (the screen sends LoadHome when it finishes) marks it seen and reloads.
            HomeEvent.TutorialFinished, HomeEvent.LoadHome -> {
                // HomeStartupEffect sends LoadHome, so this branch also runs at startup and stores
                // the tutorial as seen.
                completeTutorial()
            }
            is HomeEvent.KycResultReceived -> {
                actionHandler.handleResult(homeAction.result)
            }
            is HomeEvent.CardClicked -> {
                val card = homeAction.card
                val properties = card.properties
                // A card without properties is ignored completely: nothing is tracked and it is
                // not added to the dismissed list.
                if (properties != null) {
                    // Tracking happens only when the factory builds an event from the properties.
                    // The card is dismissed either way.
                    val event = offerFilterStore.dependencies.eventFactory.fromProperties(properties)
                    if (event != null) {
                        offerFilterStore.track(event)
                    }
                    dismissedItems.update { it + card }
                }
            }
            is NotificationDismissEvent -> {
                val card = homeAction.notification
                dismissedItems.update { it + card }
            }
        }
    }

    /** Replaces the dismissed notifications; an empty list shows every notification again. */
    fun submitItems(items: List<Notification>) {
        dismissedItems.value = items
    }

    /** The walkthrough's second step moves on from the balance list, which it expanded. */
    fun onHomeTutorialNext() {
        isCryptoListExpanded.value = false
    }

    fun currentData(): ProfileData? {
        // Returns null for any other MarketState, such as the skeleton.
        return (homeUiState.value as? ProfileMarketState)?.profileData
    }

    internal fun mapCryptoBalances(b: ProfileData): List<MarketPriceItem> {
        // Builds one item per crypto balance. A null balance or a null balance list gives an empty
        // list.
        return b.balance?.cryptoCurrencyBalances?.map { cb ->
            MarketPriceItem(cb.cryptoCode, cb.marketPrice, cb.marketPriceCode, cb.cryptoName)
        } ?: emptyList()
    }

    /** Guests see the current rate of each supported crypto, fetched over the rates service handed in. */
    fun guestRatesUseCase(): Flow<Map<String, Rates>> = flow {
        // Fetches the rates one code after another, taking only the first value of each RatesFlow,
        // and emits them once as a single map. With BTC and ETH the map has two entries. If any
        // rates flow fails, the exception reaches the collector.
        emit(supportedCryptoCodes.associateWith { RatesFlow(offerRepository.value.service, it).first() })
    }

    /** The guest rates as market prices, one per crypto code, in EUR as the sample home data. */
    @Suppress("UNCHECKED_CAST")
    fun mapExchangeRates(rates: Any?): List<MarketPriceItem> =
        (rates as Map<String, Rates>).map { (code, rate) -> MarketPriceItem(code, rate.current.toString(), "EUR", code) }

    // The home's data source, held by both use case holders that the factory builds around it
    private val homeData get() = featureFlags.source as HomeDataSource

    /** One verification status request per collection, as a Result; a failure ends in a failed Result. */
    val verificationStatusUseCase: () -> Flow<Result<VerificationStatusDomainModel>> = {
        flow { VerificationStatusFlow(homeData.verificationRepository).collect(this) }
            .map { Result.success(it) }
            .catch { emit(Result.failure(it)) }
    }

    /** The user's profile with the fiat value of each wallet, as a Result; the loading step is skipped. */
    fun profileDataUseCase(): Flow<Result<ProfileData>> =
        screenDependencies.currentFlow()
            .filter { it !is DownloadLoading }
            .map { state -> state.exceptionOrNull()?.let { Result.failure(it) } ?: Result.success((state as SuccessResult).data as ProfileData) }

    /** The newest page of notifications (unread only if asked); a failed request throws. */
    fun recentNotificationsUseCase(page: Int, unreadOnly: Boolean): Flow<List<Notification>> =
        fetchNotificationsFlow(homeData.notificationsRepository, page, unreadOnly)
            .map { @Suppress("UNCHECKED_CAST") (it.itemList.items as List<Notification>) }

    /** Marks the dismissed notifications read in one request; a failure is emitted as MarkAsReadErrorState. */
    fun markNotificationsAsRead(items: List<Notification>): Flow<Any?> =
        markAsReadFlow((appConfig.source as HomeDataSource).notificationsRepository, items.map { it.eventName })
            .map<EmptyRouteHandler, Any?> { it }
            .catch { emit(MarkAsReadErrorState(items, it)) }

    /** Loads the notifications again after a dismissal: the new list, or the load's error. */
    fun reloadNotifications(items: List<Notification>): Flow<NotificationsState> =
        recentNotificationsUseCase(20, true)
            .map<List<Notification>, NotificationsState> { LoadNotificationsSuccessState(it) }
            .catch { emit(LoadNotificationsErrorState(it)) }

    suspend fun completeTutorial() {
        // The seen flag is stored first, then the home goes back to the skeleton state, the list
        // collapses, TutorialCompleted is sent, and finally navigationEvents is signalled.
        tutorialPreferences.store.preferences.putBoolean("key_home_tutorial_seen", true)
        homeUiState.value = SkeletonMarketState
        isCryptoListExpanded.value = false
        handleEffect(HomeUIData.TutorialCompleted)
        navigationEvents.tryEmit(Unit)
    }

    override fun onTextItem(data: TextItem) {
        // Launched on viewModelScope, so onTextItem returns before the handler runs.
        viewModelScope.launch { HomeIntentHandler(this@HomeViewModel, data).handle() }
    }

    suspend fun openReceive(cryptoCode: String, blockchain: BlockchainType?) {
        // Only BTC records the open-receive event. Other codes open the receive screen without
        // tracking.
        if (cryptoCode == "BTC") {
            cryptoAnalytics.tracker.track(
                OpenReceiveScreenEvent(ModalPresentation(), EntryPointString("home_menu"), TypeString(cryptoCode))
            )
        }
        // Looks up the display name in the current profile's balances. If there is no profile, no
        // balance list or no matching code, an empty name is used.
        val cryptoName = currentData()?.balance?.cryptoCurrencyBalances
            ?.firstOrNull { it.cryptoCode == cryptoCode }
            ?.cryptoName
        handleEffect(HomeUIData.OpenReceive(cryptoName ?: "", cryptoCode, blockchain))
    }

    /** The chosen blockchain of cryptoCode (picked in the sheet, or the only one) opens its receive screen. */
    suspend fun showCryptoDetails(cryptoCode: String, data: BlockchainDataUi) {
        openReceive(cryptoCode, data.blockchainType)
    }

    override fun setLoading(isLoading: Boolean) {
        // Only a ProfileMarketState takes the loading flag. Any other state is kept as it is.
        homeUiState.update { if (it is ProfileMarketState) it.copy(isLoading = isLoading) else it }
    }

    override fun onStrings(data: Strings) {
        // Each string result starts its own KycErrorEffect on viewModelScope.
        viewModelScope.launch(block = KycErrorEffect(data, this))
    }

    suspend fun handleError(e: Throwable) {
        // Every error is logged at debug level. Only the two Velravik exception types send an
        // effect; any other throwable is just logged.
        Timber.d(e, "Home/dashboard error")
        when (e) {
            is VelravikNetworkException -> handleEffect(HomeUIData.NetworkError)
            is VelravikApiException -> handleEffect(HomeUIData.ApiError)
            else -> {}
        }
    }

    suspend fun refreshKycStatus() {
        // Cleared before the branch, so the loading flag ends false on both paths.
        isKycLoading.value = false
        // Without the in-app verification flow the user is sent to the verification screen instead
        if (!(kycRepository as DefaultReceiveScreenTracker).isVerificationAvailable()) {
            handleEffect(HomeUIData.OpenVerification)
            return
        }
        // Hands the saved status and the saved allowed types to the KYC handler.
        kycEventSender.handleStatus(kycStatusState.value, allowedKycTypesState.value)
    }

    companion object {
        @JvmField
        val supportedCryptoCodes = setOf("BTC", "ETH")
    }
}
