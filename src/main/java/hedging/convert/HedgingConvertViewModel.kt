/*
 * Holds the state of the hedging convert screen: the chosen currencies, the last rate model, the
 * wallet balances and the typed amounts, each published as a mutable LiveData with a read-only
 * twin. initialize, or refresh, starts a rate subscription for the current pair and republishes
 * pair labels, the unit rate and balances. onAmountChanged and setAmountFraction send amounts
 * through updateInputField into amountInputLiveData, from which inputHintLiveData and
 * canConvertLiveData are derived. Conversion results arrive in handleSuccessConversion or
 * handleConversionError, which emit a uiEventLiveData value and may navigate. fromCurrency,
 * toCurrency and initialRate should be set before initialize, and hedgingArgs as well when wallets
 * is null or empty.
 */
package hedging.convert

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.analytics.params.AnalyticsEvent
import app.analytics.params.HedgingScreenTracker
import app.analytics.params.TypeEvent
import app.auth4.AuthErrorHandler
import app.currency.CurrencyCodeMapper
import app.currency.SourceHolder
import app.formatting.formatAmount
import app.formatting.formatBalance
import app.formatting.parseAmount
import app.formatting.parseDecimal
import app.hedging.HedgingConvertUseCase
import app.holder2.TokenHolder
import app.identity.RandomUuidProvider
import app.livedata.combine
import app.rates.RateChannelProvider
import app.screens2.SessionHolder
import app.dispatch.DispatcherProvider as SessionInfo
import app.session.SessionViewModel
import app.tracing.ConversationRateRepository
import app.utils.AppHelpers
import app.wallet.model.ExchangeRates as ExchangeRateModel
import app.wallet.rates.ExchangeRateCalculator
import com.velravik.data.exceptions.VelravikNetworkException
import app.exchange.HedgingDomainModel
import com.velravik.domain.features.wallet.CryptoCurrency
import com.velravik.domain.features.wallet.models.WalletModel
import com.velravik.featurewallet.hedging.convert.HedgingArgsData
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import network.ConnectivityChecker
import timber.log.Timber
import com.google.gson.Gson
import app.screens2.ErrorScreen
import app.screens2.SuccessScreen
import com.velravik.data.exceptions.VelravikException

/**
 * The public dependencies convertRepository, pubNubManager, requestParams, networkMonitor,
 * analytics and rateCalculator are used directly by ClickAction.
 */
