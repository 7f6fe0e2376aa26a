/*
 * Drives the wallet screen. init starts loadWallet, which stays idle until viewEffects emits, then
 * combines the wallet, transaction and crypto-currency sources and hands each combined WalletData
 * to handleSuccess. handleSuccess and handleError turn that data into LiveData the fragment
 * observes: the wallet list, the formatted total, the transaction rows, and the loading and error
 * states. User input arrives through onTextItem, handleAction, onStrings and the quick-action
 * methods, which track analytics and post requests to _events, _sendNavigation or _sellNavigation.
 * Several handlers read _walletData, so their results depend on whether a load has completed.
 */
package app.wallet2

import app.notificationpreferences.SingleLiveEvent
import app.blockchain.BlockchainDataUi
import app.analytics.params.DeviceInfo
import app.analytics.params.EntryPointObject
import app.analytics.params.TrackerHolder
import app.analytics.params.TypeSelection
import app.analytics.params.WalletScreenOpenEvent
import app.analytics.params.ActionType
import app.analytics.params.HideBalanceEvent
import app.analytics.params.ModalPresentationStyle
import app.analytics.params.ShowBalanceEvent
import app.analytics.params.ScreenName
import analytics.ButtonName
import app.verification.domain.TransactionType
import com.velravik.domain.features.verification.models.KycLevelType
import app.core3.DomainModelList
import app.domain.model.TransactionsDomainModel
import app.domain.model.WalletsDomainModel
import app.wallet.fetch.transactionsFlow
import app.wallet.trade.TransactionModelMapper
import com.velravik.featurewallet.wallets.models.toWalletModel
import com.velravik.featurewallet.wallets.models.createEmptyTransaction
import app.features.crypto.SortingComparator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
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
import app.wallet.actions.WalletHeaderAction
import app.currency.SourceHolderB
import app.currency.SourceHolderD
import currencyformat.currencyScale
import uistate.MutableUiState as ErrorHandler
import app.error.ErrorKinds
import app.domain.model.HedgingArgsData2 as HedgingArgsData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.flow.builders.KycVerificationViewModel
import app.auth2.AuthTokenHolder
import app.navigation.Hedging
import app.navigation.Sendout
import app.offersearch.OfferSearch
import app.wallet.fetch.WalletRepository
import app.session.SessionViewModel
import app.holder2.TokenHolder
import timber.log.Timber
import utils.formatAmount
import app.wallet.trade.Buy
import walletactions.Lightning
import app.wallet.trade.Menu2
import app.wallet.trade.Sell
import app.wallet.trade.OpenUrlEvent as ViewEvent
import ui.text.HedgingIntent
import ui.text.MenuIntent
import ui.text.ResultFailure
import ui.text.TextItem

