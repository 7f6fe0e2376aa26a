package app.wallet2

import app.blockchain.BlockchainDataUi
import app.analytics.params.DeviceInfo
import app.analytics.params.EntryPointObject
import app.analytics.params.TrackerHolder
import app.analytics.params.TypeSelection
import app.analytics.params.WalletScreenOpenEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth4.AuthErrorHandler
import balance.BalanceVisibilityStore
import app.blockchain.BlockchainType
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.exceptions.VelravikNetworkException
import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType
import com.velravik.domain.features.wallet.CryptoCurrency
import app.ui.components2.Strings
import config.ScreenConfig
import app.currency.SourceHolderB
import app.currency.SourceHolderD
import currencyformat.currencyScale
import errors.ErrorHandler
import errors.ErrorKind
import app.domain.model.HedgingArgsData2 as HedgingArgsData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.flow.builders.KycVerificationViewModel
import app.auth2.AuthTokenHolder
import app.navigation.Hedging
import app.navigation.Sendout
import app.offersearch.OfferSearch
import screen.ScreenParams
import app.session.SessionViewModel
import app.holder2.TokenHolder
import timber.log.Timber
import utils.formatAmount
import app.wallet.trade.Buy
import walletactions.Lightning
import walletactions.Menu2
import app.wallet.trade.Sell
import app.offersearch.ViewEvent
import ui.text.HedgingIntent
import ui.text.MenuIntent
import ui.text.ResultFailure
import ui.text.TextItem

/**
 * Wallet screen state. The load starts in init but only runs after viewEffects emits.
 */