class HedgingConvertViewModel @Inject constructor(
    val convertRepository: RandomUuidProvider,
    val pubNubManager: ConversationRateRepository,
    val requestParams: HedgingConvertUseCase,
    val networkMonitor: ConnectivityChecker,
    @JvmField
    val analytics: HedgingScreenTracker,
    internal val sourceHolder: SourceHolder,
    internal val tokenHolder: TokenHolder,
    private val sessionInfo: SessionInfo,
    @JvmField
    val rateCalculator: RateChannelProvider,
    private val exchangeRateCalculator: ExchangeRateCalculator,
    private val appHelpers: AppHelpers,
    val sessionHolder: SessionHolder,
    authErrorHandler: AuthErrorHandler
) : SessionViewModel(authErrorHandler) {

    /**
     * When null or empty, updateBalances falls back to hedgingArgs; when null, the ClickAction
     * selectors do nothing.
     */
    var wallets: List<WalletModel>? = null

    /**
     * Read only in the updateBalances fallback; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var hedgingArgs: HedgingArgsData

    private val titleLiveData = MutableLiveData<String>()
    val titleLiveDataPublic: LiveData<String> = titleLiveData

    @JvmField
    val subtitleLiveData = MutableLiveData<Boolean>()
    val subtitleLiveDataPublic: LiveData<Boolean> = subtitleLiveData

    /**
     * Receives a ConversionRateUiModel from updateReceiveAmount, which is the rate for one unit
     * and not the typed receive amount.
     */
    val receiveAmountLiveData = MutableLiveData<Any>()
    val receiveAmountLiveDataPublic: LiveData<Any> = receiveAmountLiveData

    private val currencyPairLiveData = MutableLiveData<Pair<String, String>>()
    val currencyPairLiveDataPublic: LiveData<Pair<String, String>> = currencyPairLiveData

    /**
     * Receives a NamedValue of four resource ids: from name, from code, to name, to code.
     */
    private val currencyCodesLiveData = MutableLiveData<Any>()
    val currencyCodesLiveDataPublic: LiveData<Any> = currencyCodesLiveData

    /**
     * Carries the icon resource ids of the from and to currencies.
     */
    private val currencyNamesLiveData = MutableLiveData<Pair<Int, Int>>()
    val currencyNamesLiveDataPublic: LiveData<Pair<Int, Int>> = currencyNamesLiveData

    /**
     * convertFromAmount here is the base that the percent buttons scale.
     */
    val conversionSummaryLiveData = MutableLiveData<BalanceDataModel>()
    val conversionSummaryLiveDataPublic: LiveData<BalanceDataModel> = conversionSummaryLiveData

    /**
     * Holds the typed amount and receiveAmount as strings; ClickAction swaps its fields in place.
     */
    val amountInputLiveData = MutableLiveData<HedgingAmountDataModel>()
    val amountInputLiveDataPublic: LiveData<HedgingAmountDataModel> = amountInputLiveData

    @JvmField
    val uiEventLiveData = MutableLiveData<Any>()
    val uiEventLiveDataPublic: LiveData<Any> = uiEventLiveData

    val loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveDataPublic: LiveData<Boolean> = loadingLiveData

    /** MultiStepCoroutine's name for loadingLiveData. */
    @JvmField
    val loading = loadingLiveData

    /** Cleared together with loading when a request completes (MultiStepCoroutine). */
    @JvmField
    var requestInProgress = false

    /**
     * In this code these two pairs are only exchanged with each other by the ClickAction direction
     * swap.
     */
    var rates: Pair<Double, Double> = Pair(0.0, 0.0)
    var swappedRates: Pair<Double, Double> = Pair(0.0, 0.0)

    private val supportedPairs = listOf(
        "BTCUSDT",
        "ETHBTC",
        "ETHUSDT",
        "ETHUSDC",
        "BTCUSDC",
        "USDCUSDT"
    )


    /**
     * Recomputed through getErrorHint each time amountInputLiveData changes.
     */
    val inputHintLiveData = amountInputLiveData.map { input ->
        getErrorHint(input)
    }

    /**
     * True only when there is an input and its hint is null or AmountWithinLimit; it starts as
     * false.
     */
    val canConvertLiveData = inputHintLiveData
        .combine(amountInputLiveData) { error, input ->
            input != null && (error == null || error == AmountWithinLimit)
        }
        .apply { value = false }

    @JvmField
    var fromCurrency = CryptoCurrency.UNKNOWN
    @JvmField
    var toCurrency = CryptoCurrency.UNKNOWN
    private val currencyMapper = AppHelpers()

    /**
     * Empty pair and zero rates until a caller assigns it; an infinite rate derived from it is
     * treated as 0.
     */
    @JvmField
    var initialRate = ExchangeRateModel("", 0.0, 0.0)

    var isFirstInput = true
    @JvmField
    var isFirstChange = true


    /**
     * Network failures map to NetworkUnavailable and anything else to ConversionError, so the
     * screen can tell connectivity apart from a rejected conversion; a conversion that the server
     * rejected with a message also opens the error screen with it.
     */
    fun handleConversionError(error: Throwable) {
        // A VelravikNetworkException never opens the error screen; a missing message is passed as
        // an empty string.
        if (error is VelravikException && error !is VelravikNetworkException) {
            sessionHolder.client.navigate(ErrorScreen(fromCurrency.toString(), error.message.orEmpty()))
        }
        val event: Any = if (error is VelravikNetworkException) {
            NetworkUnavailable
        } else {
            ConversionError
        }
        uiEventLiveData.value = event
    }

    /** The last conversion's result, which the details screen shows as JSON. */
    var triggeredEvent: HedgingDomainModel? = null
    val gson = Gson()

    /** The collection of the current pair's rate channel. */
    var rateJob: Job? = null

    /** Starts the screen over for the current pair: a new rate subscription, cleared inputs, balances. */
    fun refresh() = initialize()

    /**
     * Stores the model, emits ConversionSuccess, resets the cache for the current source and then
     * navigates to the success screen.
     */
    fun handleSuccessConversion(model: HedgingDomainModel) {
        triggeredEvent = model
        uiEventLiveData.value = ConversionSuccess
        appHelpers.resetCache(sourceHolder.getSource())
        // The result screen shows what arrived, in the currency that was converted to.
        val receivedCurrency = CurrencyCodeMapper.toCryptoCurrency(model.toCryptoCurrencyCode)
        // A missing toAmount is shown as 0.0 formatted for receivedCurrency, and a missing code as
        // an empty string.
        sessionHolder.client.navigate(
            SuccessScreen(model.toCryptoCurrencyCode.orEmpty(), (model.toAmount ?: 0.0).formatAmount(receivedCurrency), fromCurrency.toString())
        )
    }

    /**
     * Recomputes the receive side from typed text and publishes both sides through
     * updateInputField in CONVERT mode.
     */
    fun onAmountChanged(sequence: CharSequence?) {
        val amount = sequence.toString()
        val value = amount.parseAmount()
        val rate = ExchangeRateCalculator.getExchangeRate(
            initialRate,
            fromCurrency,
            toCurrency
        )
        // Parsed amount times rate, formatted for toCurrency; e.g. a rate of 2.0 and text "1.5"
        // give 3.0, and an infinite rate gives 0.
        val receiveAmount = ((if (rate.isInfinite()) 0.0 else rate) * value).formatAmount(toCurrency)
        // The enter-amount event is sent once until isFirstInput is set to true again.
        if (isFirstInput) {
            isFirstInput = false
            analytics.tracker.track(
                AnalyticsEvent("hedging_screen_convert_enter_amount", TypeEvent(fromCurrency.toString()))
            )
        }
        // The raw sequence is passed on so that a null or empty input clears both fields.
        updateInputField(TransferType.CONVERT, sequence, amount, receiveAmount)
    }

    /**
     * The old rate job is cancelled before a new one starts, so only one channel is collected;
     * inputs are cleared before labels, rate and balances are republished.
     */
    fun initialize() {
        rateJob?.cancel()
        rateJob = viewModelScope.launch {
            pubNubManager.subscribe(rateCalculator.channelName(fromCurrency, toCurrency))
                .collect { event -> handlePubNubEvent(event) }
        }
        uiEventLiveData.value = ClearInputs
        updateCurrencyPairs()
        updateReceiveAmount(initialRate)
        updateBalances()
    }

    /**
     * Scales the source balance and feeds it in as typed text; e.g. 2.0 × QUARTER_AMOUNT gives
     * "0.500". Nothing happens when there is no summary.
     */
    fun setAmountFraction(decimal: BigDecimal) {
        conversionSummaryLiveData.value?.run {
            val amount = convertFromAmount
            val amountString = amount.multiply(decimal).toString()
            onAmountChanged(amountString)
        }
    }

    fun updateBalances() {
        // Wallet balances are used and formatted to two places when present; otherwise only the
        // BTC, USDT and ETH entries of hedgingArgs are kept.
        val balances = wallets
            ?.takeIf { it.any() }
            ?.associate {
                val currencyCode = it.currencyCode
                val formattedAmount = it.cryptoBalance.formatBalance(
                    CurrencyCodeMapper.fromCode(currencyCode),
                    2
                )
                currencyCode to formattedAmount
            }
            ?: hedgingArgs.balances
                .filterKeys {
                    it == CryptoCurrency.BTC.toString()
                        || it == CryptoCurrency.USDT.toString()
                        || it == CryptoCurrency.ETH.toString()
                }


        // With no balances, the earlier summary is left unchanged.
        if (balances.isEmpty()) {
            return
        }

        val fromCur = fromCurrency
        val toCur = toCurrency
        // Each side is looked up by its currency code in balances and shown as a formatted balance
        // followed by the code.
        conversionSummaryLiveData.value = BalanceDataModel(
            convertFrom = "${balances[fromCur.toString()].formatBalance(
                fromCur,
                2
            )} $fromCur",
            convertTo = "${balances[toCur.toString()].formatBalance(
                toCur,
                2
            )} $toCur",
            convertFromAmount = balances[fromCur.toString()].parseDecimal(),
            convertToAmount = balances[toCur.toString()].parseDecimal()
        )
    }

    /**
     * Uses the parameter rather than the property and shows the rate for one unit of fromCurrency;
     * an infinite rate becomes 0.0.
     */
    fun updateReceiveAmount(initialRate: ExchangeRateModel) {
        val converterRate = ExchangeRateCalculator.getExchangeRate(
            initialRate,
            fromCurrency,
            toCurrency
        ).takeUnless { it.isInfinite() } ?: 0.0
        receiveAmountLiveData.value = ConversionRateUiModel(
            fromCurrency = fromCurrency,
            receiveAmount = converterRate.formatAmount(toCurrency),
            toCurrency = toCurrency
        )
    }

    fun updateCurrencyPairs() {
        currencyPairLiveData.value = Pair(fromCurrency.toString(), toCurrency.toString())
        val fromCurrencyNameRes = currencyMapper.currencyNameRes(fromCurrency)
        val toCurrencyNameRes = currencyMapper.currencyNameRes(toCurrency)
        val fromCurrencyCodeRes = currencyMapper.currencyCodeRes(fromCurrency)
        val toCurrencyCodeRes = currencyMapper.currencyCodeRes(toCurrency)

        // A zero resource id means the currency is not supported; it is reported but not fatal
        if (fromCurrencyNameRes == 0) {
            appHelpers.reportException(IllegalArgumentException("Wrong currency for convert name: $fromCurrency"))
            Timber.e("Wrong currency code: %s", fromCurrency)
        }
        if (toCurrencyNameRes == 0) {
            appHelpers.reportException(IllegalArgumentException("Wrong currency for receive name: $toCurrency"))
            Timber.e("Wrong currency code: %s", toCurrency)
        }
        if (fromCurrencyCodeRes == 0) {
            appHelpers.reportException(IllegalArgumentException("Wrong currency for converted code: $fromCurrency"))
            Timber.e("Wrong currency code: %s", fromCurrency)
        }
        if (toCurrencyCodeRes == 0) {
            appHelpers.reportException(IllegalArgumentException("Wrong currency for receive code: $toCurrency"))
            Timber.e("Wrong currency code: %s", toCurrency)
        }

        currencyCodesLiveData.value = NamedValue(
            fromCurrencyNameRes,
            fromCurrencyCodeRes,
            toCurrencyNameRes,
            toCurrencyCodeRes
        )
        currencyNamesLiveData.value = Pair(
            currencyMapper.currencyIconRes(fromCurrency),
            currencyMapper.currencyIconRes(toCurrency)
        )
    }

    override fun getCurrentSession() = sessionInfo.session

    /**
     * Unsubscribes and destroys the pubNub client if there is one; rateJob ends with
     * viewModelScope when the model is cleared.
     */
    override fun onCleared() {
        pubNubManager.pubNub?.unsubscribeAll()
        pubNubManager.pubNub?.destroy()
    }

    companion object {

        /**
         * 0.25, 0.5 and 1 are exact in binary, so BigDecimal(double) gives exactly these values.
         */
        @JvmField
        val QUARTER_AMOUNT = BigDecimal(0.25)
        val HALF_AMOUNT = BigDecimal(0.5)
        val FULL_AMOUNT = BigDecimal(1)
    }

    fun updateInputField(
        mode: TransferType,
        input: CharSequence?,
        converterAmount: String,
        receiveAmount: String
    ) {
        // A null or empty input clears both fields whatever the mode.
        if (input.isNullOrEmpty()) {
            amountInputLiveData.value = HedgingAmountDataModel("", "")

            return
        }
        if (mode == TransferType.RECEIVE) {
            // True when the current amount is empty or there is no model yet.
            val foolConvertInputValidation = amountInputLiveData.value?.amount?.isEmpty() ?: true
            receiveAmount
                .asSequence()
                .filter { it == '.' }
                .toList()
                .size
                .let { quantity ->
                    if (quantity > 1) {
                        // More than one dot keeps the previous model, which is assigned again;
                        // e.g. "1.2.3" leaves the fields unchanged.
                        amountInputLiveData.value
                    } else {
                        when {
                            receiveAmount == "0" && !foolConvertInputValidation ->
                                HedgingAmountDataModel("", "")
                            receiveAmount == "0" && foolConvertInputValidation ->
                                HedgingAmountDataModel("0", "0.")
                            else -> HedgingAmountDataModel(
                                converterAmount,
                                receiveAmount
                            )
                        }
                    }
                }.also {
                    amountInputLiveData.value = it
                }
        }
        // Mirrors the RECEIVE branch with the two sides exchanged.
        if (mode == TransferType.CONVERT) {
            val foolConvertInputValidation = amountInputLiveData.value?.receiveAmount?.isEmpty() ?: true
            converterAmount
                .asSequence()
                .filter { it == '.' }
                .toList()
                .size
                .let { quantity ->
                    if (quantity > 1) {
                        amountInputLiveData.value
                    } else {
                        when {
                            // "0" with a non-empty receiveAmount clears both fields; "0" with an
                            // empty one gives ("0.", "0").
                            converterAmount == "0" && !foolConvertInputValidation ->
                                HedgingAmountDataModel("", "")
                            converterAmount == "0" && foolConvertInputValidation ->
                                HedgingAmountDataModel("0.", "0")
                            else -> HedgingAmountDataModel(
                                converterAmount,
                                receiveAmount
                            )
                        }
                    }
                }.also {
                    amountInputLiveData.value = it
                }
        }
    }
}