class WalletViewModel(
    private val walletInteractor: SourceHolderD,
    val cryptoInteractor: SourceHolderB,
    private val settingsRepository: TokenHolder,
    @JvmField val walletAnalytics: TrackerHolder,
    private val lightningAddressProvider: AuthTokenHolder,
    private val navigator: BalanceVisibilityStore,
    private val resourceProvider: BalanceVisibilityStore,
    private val transactionRepository: WalletRepository,
    private val menuTracker: CurrencySelectionTracker,
    @JvmField val userSession: KycVerificationViewModel,
    session: AuthErrorHandler?,
) : SessionViewModel(session),
    ErrorHandler {
    private val _walletData = MutableLiveData<VMWalletData>()
    val walletData: LiveData<VMWalletData> = _walletData

    private val _transactions = MutableLiveData<Any>()
    val transactions: LiveData<Any> = _transactions

    /**
     * Starts from the store. loadWallet's combine lambda reads it on every emission, while its
     * setLoader argument takes the value only once, when loadWallet starts. onBalanceMenuClicked
     * keeps it in step with the saved preference.
     */
    var balanceVisible = navigator.isBalanceVisible()

    private val _crypto = MutableLiveData<TransactionViewData>()
    val crypto: LiveData<TransactionViewData> = _crypto

    private val _balanceVisible = MutableLiveData<Boolean>()
    val balanceVisibleState: LiveData<Boolean> = _balanceVisible

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _error = MutableLiveData<Any>()
    val error: LiveData<Any> = _error

    private val _selection = MutableLiveData<Any>()
    val selection: LiveData<Any> = _selection

    private val _sendNavigation = SingleLiveEvent<Any>()
    val sendNavigation: LiveData<Any> = _sendNavigation

    private val _sellNavigation = SingleLiveEvent<Any>()
    val sellNavigation: LiveData<Any> = _sellNavigation

    private val _events = SingleLiveEvent<Any>()
    val events: LiveData<Any> = _events

    /** The events LiveData under the name the list callbacks post to. */
    @JvmField
    val mutableEvents: MutableLiveData<Any> = _events

    /**
     * Holds one replayed value, so an emission made before loadWallet begins collecting is still
     * delivered. Nothing loads until resetEmitter emits, and each later emission cancels the round
     * in progress.
     */
    val viewEffects = MutableSharedFlow<Any>(1)


    /**
     * Every failure first clears the loader. Network failures post IdleState, while API failures
     * and all others post LoadingState, the same pairing onStrings uses. handleSuccess calls this
     * for a failed source on each combined emission that still carries that failure.
     */
    override fun handleError(error: Throwable) {
        _loading.value = false
        when (error) {
            is VelravikNetworkException -> {
                _events.value = IdleState.instance
            }
            is VelravikApiException -> {
                _events.value = LoadingState.instance
            }
            else -> {
                _events.value = LoadingState.instance
            }
        }
    }

    override fun setLoading(isLoading: Boolean) {
        _loading.value = isLoading
    }

    override fun onTextItem(item: TextItem) {
        when (item) {
            is MenuIntent -> {
                val currency = item.currencyCode
                menuTracker.trackCurrencyScreen(currency, CurrencySelectionSource.MENU)
                // A BTC send on Lightning carries the BTC balance from the loaded list; any other
                // currency or chain goes to the regular Sendout navigation.
                if (currency == "BTC" && item.blockchainType == BlockchainType.LIGHTNING) {
                    val balance = _walletData.value?.list?.firstOrNull { it.currencyCode == "BTC" }?.cryptoBalance
                    // The balance is null before wallets load or when the list has no BTC entry;
                    // in that case a warning is logged and the sendout gets "0.0".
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
                // Maps each loaded wallet's currency code to its cryptoBalance, formatted with
                // that currency's scale and 2. The insertion-ordered map keeps the list's order,
                // and a repeated code keeps the last balance. Before any load the map is empty,
                // but navigation still happens.
                val balances = LinkedHashMap<String, String>()
                _walletData.value?.list?.forEach { item ->
                    val fiatBalance = item.cryptoBalance.formatAmount(
                        item.currencyCode.currencyScale(),
                        2,
                    )
                    balances.put(item.currencyCode, fiatBalance)
                }
                menuTracker.trackHedgingScreen(currencyCode, CurrencySelectionSource.MENU)
                _sendNavigation.value =
                    Hedging(HedgingArgsData(currencyCode, balances))
            }
            is ResultFailure -> {
                val currency = item.currencyCode
                val blockchainType = item.blockchainType
                // Receiving BTC on Lightning posts ErrorState instead of an address.
                if (currency == "BTC" && blockchainType == BlockchainType.LIGHTNING) {
                    _events.value = ErrorState.instance
                } else {
                    val addresses = item.addresses
                    val currencyCode = item.currencyCode
                    // With no addresses, nothing is posted. Two or more addresses open the chain
                    // picker; a single one goes straight to its address.
                    if (addresses.isNotEmpty()) {
                        if (addresses.size >= 2) {
                            // isCheapest marks the entries whose chain matches the item's
                            // blockchainType. For example, addresses on chains A and B with item
                            // type B give false, then true.
                            _events.value =
                                SelectBlockchain(
                                    currencyCode,
                                    addresses.map { chain ->
                                        BlockchainDataUi(
                                            isCheapest = chain.blockchainType == blockchainType,
                                            cryptoReceiveAddress = chain.cryptoReceiveAddress,
                                            cryptoAddress = chain.cryptoAddress,
                                            blockchainType = chain.blockchainType,
                                        )
                                    },
                                )
                        } else {
                            addresses.first().let {
                                showReceiveAddress(
                                    currencyCode = currencyCode,
                                    addressData =
                                        BlockchainDataUi(
                                            isCheapest = it.blockchainType == blockchainType,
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
                _events.value = Menu(action.currencyName, currencyCode, action.marketPriceCurrencyCode, action.walletAddresses, action.cheapestType)
            }
            is Buy -> {
                // Both Buy branches send the same event code and differ only in entry point: the
                // wallet button or the screen with no transactions. A missing currency falls back
                // to BTC below.
                if (action.fromWallet) {
                    walletAnalytics.tracker.track(WalletScreenOpenEvent(arrayOf(EntryPointObject("wallet_button")), 3))
                } else {
                    walletAnalytics.tracker.track(
                        WalletScreenOpenEvent(arrayOf(EntryPointObject("wallet_no_transactions")), 3),
                    )
                }
                _sellNavigation.value = OfferSearch(OfferType.BUY, action.cryptoCurrency ?: CryptoCurrency.BTC)
            }
            is Sell -> {
                walletAnalytics.tracker.track(WalletScreenOpenEvent("wallet_screen_open_sell_screen", *arrayOf(EntryPointObject("wallet_button"))))
                val currencyCode = action.cryptoCurrency
                _sellNavigation.value = OfferSearch(OfferType.SELL, currencyCode)
            }
            is WalletHeaderAction.SEND -> onSendClicked()
            is Lightning -> {
                // The event carries the token read from lightningAddressProvider at tap time; the
                // tap itself posts SuccessState.
                walletAnalytics.tracker.track(WalletScreenOpenEvent("wallet_screen_open_wallet_lightning", *arrayOf(DeviceInfo(lightningAddressProvider.getToken()))))
                _events.value = SuccessState.instance
            }
        }
    }

    override fun onStrings(state: Strings) {
        // Kinds other than Generic and Network post nothing, since the when has no else branch.
        when (state) {
            ErrorKinds.Generic -> _events.value = LoadingState.instance
            ErrorKinds.Network -> _events.value = IdleState.instance
        }
    }

    /**
     * Shared by the single-address case of ResultFailure and by onBlockchainSelected. The receive
     * address is what goes out as cryptoAddress, and only BTC triggers the hedging tracker event.
     */
    private fun showReceiveAddress(currencyCode: String, addressData: BlockchainDataUi) {
        val cryptoReceiveAddress = addressData.cryptoReceiveAddress
        // The empty name covers data that has not loaded and loaded data that lacks this
        // currency.
        val name =
            _walletData.value?.list?.firstOrNull { it.currencyCode == currencyCode }
                ?.currency?.name ?: ""
        if (currencyCode == "BTC") {
            menuTracker.trackHedgingEvent(currencyCode, CurrencySelectionSource.MENU)
        }
        _events.value =
            ReceiveCryptoAddress(
                blockchainType = addressData.blockchainType,
                currencyName = name,
                currencyCode = currencyCode,
                cryptoAddress = cryptoReceiveAddress,
            )
    }

    init {
        // loadWallet suspends for as long as its collection runs, so this coroutine lasts until
        // viewModelScope is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            loadWallet()
        }
    }

    /** A blockchain was picked in the receive sheet: show its address. */
    fun onBlockchainSelected(currencyCode: String, data: BlockchainDataUi) = showReceiveAddress(currencyCode, data)

    /** Loads the wallet again (each resume). */
    suspend fun refreshWallets() = resetEmitter()

    /** Pull to refresh. */
    fun onRefresh() {
        // resetEmitter suspends, so this non-suspending entry point launches its own coroutine.
        viewModelScope.launch { resetEmitter() }
    }

    fun onListScrolled() {
        walletAnalytics.tracker.track(WalletScreenOpenEvent(arrayOf(ActionType("scroll")), 2))
    }

    fun onSendClicked() = openWalletSelection(TransactionType.Send, "send_button")

    fun onReceiveClicked() = openWalletSelection(TransactionType.Receive, "receive_button")

    fun onBuySellClicked() = openWalletSelection(TransactionType.Convert, "convert_button")

    /** Asks which wallet the quick action is for; the sheet lists the loaded wallets' currencies. */
    private fun openWalletSelection(type: TransactionType, button: String) {
        walletAnalytics.tracker.track(
            WalletScreenOpenEvent(arrayOf(ModalPresentationStyle(), ScreenName("wallet_screen"), ButtonName(button)), 4),
        )
        // Each loaded wallet's currencyCode is matched against CryptoCurrency entry names, and a
        // code that names no entry is dropped. For example, BTC plus a code with no entry yields
        // just BTC. Before any load, the sheet gets an empty list.
        val wallets = _walletData.value?.list.orEmpty().mapNotNull { wallet ->
            CryptoCurrency.entries.firstOrNull { it.name == wallet.currencyCode }
        }
        _events.value = SelectWallet(type, wallets)
    }

    /** Shows or hides the balances; the choice is kept under "balance_visibility". */
    fun onBalanceMenuClicked() {
        // Reads the store rather than the cached balanceVisible, so the toggle follows the saved
        // preference. Tracking happens before the flip: HideBalanceEvent is sent while balances
        // are currently visible.
        val visible = navigator.isBalanceVisible()
        walletAnalytics.tracker.track(if (visible) HideBalanceEvent.INSTANCE else ShowBalanceEvent.INSTANCE)
        navigator.prefs.preferences.edit().putBoolean("balance_visibility", !visible).apply()
        // The cache feeds the next combined WalletData, while _selection posts the new value at
        // once, ahead of any reload.
        balanceVisible = !visible
        _selection.value = !visible
        navigator.handleEffect(Unit)
    }

    /** The disclaimer stays hidden once the user has dismissed it. */
    var disclaimerDismissed = false
        /**
         * Only dismissDisclaimer sets it, and nothing here sets it back to false.
         */
        private set

    fun dismissDisclaimer() {
        disclaimerDismissed = true
    }

    /** The KYC level the verification screen answered with. */
    fun onKycResultSelected(result: Any?) {
        // Results of any other type, null included, are ignored.
        if (result is KycLevelType) userSession.selectKycLevel(result)
    }

    // The three sources that loadWallet combines, each as a Result so that one failing source
    // does not stop the others: the wallets, the latest transactions and the crypto currencies.
    internal fun walletData(): Flow<Result<Any?>> = walletInteractor.source.observe().asResult()

    internal fun transactions(): Flow<Result<Any?>> =
        flow<TransactionsDomainModel> { transactionsFlow(transactionRepository, null, null, null) }.asResult()

    internal fun cryptoInteractor(): Flow<Result<Any?>> = settingsRepository.key.getCryptoCurrencies().asResult()

    /**
     * catch ends a source after emitting its failure. A failed source therefore stops, and combine
     * keeps pairing that failure with fresh values from the others until a later resetEmitter
     * starts it again. Successes are boxed as Any? so that all three sources share one type.
     */
    private fun <T> Flow<T>.asResult(): Flow<Result<Any?>> =
        map { Result.success<Any?>(it) }.catch { emit(Result.failure(it)) }

    /** Collects the combined sources through SessionViewModel's steps (loader, errors). */
    internal suspend fun <T> Flow<T>.collectState(
        onSuccess: suspend (T) -> Unit,
        onError: suspend (Throwable) -> Unit,
        setLoader: Boolean,
    ) = collectState(this, onSuccess, onError, setLoader)

    /**
     * Posts what the sources gave: the wallets with their total, the transactions, the buy
     * banner (shown while there are no transactions) and the balance visibility. A failed source
     * goes to handleError; the others still show.
     */
    internal fun handleSuccess(data: WalletData) {
        // An error does not stop the rest: handleError posts its event, and loaded values still go
        // out below.
        data.firstError?.let { handleError(it) }
        val wallets = data.walletData.getOrNull() as WalletsDomainModel?
        val currencies = data.crypto.getOrNull() as DomainModelList?
        if (wallets != null && currencies != null) {
            val list = wallets.wallets.map { toWalletModel(it, currencies) }
            _walletData.value = VMWalletData(list, data.isBalanceVisible)
            // Sums each wallet's fiatBalance, and toPlainString keeps exponent notation out of the
            // text passed to formatAmount. The posted string is the formatted total, a space and
            // the first wallet's fiat code; with no wallets the code is empty and trim drops the
            // trailing space.
            val total = wallets.wallets.sumOf { it.fiatBalance }.toBigDecimal().toPlainString()
            _transactions.value = "${total.formatAmount(2, 2)} ${list.firstOrNull()?.fiatCurrencyCode.orEmpty()}".trim()
        }
        val transactions = data.transactions.getOrNull() as TransactionsDomainModel?
        if (transactions != null) {
            val sorted = transactions.transactions.sortedWith(SortingComparator(1))
                .map { TransactionModelMapper.toTransactionModel(it, null) }
            // Row 0 is the Lightning history's button: a placeholder goes ahead of the newest
            // first rows, two with no transactions.
            val items = List(if (sorted.isEmpty()) 2 else 1) { createEmptyTransaction() } + sorted
            // For example, three transactions give four rows, one placeholder and then three; none
            // give two placeholders with the empty flag set.
            _crypto.value = TransactionViewData(items, sorted.isEmpty(), data.isBalanceVisible)
            // balanceVisibleState is true only while the transaction list is empty, whatever the
            // balance setting.
            _balanceVisible.value = sorted.isEmpty()
        }
        // Posted on every emission, including the first one whose sources are all null, after
        // which the loader is cleared.
        _selection.value = data.isBalanceVisible
        _loading.value = false
    }
}
