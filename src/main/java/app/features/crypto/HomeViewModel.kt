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
import app.balance.BalanceVisibilityUpdate
import app.session.BaseFlowHolder
import app.blockchain.BlockchainType
import app.cards.ContentCardTracker
import app.error.ErrorMessage
import app.common.webUrl
import wrapper.ItemHolder
import wrapper.ProviderHolder
import app.content.ContentCard
import errors.ErrorHandler
import app.flow.builders.KycLevelHandler
import app.flow.builders.KycVerificationViewModel
import app.flow.eventFlowOf
import ui.text.TextItem
import app.home.tutorial.ScreenDependencies
import app.kyc.ErrorAware
import app.links.BiometricSource
import app.market.MarketPriceItem
import mvi.MviAction
import mvi.UiState
import mvi.MviEffect
import app.navigation.HomeNavigator
import app.provider.wrap.ValueWrapper
import app.profile2.BalanceData
import app.tutorial.KycStatusHolder
import app.analytics.params.ReceiveScreenTracker
import app.verification.impl.DefaultReceiveScreenTracker
import com.velravik.core.common.OpenUrlData
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.exceptions.VelravikNetworkException
import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType
import com.velravik.domain.features.verification.models.KycLevelStatus
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class HomeViewModel(
    val savedStateHandle: SavedStateHandle,
    val accountRepository: ScreenDependencies,
    private val featureFlags: ProviderHolder,
    private val appConfig: ItemHolder,
    private val pageSize: Int,
    private val offerRepository: ValueWrapper,
    private val actionHandler: KycVerificationViewModel,
    private val analyticsTracker: AccountTracker,
    val sessionManager: ReceiverHolder,
    private val cryptoAnalytics: ReceiveAddressTracker,
    val userPreferences: ReceiveTracker,
    private val urlProvider: BiometricSource,
    private val kycRepository: ReceiveScreenTracker,
    private val navigationHelper: HomeNavigator,
    val kycEventSender: KycLevelHandler,
    private val tutorialPreferences: KycStatusHolder,
    private val offerFilterStore: ContentCardTracker,
    private val balanceVisibilityStore: BalanceVisibilityStore,
    balanceVisibilitySource: BalanceVisibilityStore,
    authErrorHandler: AuthErrorHandler,
    errorHandler: ErrorHandler
) : BaseFlowHolder<UiState, MviAction, MviEffect>(authErrorHandler, errorHandler), ErrorAware {

    private val initialUiState = HomeUiState()

    val kycStatusState = savedStateHandle.getStateFlow("KYC_STATUS", KycLevelStatus.NOT_VERIFIED)
    private val allowedKycTypesState = savedStateHandle.getStateFlow("ALLOWED_KYC_TYPES", emptyList<String>())
    val verifyIdDialogShownState = savedStateHandle.getStateFlow("VERIFY_ID_DIALOG_SHOWN", false)

    val homeUiState = MutableStateFlow(initialUiState.content)
    val isKycLoading = MutableStateFlow(false)
    val isCryptoListExpanded = MutableStateFlow(false)

    // Keeps the last signal so a collector that subscribes later still receives it
    private val navigationEvents = MutableSharedFlow<Unit>(1)
    val dismissedItems = MutableStateFlow(emptyList<ContentCard>())

    val uiState = eventFlowOf(
        combine(
            homeUiState,
            isKycLoading,
            isCryptoListExpanded,
            balanceVisibilitySource.visibility,
            HomeStateCombiner()
        ),
        this
    )

    init {
        viewModelScope.launch(block = HomeDataEffect(this))
        viewModelScope.launch(block = HomeSyncEffect(this))
    }

    override fun getConfig(): UiState = initialUiState

    override suspend fun reduce(action: MviAction) {
        when (val homeAction = action as HomeAction) {
            HomeAction.Refresh -> {
                navigationEvents.tryEmit(Unit)
            }
            is HomeAction.CryptoBalanceClickEvent -> {
                val crypto = homeAction.crypto
                val cryptoCode = crypto.cryptoCode
                analyticsTracker.tracker.track(OpenHomeScreenEvent("open_home_menu", TypeString(cryptoCode)))
                emitEvent(HomeEffect.OpenCryptoMenu(crypto))
            }
            is HomeAction.KycItemClick -> {
                actionHandler.startVerification(homeAction.item, this)
            }
            HomeAction.BuyClick -> {
                emitEvent(HomeEffect.OpenOffers(OfferType.BUY))
            }
            HomeAction.SellClick -> {
                emitEvent(HomeEffect.OpenOffers(OfferType.SELL))
            }
            HomeAction.CreateOfferClick -> {
                emitEvent(HomeEffect.OpenUrl(OpenUrlData(webUrl(urlProvider, "list-bitcoin-buy-sell-ad"))))
            }
            is HomeAction.ShortcutClick -> {
                emitEvent(HomeEffect.OpenShortcut(homeAction.shortcut, currentData()?.cryptoCurrencyBalances?.balances))
            }
            is HomeAction.ReceiveClick -> {
                openReceive(homeAction.cryptoCode, homeAction.blockchain)
            }
            HomeAction.ProfileClick -> {
                emitEvent(HomeEffect.OpenProfile)
            }
            HomeAction.SupportClick -> {
                emitEvent(HomeEffect.OpenUrl(OpenUrlData(webUrl(urlProvider, "support"))))
            }
            HomeAction.SettingsClick -> {
                emitEvent(HomeEffect.OpenSettings)
            }
            HomeAction.VerifyIdClick -> {
                refreshKycStatus()
            }
            HomeAction.NotificationsClick -> {
                emitEvent(HomeEffect.OpenNotifications)
            }
            HomeAction.VerificationClick -> {
                emitEvent(HomeEffect.OpenVerification)
            }
            HomeAction.KycDialogDismissed -> {
                isKycLoading.value = false
            }
            HomeAction.ToggleBalanceVisibility -> {
                val preferences = balanceVisibilityStore.preferences
                val visible = !preferences.getPreferences().getBoolean("balance_visibility", true)
                preferences.putBoolean("balance_visibility", visible)
                GlobalScope.launch(block = BalanceVisibilityUpdate(balanceVisibilityStore, visible))
            }
            HomeAction.ToggleCryptoList -> {
                isCryptoListExpanded.value = !isCryptoListExpanded.value
            }
            HomeAction.TutorialFinished -> {
                completeTutorial()
            }
            is HomeAction.KycResultReceived -> {
                actionHandler.handleResult(homeAction.result)
            }
            is HomeAction.CardClicked -> {
                val card = homeAction.card
                val properties = card.properties
                if (properties != null) {
                    val event = offerFilterStore.dependencies.eventFactory.fromProperties(properties)
                    if (event != null) {
                        offerFilterStore.track(event)
                    }
                    dismissedItems.update { it + card }
                }
            }
            is HomeAction.CardDismissed -> {
                val card = homeAction.card
                dismissedItems.update { it + card }
            }
        }
    }

    fun currentData(): BalanceData? {
        return (homeUiState.value as? HomeLoaded)?.profileData
    }

    internal fun mapCryptoBalances(b: BalanceData): List<MarketPriceItem> {
        return b.cryptoCurrencyBalances?.balances?.map { cb ->
            MarketPriceItem(cb.cryptoCode, cb.marketPrice, cb.marketPriceCode, cb.cryptoName)
        } ?: emptyList()
    }

    private suspend fun completeTutorial() {
        tutorialPreferences.store.preferences.putBoolean("key_home_tutorial_seen", true)
        homeUiState.value = HomeLoading
        isCryptoListExpanded.value = false
        emitEvent(HomeEffect.TutorialCompleted)
        navigationEvents.tryEmit(Unit)
    }

    override fun onItemSelected(item: TextItem) {
        viewModelScope.launch(block = KycActionEffect(this, item))
    }

    suspend fun openReceive(cryptoCode: String, blockchain: BlockchainType) {
        if (cryptoCode == "BTC") {
            cryptoAnalytics.tracker.track(
                OpenReceiveScreenEvent(ModalPresentation(), EntryPointString("home_menu"), TypeString(cryptoCode))
            )
        }
        val cryptoName = currentData()?.cryptoCurrencyBalances?.balances
            ?.firstOrNull { it.cryptoCode == cryptoCode }
            ?.cryptoName
        emitEvent(HomeEffect.OpenReceive(cryptoName ?: "", cryptoCode, blockchain.network))
    }

    override fun onNetworkAvailabilityChanged(available: Boolean) {
        homeUiState.update { if (it is HomeLoaded) it.copy(isNetworkAvailable = available) else it }
    }

    override fun onKycResult(state: ErrorMessage) {
        viewModelScope.launch(block = KycErrorEffect(state, this))
    }

    suspend fun handleError(e: Throwable) {
        Timber.d(e, "Home/dashboard error")
        when (e) {
            is VelravikNetworkException -> emitEvent(HomeEffect.NetworkError)
            is VelravikApiException -> emitEvent(HomeEffect.ApiError)
            else -> {}
        }
    }

    private suspend fun refreshKycStatus() {
        isKycLoading.value = false
        // Without the in-app verification flow the user is sent to the verification screen instead
        if (!(kycRepository as DefaultReceiveScreenTracker).isVerificationAvailable()) {
            emitEvent(HomeEffect.OpenVerification)
            return
        }
        kycEventSender.handleStatus(kycStatusState.value, allowedKycTypesState.value)
    }

    companion object {
        val supportedCryptoCodes = setOf("BTC", "ETH")
    }
}