internal class WalletViewModel(
    private val walletInteractor: SourceHolderD,
    val cryptoInteractor: SourceHolderB,
    private val settingsRepository: TokenHolder,
    private val walletAnalytics: TrackerHolder,
    private val lightningAddressProvider: AuthTokenHolder,
    private val navigator: BalanceVisibilityStore,
    private val resourceProvider: BalanceVisibilityStore,
    private val screenConfig: ScreenConfig,
    private val menuTracker: CurrencySelectionTracker,
    private val userSession: KycVerificationViewModel,
    session: AuthErrorHandler?,
) : SessionViewModel(session),
    ErrorHandler {
    private val _walletData = MutableLiveData<VMWalletData>()
    val walletData: LiveData<VMWalletData> = _walletData

    private val _transactions = MutableLiveData<Any>()
    val transactions: LiveData<Any> = _transactions

    /**
     * Read by loadWallet both per combined value and as setLoader, so a change shows only on the
     * next emission or reload.
     */
    var balanceVisible = false

    private val _crypto = MutableLiveData<CryptoCurrency>()
    val crypto: LiveData<CryptoCurrency> = _crypto

    private val _balanceVisible = MutableLiveData<Boolean>()
    val balanceVisibleState: LiveData<Boolean> = _balanceVisible

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _error = MutableLiveData<Any>()
    val error: LiveData<Any> = _error

    private val _selection = MutableLiveData<Any>()
    val selection: LiveData<Any> = _selection

    private val _sendNavigation = MutableLiveData<Any>()
    val sendNavigation: LiveData<Any> = _sendNavigation

    private val _sellNavigation = MutableLiveData<Any>()
    val sellNavigation: LiveData<Any> = _sellNavigation

    private val _events = MutableLiveData<Any>()
    val events: LiveData<Any> = _events

    /**
     * Replay of 1 keeps the last emission for a collector that subscribes later, so a reset
     * emitted before loadWallet collects still triggers a load.
     */
    val viewEffects = MutableSharedFlow<Any>(1)

    override fun screenParams(): ScreenParams = screenConfig.params

    /**
     * Clears the loader first. Network failures map to IdleState, and API and any other failures
     * both map to LoadingState.
     */
    override fun handleError(error: Throwable) {
        _loading.value = false
        when (error) {
            is VelravikNetworkException -> {
                _events.value = IdleState
            }
            is VelravikApiException -> {
                _events.value = LoadingState
            }
            else -> {
                _events.value = LoadingState
            }
        }
    }

    override fun setLoading(isLoading: Boolean) {
        _loading.value = isLoading
    }

    override fun onMenuItem(item: TextItem) {
        when (item) {
            is MenuIntent -> {
                val currency = item.currencyCode
                menuTracker.trackSend(currency, CurrencySelectionSource.MENU)
                // Only BTC on the lightning chain uses the lightning sendout with the BTC balance
                // from the last wallet data. Everything else uses the generic Sendout.
                if (currency == "BTC" && item.blockchainType == BlockchainType.LIGHTNING) {
                    val balance = _walletData.value?.list?.firstOrNull { it.currencyCode == "BTC" }?.cryptoBalance
                    // A null balance means wallet data is not loaded or has no BTC entry. It is
                    // logged and sent as "0.0".
                    if (balance == null) {
                        Timber.w("Passing null balance to lightning sendout")
                    }
                    _events.value = LightningSendout(balance ?: "0.0")
                } else {
                    _sendNavigation.value = Sendout(currency)
                }
            }
            is HedgingIntent -> {
                val currencyCode = item.currencyCode
                // LinkedHashMap keeps the wallet list order for the hedging args. A repeated
                // currency code keeps its last balance.
                val balances = LinkedHashMap<String, String>()
                _walletData.value?.list?.forEach { item ->
                    val fiatBalance = item.cryptoBalance.formatAmount(
                        item.currencyCode.currencyScale(),
                        2,
                    )
                    balances.put(item.currencyCode, fiatBalance)
                }
                menuTracker.trackHedging(currencyCode, CurrencySelectionSource.MENU)
                _sendNavigation.value =
                    Hedging(HedgingArgsData(currencyCode, balances))
            }
            is ResultFailure -> {
                val currency = item.currencyCode
                val blockchainType = item.blockchainType
                // Lightning BTC has no receive address flow here and emits ErrorState instead.
                if (currency == "BTC" && blockchainType == BlockchainType.LIGHTNING) {
                    _events.value = ErrorState
                } else {
                    val addresses = item.addresses
                    val currencyCode = item.currencyCode
                    // An empty address list emits no event at all.
                    if (addresses.isNotEmpty()) {
                        // Two or more chains open the picker, and the chain matching the item's
                        // blockchain type is marked default.
                        if (addresses.size >= 2) {
                            _events.value =
                                SelectBlockchain(
                                    currencyCode,
                                    addresses.map { chain ->
                                        BlockchainDataUi(
                                            isDefault = chain.blockchainType == blockchainType,
                                            cryptoReceiveAddress = chain.cryptoReceiveAddress,
                                            cryptoAddress = chain.cryptoAddress,
                                            blockchainType = chain.blockchainType,
                                        )
                                    },
                                )
                        } else {
                            // A single address skips the picker and goes straight to the receive
                            // screen.
                            addresses.first().let {
                                showReceiveAddress(
                                    currencyCode = currencyCode,
                                    addressData =
                                        BlockchainDataUi(
                                            isDefault = it.blockchainType == blockchainType,
                                            cryptoReceiveAddress = it.cryptoReceiveAddress,
                                            cryptoAddress = it.cryptoAddress,
                                            blockchainType = it.blockchainType,
                                        ),
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    fun handleAction(action: ViewEvent) {
        when (action) {
            is Menu2 -> {
                val currencyCode = action.currencyCode
                walletAnalytics.tracker.track(WalletScreenOpenEvent("wallet_screen_open_wallet_menu", *arrayOf(TypeSelection(currencyCode))))
                _events.value = Destination(action.name, currencyCode, action.amount, action.addresses, action.blockchainType)
            }
            is Buy -> {
                if (action.hasTransactions) {
                    walletAnalytics.tracker.track(WalletScreenOpenEvent(arrayOf(EntryPointObject("wallet_button")), 3))
                } else {
                    walletAnalytics.tracker.track(
                        WalletScreenOpenEvent(arrayOf(EntryPointObject("wallet_no_transactions")), 3),
                    )
                }
                // A missing currency defaults to BTC.
                _sellNavigation.value = OfferSearch(OfferType.BUY, currencyCode = action.currency ?: CryptoCurrency.BTC)
            }
            is Sell -> {
                walletAnalytics.tracker.track(WalletScreenOpenEvent("wallet_screen_open_sell_screen", *arrayOf(EntryPointObject("wallet_button"))))
                val currencyCode = action.currency
                _sellNavigation.value = OfferSearch(OfferType.SELL, currencyCode)
            }
            is Lightning -> {
                walletAnalytics.tracker.track(WalletScreenOpenEvent("wallet_screen_open_wallet_lightning", *arrayOf(DeviceInfo(lightningAddressProvider.token()))))
                _events.value = SuccessState
            }
        }
    }

    /**
     * Any other state value is ignored.
     */
    override fun onStateChanged(state: Strings) {
        when (state) {
            ErrorKind.GENERIC -> _events.value = LoadingState
            ErrorKind.NETWORK -> _events.value = IdleState
        }
    }

    private fun showReceiveAddress(currencyCode: String, addressData: BlockchainDataUi) {
        val cryptoReceiveAddress = addressData.cryptoReceiveAddress
        // first throws NoSuchElementException if wallet data is loaded but lacks this currency.
        // The empty name covers only data that has not loaded.
        val name =
            _walletData.value?.list?.first { it.currencyCode == currencyCode }
                ?.currency?.name ?: ""
        // Receive is tracked only for BTC.
        if (currencyCode == "BTC") {
            menuTracker.trackReceive(currencyCode, CurrencySelectionSource.MENU)
        }
        _events.value =
            ReceiveCryptoAddress(
                type = addressData.blockchainType,
                cryptoName = name,
                currencyCode = currencyCode,
                address = cryptoReceiveAddress,
            )
    }

    /**
     * Collection lasts for the view model's lifetime and is cancelled with viewModelScope.
     */
    init {
        viewModelScope.launch {
            loadWallet()
        }
    }
}
