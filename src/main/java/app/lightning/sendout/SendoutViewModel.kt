/*
 * Drives the Lightning sendout amount screen. It seeds a LightningSendoutAmountState from the
 * fragment arguments, splits it into separate MutableStateFlows, and recombines them into the
 * single state the UI reads. Init starts the two-factor method load, the expiry countdown and,
 * when the invoice needs an amount, a debounced quote pipeline. Actions arrive through reduce,
 * which sets a flow or launches work in viewModelScope. sendOut checks the passcode, calls the
 * repository through requestHandler and reports results as effects, while handleError maps
 * failures to effects or to a passcode field error.
 */
package app.lightning.sendout

import androidx.lifecycle.viewModelScope
import app.analytics.params.LightningInvoiceTracker
import app.auth4.AuthErrorHandler
import app.convert.state.ConvertState
import app.convert.state.ConvertSuccess
import app.convert.state.DownloadLoading
import app.convert.state.dataOrNull
import errors.ErrorHandler
import deposits.DepositRepository
import app.session.BaseFlowHolder
import app.ui4.formatAmount
import app.ui4.formatAmountForLocale
import app.ui8.EmptyCache
import app.uistate.CryptoAddress
import app.viewmodel.EventViewModel
import com.velravik.R
import com.velravik.data.exceptions.LightningException
import com.velravik.data.exceptions.VelravikNetworkException
import com.velravik.data.features.lightning.entities.LightningSendoutRequestEntity
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import com.velravik.domain.features.wallet.CryptoCurrency
import form.errors.InvalidError
import form.errors.RequiredFieldError
import identity.document.ViewModelHolder
import java.math.BigDecimal
import java.time.Duration
import java.time.ZonedDateTime
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lightning.CurrencyCode
import timber.log.Timber

