/*
 * Drives a two-sided crypto convert screen, where the user picks a source currency, a target
 * currency and an amount, and reduce turns each action into state changes, effects or a convert
 * order. The currencies and the source amount live in SavedStateHandle, so they outlast
 * recreation. Balances, limits, rate and load states are plain MutableStateFlows, written by the
 * update pipeline that init starts and reached through the alias properties. uiState combines
 * fifteen flows into one ConvertCryptoState, and isConfirmationEnabled supplies its last flag and
 * cancels a running order when it turns false. ConvertClick launches the order job, which takes
 * its quote from outputState.
 */
package com.velravik.features.convert.convert

import amounts.decimalPlaces
import amounts.formatAmount
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.session.BaseFlowHolder
import com.velravik.core.common.OpenUrlData
import com.velravik.domain.features.home.model.CryptoCurrencyBalance
import com.velravik.domain.features.wallet.CryptoCurrency
import conversion.CryptoAmountConverter
import errors.ExceptionProcessor
import events.Analytics
import events.AnalyticsEvent
import events.CurrencyParam
import events.PercentParam
import formatting.CurrencyFormatter
import app.identity.RandomUuidProvider
import java.math.BigDecimal
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import links.UrlProvider
import navigation.NavigationUiExceptionMapper
import options.ConvertSide
import options.LimitType
import pricing.ExchangeRate
import rates.RateRepository
import resources.ResourceProvider
import app.convert.state.Idle
import app.convert.state.DownloadLoading as Loading
import app.convert.state.ConvertState as ResultState
import routing.Navigator
import tracking.AnalyticsParam
import urls.buildUrl
import usecases.ConvertDirectionUseCase
import wallets.WalletRepository
import app.hedging.HedgingConvertUseCase
import app.flow.FlowCreator
import javax.inject.Provider

/**
 * The opt-in covers debounce, which uiState uses on rateResult.
 */