/**
 * debounce needs FlowPreview and flatMapLatest needs ExperimentalCoroutinesApi, both used in init.
 */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class SendoutViewModel(
    private val sendoutRepository: DepositRepository,
    private val walletRepository: EmptyCache,
    internal val sendoutViewModelHolder: ViewModelHolder,
    private val analyticsTracker: LightningInvoiceTracker,
    private val sendoutParams: LightningSendoutAmountFragmentArgs,
    authErrorHandler: AuthErrorHandler,
    errorHandler: ErrorHandler,
) : BaseFlowHolder<LightningSendoutAmountState, LightningPricingProvider, ChangePasswordSubmitCoroutine>(
    authErrorHandler,
    errorHandler,
) {

    /*** Sendout state ***/
    val uiState: LightningSendoutAmountState = LightningSendoutAmountState(
        amount = androidx.compose.ui.text.input.TextFieldValue(
            sendoutParams.sendoutData.amountBtc.toBaseValueFormattedAmount(CryptoCurrency.BTC),
        ),
        convertedAmount = sendoutParams.sendoutData.amountUsd.toBaseValueFormattedAmount(CryptoCurrency.UNKNOWN),
        memo = sendoutParams.sendoutData.memo.takeIf { it.isNotBlank() },
        btcBalance = sendoutParams.bitcoinBalance,
        address = sendoutParams.invoice,
        amountRequired = sendoutParams.sendoutData.isAmountRequired,
        sendoutFee = SendoutFee(
            feeBtc = sendoutParams.sendoutData.feeBtc.formatAmount(CryptoCurrency.BTC, 2),
            feeUsd = sendoutParams.sendoutData.feeUsd.formatAmount(CryptoCurrency.UNKNOWN, 2),
        )
    )

    /**
     * Returns the seeded uiState, not the live combined state; later changes exist only in state.
     */
    override fun getConfig(): LightningSendoutAmountState = uiState

    internal val selectedCurrencyState = MutableStateFlow(uiState.currency)
    internal val exchangeRateState = MutableStateFlow(uiState.sendoutFee)
    internal val amountState = MutableStateFlow(uiState.amount)
    internal val amountUsdState = MutableStateFlow(uiState.convertedAmount)
    /**
     * Holds the expiry countdown, TimeLeft or Expired, not a plain flag; isSendEnabled reads it.
     */
    internal val canSendState = MutableStateFlow(uiState.expiration)
    private val twoFactorMethodState = MutableStateFlow(uiState.sendoutConfirmationMethodResult)
    /**
     * Holds the passcode field and its error, despite the name.
     */
    private val sendoutStatusState = MutableStateFlow(uiState.passcodeInput)
    /**
     * Holds the quote loading result: DownloadLoading until a quote arrives, then ConvertSuccess.
     */
    internal val errorState = MutableStateFlow(uiState.quoteLoadingResult)
    private val sendoutResultState = MutableStateFlow(uiState.sendoutLoadingResult)

    /** The two-factor method's state and the request guard, as loadWithdrawalSettings names them. */
    internal val withdrawalSettingsState get() = twoFactorMethodState
    internal val flowWrapper get() = requestHandler

    /**
     * Assigned once in init, after the flows it combines exist.
     */
    val state: StateFlow<LightningSendoutAmountState>

    init {
        // Text that BigDecimal can't parse counts as zero; for example "" or "1,000" gives 0,
        // while "0.5" gives 0.5.
        val amountValue = amountState
            .map { it.text.toBigDecimalOrNull() ?: BigDecimal.ZERO }
            .stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Lazily, BigDecimal.ZERO)

        // Sending is allowed only when all three hold; for example 0.001 with TimeLeft("04:59")
        // and passcode "123456" gives true, and the same values after Expired give false.
        val isSendEnabled = combine(
            amountValue,
            canSendState,
            sendoutStatusState,
        ) { amount, timer, passcode ->
            amount.signum() > 0 && timer is TimeLeft && passcode.address.isNotBlank()
        }

        // The ten-flow combine uses the array overload, so each slot is read by index and cast;
        // the index order must match the list order, and swapping two ConvertState flows would
        // swap their results without any error.
        state = EventViewModel.toViewState(
            combine(
                amountState,
                amountUsdState,
                selectedCurrencyState,
                canSendState,
                sendoutStatusState,
                twoFactorMethodState,
                errorState,
                sendoutResultState,
                isSendEnabled,
                exchangeRateState,
            ) { args ->
                uiState.copy(
                    amount = args[0] as androidx.compose.ui.text.input.TextFieldValue,
                    convertedAmount = args[1] as String,
                    currency = args[2] as CurrencyCode,
                    expiration = args[3] as CountdownState,
                    passcodeInput = args[4] as CryptoAddress,
                    sendoutConfirmationMethodResult = args[5] as ConvertState,
                    quoteLoadingResult = args[6] as ConvertState,
                    sendoutLoadingResult = args[7] as ConvertState,
                    canContinue = args[8] as Boolean,
                    sendoutFee = args[9] as SendoutFee,
                )
            },
            this,
        )

        // Loads the two-factor method up front; handleError uses it to pick the invalid-code
        // message.
        viewModelScope.launch {
            loadWithdrawalSettings()
        }

        val expirationTime = sendoutParams.sendoutData.expiresAt
        // Runs in its own coroutine because the countdown loops until expiry.
        viewModelScope.launch {
            startExpirationCountdown(expirationTime = expirationTime)
        }

        // The quote only has to be calculated when the user enters the amount
        if (sendoutParams.sendoutData.isAmountRequired) {
            // Marks the quote as loading before the first debounced request can finish.
            viewModelScope.launch {
                initializeQuote()
            }

            // Only positive amounts reach the quote, so clearing the field keeps the last quote in
            // amountUsdState. After 500 ms without typing, a value equal to the last one is
            // dropped; BigDecimal equality counts scale, so 1 and 1.0 both get requested. A
            // currency switch requests again, and flatMapLatest cancels any quote still in flight.
            amountValue
                .filter { it.signum() > 0 }
                .debounce(500)
                .distinctUntilChanged()
                .combine(selectedCurrencyState) { amount, currency -> amount to currency }
                .flatMapLatest { (amount, currency) ->
                    requestHandler.handle(sendoutRepository.getQuote(amount, currency))
                }
                .onEach {
                    // sendOut sends this quote as the amount when USD is selected.
                    amountUsdState.value = it
                    errorState.value = ConvertSuccess
                }
                .launchIn(viewModelScope)
        }
    }

    /*** Sendout event management ***/
    override suspend fun reduce(action: LightningPricingProvider) {
        when (action) {
            is AmountInput -> amountState.value = action.amount
            is PasscodeInput -> sendoutStatusState.value = CryptoAddress(value = action.passcode)

            // Launched so reduce returns at once; a retry shows DownloadLoading again before the
            // new result.
            AmountValue.RetryClicked -> viewModelScope.launch { loadWithdrawalSettings() }
            AmountValue.SendClicked -> viewModelScope.launch { sendOut() }
            // The when has no else, so it must cover every CurrencyCode; the change also re-runs
            // the quote pipeline through its combine.
            AmountValue.CurrencySwitched -> selectedCurrencyState.value =
                when (selectedCurrencyState.value) {
                    CurrencyCode.BTC -> CurrencyCode.USD
                    CurrencyCode.USD -> CurrencyCode.BTC
                }
            // The collector turns OpenUrlEvent into navigateUp.
            AmountValue.BackClicked -> handleEffect(OpenUrlEvent)
        }
    }

    /**
     * The loading value is set first, so the UI sees it for the whole call.
     */
    private suspend fun loadWithdrawalSettings() {
        twoFactorMethodState.value = DownloadLoading
        twoFactorMethodState.value = sendoutViewModelHolder.getTwoFactorAuthMethod()
    }

    /**
     * Ticks once a second and recomputes from the clock each time, so delay drift doesn't add up.
     * For 125 s left it shows "02:05"; minutes are not capped, so 3725 s shows "62:05". A zero
     * duration isn't negative, so "00:00" can show once, and an expiry already past goes straight
     * to Expired.
     */
    private suspend fun startExpirationCountdown(expirationTime: ZonedDateTime) {
        var remaining = Duration.between(ZonedDateTime.now(), expirationTime)
        while (!remaining.isNegative) {
            canSendState.value = TimeLeft(
                String.format(Locale.US, "%02d:%02d", remaining.toMinutes(), remaining.seconds % 60)
            )
            delay(1000)
            remaining = Duration.between(ZonedDateTime.now(), expirationTime)
        }
        canSendState.value = CountdownState.Expired
    }

    private fun initializeQuote() {
        errorState.value = DownloadLoading
    }

    // Sendout Flow management
    internal suspend fun sendOut() {
        analyticsTracker.track("lightning_sendout")
        val data = sendoutStatusState.value
        // A blank passcode only marks the field with RequiredFieldError and sends nothing; the
        // tracking call above has already counted the attempt.
        if (data.address.isBlank()) {
            sendoutStatusState.value = data.copy(err = RequiredFieldError)
            return
        }

        // The collector clears focus before the request starts.
        handleEffect(CredentialData)
        sendoutResultState.value = DownloadLoading

        // With BTC selected the raw field text is sent; otherwise it is amountUsdState, which is
        // the seeded amountUsd text when the invoice needs no amount.
        val sendoutAmount = if (selectedCurrencyState.value == CurrencyCode.BTC) {
            amountState.value.text
        } else {
            amountUsdState.value
        }

        try {
            val params = LightningSendoutRequestEntity(
                sendoutParams.invoice,
                "BTC",
                sendoutAmount,
                data.address,
            )
            // first() waits for the first value; a flow that ends empty throws
            // NoSuchElementException, which the catch below treats like any other failure and
            // reports as UnknownError.
            requestHandler.handle(
                sendoutRepository.sendout(params)
                    .flowOn(Dispatchers.IO)
            ).first()
            analyticsTracker.track("lightning_sendout_success")

            sendoutResultState.value = ConvertSuccess
            // The collector shows the success message and then pops back to R.id.mainFragment, which stays.
            handleEffect(ChangePasswordErrorCoroutine)
            handleEffect(EmailUpdateEvent)
        } catch (e: Exception) {
            // Cancellation is rethrown so that leaving viewModelScope stops the work rather than
            // showing an error.
            if (e is CancellationException) throw e
            Timber.w(e, "Failed to send out")
            analyticsTracker.track("lightning_sendout_error")
            // Restores the seeded result instead of an error state; the user sees the failure only
            // through handleError's effects.
            sendoutResultState.value = uiState.sendoutLoadingResult
            handleError(e)
        }
    }

    /**
     * Blank or exactly "0" becomes an empty field; "0.00" isn't "0", so it still gets formatted.
     */
    private fun String.toBaseValueFormattedAmount(
        currency: CryptoCurrency,
    ): String {
        return this.takeIf { it.isNotBlank() && it != "0" }
            ?.formatAmountForLocale(currency, Locale.US)
            .orEmpty()
    }

    companion object {
        /** An amount as the input field shows it, formatted the same way as the seeded amounts. */
        fun formatInputAmount(value: String, currency: CryptoCurrency): String =
            value.takeIf { it.isNotBlank() && it != "0" }
                ?.formatAmountForLocale(currency, Locale.US)
                .orEmpty()
    }

    // Lightning exception handling for sendout
    internal suspend fun handleError(throwable: Throwable) {
        // Network, limit and balance failures become effects for the collector; an invalid
        // two-factor code becomes a field error instead, and anything else becomes UnknownError.
        when (throwable) {
            is VelravikNetworkException -> {
                handleEffect(KycFragmentCompanion.NetworkError)
            }

            is LightningException.LightningAmountExceededException -> {
                // A null currency becomes an empty string, so the message shows an empty
                // placeholder.
                handleEffect(AmountExceededLimit(limit = throwable.currency.orEmpty()))
            }

            is LightningException.LightningInsufficientBalanceException -> {
                handleEffect(InsufficientBalance(maxAmount = throwable.balance.orEmpty()))
            }

            is LightningException.LightningInvalidTwoFaException -> {
                // Updated in place so the typed passcode stays and only its error changes.
                sendoutStatusState.update { sendoutStatus ->
                    val errorMessage = when (twoFactorMethodState.value.dataOrNull()) {
                        // Only NONE gives the password message; any other result, including one
                        // that is still loading or has failed, gives the two-factor code message.
                        TwoFactorAuthMethod.NONE -> R.string.g0_txt_invalid_password
                        else -> R.string.g0_txt_invalid_2fa_code
                    }
                    sendoutStatus.copy(err = InvalidError(errorMessage))
                }
            }

            else -> {
                handleEffect(KycFragmentCompanion.UnknownError)
            }
        }
    }
}