@OptIn(FlowPreview::class)
class ConvertViewModel(
    val savedStateHandle: SavedStateHandle,
    private val sourceScreen: String,
    private val analyticsTracker: RandomUuidProvider,
    private val resourceProvider: ResourceProvider,
    private val currencyFormatter: CurrencyFormatter,
    private val walletRepository: WalletRepository,
    val rateRepository: RateRepository,
    private val convertDirectionUseCase: ConvertDirectionUseCase,
    val cryptoAmountConverter: CryptoAmountConverter,
    private val urlProvider: UrlProvider,
    private val analytics: Analytics,
    private val hedgingConvertUseCase: HedgingConvertUseCase,
    private val navigator: Navigator,
    navigationUiExceptionMapper: NavigationUiExceptionMapper,
    exceptionProcessor: ExceptionProcessor,
) : BaseFlowHolder<ConvertCryptoState, ConvertAction, ConvertNavigation>(
        navigationUiExceptionMapper,
        exceptionProcessor,
    ) {
    /**
     * Set only by outputState's setter, so it stays null until a rate is set there and becomes
     * null again whenever outputState is set to null.
     */
    var quote: RateQuote? = null

    // Each side's first amount entry is tracked only once
    private var isAmountEntered = false
    private var isReceiveEntered = false

    /**
     * Holds the running convert order, if there is one; BackClick, a new ConvertClick and
     * isConfirmationEnabled turning false all cancel it.
     */
    private var convertJob: Job? = null

    /**
     * Both loads start as Loading and the convert as Idle, with the confirmation flag false, so
     * nothing can be confirmed before the first data arrives; the argument order follows
     * ConvertCryptoState's constructor.
     */
    val initialState =
        ConvertCryptoState(
            FromData.EMPTY,
            ToData.EMPTY,
            Rate.EMPTY,
            Loading,
            Loading,
            Idle,
            false,
        )

    override fun getConfig() = initialState

    // FROM
    val fromCrypto =
        savedStateHandle.getStateFlow("STATE_FROM_CRYPTO", FromData.EMPTY.fromCrypto)

    /**
     * Kept in SavedStateHandle, so the typed source amount survives recreation; every write goes
     * through savedStateHandle["STATE_FROM_AMOUNT"], because this flow is read-only.
     */
    val fromAmount =
        savedStateHandle.getStateFlow(
            "STATE_FROM_AMOUNT",
            AmountField(FromData.EMPTY.fromAmount.toTextField(), false, false),
        )

    /**
     * Unlike the currencies and the source amount, these five start from FromData.EMPTY on every
     * creation, and the update pipeline refills them through the aliases further down.
     */
    private val fromAmountFiat = MutableStateFlow(FromData.EMPTY.fromAmountFiat)
    private val fromAmountFiatCurrency = MutableStateFlow(FromData.EMPTY.fromAmountFiatCurrency)
    private val fromBalance = MutableStateFlow(FromData.EMPTY.fromBalance)
    private val fromLimits = MutableStateFlow(FromData.EMPTY.fromLimits)
    private val fromErrors = MutableStateFlow(FromData.EMPTY.fromErrors)

    // TO
    val toCrypto =
        savedStateHandle.getStateFlow("STATE_TO_CRYPTO", ToData.EMPTY.toCrypto)

    /**
     * Not saved in SavedStateHandle, so unlike fromAmount the target amount starts blank after
     * recreation.
     */
    val toAmount = MutableStateFlow(AmountField(ToData.EMPTY.toAmount.toTextField(), false, false))
    private val toBalance = MutableStateFlow(ToData.EMPTY.toBalance)

    /** The two amount fields, under the names the merged convert flow builders read them by. */
    val inputFlow: StateFlow<AmountField> get() = fromAmount
    val ratesFlow: StateFlow<AmountField> get() = toAmount

    // COMMON
    private val rate = MutableStateFlow(Rate.EMPTY)
    /**
     * Both start as Loading, which keeps isConfirmationEnabled false until the pipeline moves them
     * on.
     */
    private val initialResult = MutableStateFlow<ResultState>(Loading)
    private val rateResult = MutableStateFlow<ResultState>(Loading)
    /**
     * Reset to Idle before each new order and on BackClick, so an old result never shows for a new
     * attempt.
     */
    val convertResult = MutableStateFlow<ResultState>(Idle)

    /**
     * True only when neither load is Loading, the limit checks left no errors and both amount
     * texts are non-blank; a cleared target field alone makes it false. The flow is cold, so its
     * onEach runs only while uiState collects it.
     */
    private val isConfirmationEnabled =
        combine(
            initialResult,
            rateResult,
            fromErrors,
            fromAmount,
            toAmount,
        ) { initial, rateState, errors, from, to ->
            initial != Loading &&
                rateState != Loading &&
                errors.isEmpty() &&
                from.amount.text.isNotBlank() &&
                to.amount.text.isNotBlank()
        }
            .onEach { isEnabled ->
                if (!isEnabled) {
                    // Any change that makes confirmation impossible also stops an order already in
                    // flight.
                    convertJob?.cancel()
                }
            }

    /**
     * Stays empty until getCryptoBalances in init returns or the pipeline writes walletBalances,
     * so a WalletClick before that shows no wallets.
     */
    var wallets: List<CryptoCurrencyBalance> = emptyList()

    /**
     * A replay of one keeps the last trigger for a subscriber that arrives after RetryClick or
     * Download emitted it; the result of tryEmit is not checked.
     */
    private val retryTrigger = MutableSharedFlow<Unit>(replay = 1)

    val supportedPairs =
        setOf(
            "BTCUSDT",
            "ETHBTC",
            "ETHUSDT",
            "ETHUSDC",
            "BTCUSDC",
            "USDCUSDT",
        )

    /**
     * The vararg form of combine passes an untyped array, so each index below must match its
     * flow's position in this list, and inserting a flow means renumbering every later cast.
     * rateResult is debounced by 50 ms, so a Loading followed by a result within that window shows
     * only the result.
     */
    val uiState =
        combine(
            fromCrypto,
            fromAmount.map { it.amount.toTextFieldValue() },
            fromAmountFiat,
            fromAmountFiatCurrency,
            fromBalance,
            fromLimits,
            fromErrors,
            toCrypto,
            toAmount.map { it.amount.toTextFieldValue() },
            toBalance,
            rate,
            initialResult,
            rateResult.debounce(50),
            convertResult,
            isConfirmationEnabled,
        ) { values ->
            ConvertCryptoState(
                FromData(
                    values[0] as CryptoCurrency,
                    values[1] as TextFieldValue,
                    values[2] as String,
                    values[3] as String,
                    values[4] as AmountValue,
                    values[5] as Limits,
                    values[6] as Set<String>,
                ),
                ToData(
                    values[7] as CryptoCurrency,
                    values[8] as TextFieldValue,
                    values[9] as AmountValue,
                ),
                values[10] as Rate,
                values[11] as ResultState,
                values[12] as ResultState,
                values[13] as ResultState,
                values[14] as Boolean,
            )
        }
            .toStateFlow(this)

    /**
     * The two launches run side by side, so the pipeline can start before wallets is filled.
     */
    init {
        viewModelScope.launch {
            wallets = walletRepository.getCryptoBalances()
        }
        // The updates of the wallets, the rate and the amounts, reloaded on each Download.
        viewModelScope.launch { CollectConvertUpdatesLambda(this@ConvertViewModel)(this) }
    }

    // The state above under the names that the update pipeline (ConvertFlowLambda) and its
    // collector (ConvertFlowCollector) use.
    val refreshTrigger: Flow<Unit> get() = retryTrigger
    val initialDataState: MutableStateFlow<ResultState> get() = initialResult
    val rateLoadingState: MutableStateFlow<ResultState> get() = rateResult
    val rateState: MutableStateFlow<Rate> get() = rate
    val limitsState: MutableStateFlow<Limits> get() = fromLimits
    val fromBalanceState: MutableStateFlow<Balance> get() = fromBalance
    val toBalanceState: MutableStateFlow<Balance> get() = toBalance
    val fiatAmountState: MutableStateFlow<String> get() = fromAmountFiat
    val fiatCodeState: MutableStateFlow<String> get() = fromAmountFiatCurrency
    val initialCryptoCode: String get() = sourceScreen
    /**
     * Reads and writes go to wallets, the same list that WalletClick filters.
     */
    var walletBalances: List<CryptoCurrencyBalance>
        get() = wallets
        set(value) {
            wallets = value
        }
    /**
     * One ConvertLoads per view model serves as both walletsUseCase and rateUseCase.
     */
    val walletsUseCase = ConvertLoads(walletRepository)

    /** The market rates' load, which comes with the wallets' (ConvertLoads). */
    val rateUseCase: ConvertLoads get() = walletsUseCase

    /** The limits that the source amount breaks, kept in fromErrors. */
    val limitViolationsState = LimitViolationNames(fromErrors)

    /** The latest rate, kept as the quote that a convert order names. */
    var outputState: RateData? = null
        set(value) {
            field = value
            // The quote's symbol comes from the currencies selected when this setter runs, so a
            // later currency change keeps the old symbol until the next rate is set; setting null
            // clears the quote.
            quote = value?.let { RateQuote(cryptoAmountConverter.convert(fromCrypto.value, toCrypto.value), it.ask, it.bid, it.id) }
        }

    /** What one unit of [pair]'s source currency gives of its target at [rate]. */
    fun convertAmount(rate: RateData, pair: FromToCrypto): BigDecimal =
        convertAmount(RateQuote(cryptoAmountConverter.convert(pair.from, pair.to), rate.ask, rate.bid, rate.id), CryptoAmount(pair.from, BigDecimal.ONE))

    // Accepts blank, well-formed, unchanged or shrinking input; anything else keeps the previous field
    private fun updatedAmountField(
        field: AmountField,
        value: TextFieldValue,
        currency: CryptoCurrency,
    ): AmountField {
        val isBlank = value.text.isBlank()
        // Commas count as decimal points for the check only, and the stored text keeps what the
        // user typed.
        val normalized = value.text.replace(",", ".", false)
        val decimals = currency.decimalPlaces()
        // The integer part is 0 or starts with a non-zero digit, optionally followed by a point
        // and at most the currency's decimal places; with 2 decimals, "0.25" and "12." pass, while
        // "012" and "1.234" do not.
        val isWellFormed = Regex("^(([1-9](\\d)*)|0)(\\.\\d{0,$decimals})?$").matches(normalized)
        // Same text means only the cursor or selection moved, and such input passes with the
        // changed flag false.
        val isSameText = value.text == field.amount.text
        val isChanged = !isSameText
        val newDigits = value.text.filter { it.isDigit() }
        val oldDigits = field.amount.text.filter { it.isDigit() }
        // Input with fewer digits than before is accepted even when malformed, so the user can
        // delete from a value that no longer fits, such as "1.234" after switching to a 2-decimal
        // currency.
        val isShrinking = newDigits.length < oldDigits.length
        return if (isBlank || isWellFormed || isSameText || isShrinking) {
            AmountField(value.toTextField(), isChanged, true)
        } else {
            // Rejected input returns the old field unchanged, flags included, so the field keeps
            // showing the last accepted text.
            field
        }
    }

    /**
     * Branches change state through the flows or SavedStateHandle and send one-off effects through
     * handleEffect; only ConvertClick starts long work, and it does so as a separate job.
     */
    override suspend fun reduce(action: ConvertAction) {
        when (action) {
            BackClick -> {
                // Cancelling and resetting before Close keeps a running order from going on after
                // the screen closes.
                convertJob?.cancel()
                convertResult.value = Idle
                handleEffect(Close)
            }

            SupportClick -> {
                val url = urlProvider.buildUrl("support")
                handleEffect(OpenUrl(OpenUrlData(url)))
            }

            // RetryClick and Download both wake the update pipeline through the same trigger.
            RetryClick -> {
                retryTrigger.tryEmit(Unit)
            }

            Download -> {
                retryTrigger.tryEmit(Unit)
            }

            ContinueClick -> {
                // Sends the source currency's value, the same field that WalletClick compares with
                // wallet codes.
                handleEffect(Confirm(fromCrypto.value.value))
            }

            is AmountChange -> {
                when (action.side) {
                    ConvertSide.FROM -> {
                        val currency = fromCrypto.value
                        // Writing through the handle both updates fromAmount and saves it, and the
                        // currency read just above sets the allowed decimals.
                        savedStateHandle["STATE_FROM_AMOUNT"] =
                            updatedAmountField(fromAmount.value, action.value, currency)
                        // The entry flags live only in memory, so a recreated view model tracks
                        // the first entry again.
                        if (!isAmountEntered) {
                            isAmountEntered = true
                            analytics.tracker.track(
                                AnalyticsEvent(
                                    "hedging_screen_convert_enter_amount",
                                    CurrencyParam(currency.toString()),
                                ),
                            )
                        }
                    }

                    ConvertSide.TO -> {
                        val currency = toCrypto.value
                        // update runs the check against the latest field atomically, but the
                        // target amount is not saved.
                        toAmount.update { updatedAmountField(it, action.value, currency) }
                        if (!isReceiveEntered) {
                            isReceiveEntered = true
                            analytics.tracker.track(
                                AnalyticsEvent(
                                    "hedging_screen_convert_enter_receive",
                                    CurrencyParam(currency.toString()),
                                ),
                            )
                        }
                    }
                }
            }

            is LimitClick -> {
                val balance = fromBalance.value.raw
                val currency = fromCrypto.value
                val limits = fromLimits.value
                val limit =
                    when (action.limitType) {
                        // MIN is tracked as 25 percent and MAX as 100 percent in the event params.
                        LimitType.MIN -> {
                            analytics.tracker.track(
                                AnalyticsEvent(
                                    arrayOf<AnalyticsParam>(PercentParam("25"), CurrencyParam(currency.toString())), 0,
                                ),
                            )
                            limits.minRaw
                        }

                        LimitType.MAX -> {
                            analytics.tracker.track(
                                AnalyticsEvent(
                                    arrayOf<AnalyticsParam>(PercentParam("100"), CurrencyParam(currency.toString())), 0,
                                ),
                            )
                            limits.maxRaw
                        }
                    }
                // The amount never exceeds the available balance
                val text = (if (limit <= balance) limit else balance).formatAmount(currency)
                // For example, a max of 5 with a balance of 2 fills in 2, formatted for the
                // currency; the changed flag is set only when this text differs from the current
                // one.
                savedStateHandle["STATE_FROM_AMOUNT"] =
                    fromAmount.value.copy(
                        TextField(text),
                        fromAmount.value.amount.text != text,
                        true,
                    )
            }

            is WalletClick -> {
                // The wallet of the opposite side is left out of the choice
                val excluded =
                    when (action.side) {
                        ConvertSide.FROM -> toCrypto.value
                        ConvertSide.TO -> fromCrypto.value
                    }
                val availableWallets =
                    wallets.filter {
                        // Codes are compared without case, so a wallet whose code differs only in
                        // case is still left out.
                        !it.cryptoCode.equals(excluded.value, ignoreCase = true)
                    }
                handleEffect(ShowWallets(action.side, availableWallets))
            }

            is CryptoSelect -> {
                when (action.side) {
                    ConvertSide.FROM -> {
                        // The new currency reaches uiState and the pipeline through the
                        // saved-state flow, and the amounts are kept as typed.
                        savedStateHandle["STATE_FROM_CRYPTO"] = action.crypto
                    }

                    ConvertSide.TO -> {
                        savedStateHandle["STATE_TO_CRYPTO"] = action.crypto
                    }
                }
            }

            SwapClick -> {
                val from = fromCrypto.value
                // The old source is read first because the next line overwrites it; the amounts do
                // not swap.
                savedStateHandle["STATE_FROM_CRYPTO"] = toCrypto.value
                savedStateHandle["STATE_TO_CRYPTO"] = from
                // SavedStateHandle updates its flows on set, so fromCrypto.value here already
                // holds the new source, which is the former target.
                analytics.tracker.track(
                    AnalyticsEvent(
                        "hedging_screen_convert_tap_change_direction",
                        CurrencyParam(fromCrypto.value.toString()),
                    ),
                )
            }

            InfoClick -> {
                handleEffect(ShowInfo(fromCrypto.value.toString()))
            }

            ConvertClick -> {
                // Any earlier order is cancelled and the result reset before a new job starts, so
                // only one order runs at a time.
                convertJob?.cancel()
                convertResult.value = Idle
                convertJob =
                    viewModelScope.launch {
                        // The job is kept in convertJob so that BackClick, another ConvertClick or
                        // a disabled confirmation can cancel it.
                        ConvertCryptoSuspend(this@ConvertViewModel)(this)
                    }
            }
        }
    }

    /** The shown rate, as the convert order's success screen repeats it. */
    val exchangeRate: StateFlow<Rate> get() = rate

    /** Gives each convert order its own id, so the backend places an order once. */
    val otpChallengeProvider: Provider<String> = Provider { analyticsTracker.id }

    /** The error mapping that the convert request runs through. */
    val flowDecorator: FlowCreator get() = FlowCreator

    /** Places the convert order of [amount] from one currency code to another at the quote [quoteId]. */
    fun convertCryptoUseCase(fromCurrency: String, toCurrency: String, amount: String, quoteId: String, orderId: String) =
        hedgingConvertUseCase.convert(fromCurrency, toCurrency, amount, quoteId, orderId)

    /**
     * The rates pass through Double, so digits beyond its precision are rounded, and the
     * converter's result is read back into a BigDecimal through its string form.
     */
    fun convertAmount(
        quote: RateQuote,
        amount: CryptoAmount,
    ): BigDecimal {
        val exchangeRate = ExchangeRate(quote.symbol, quote.buyRate.toDouble(), quote.sellRate.toDouble())
        return BigDecimal(cryptoAmountConverter.convert(exchangeRate, amount.crypto, amount.value).toString())
    }
}
