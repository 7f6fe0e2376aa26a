/*
 * Keeps the send screen's state in LiveData holders for balance, amount, address and fee, and
 * starts the coroutines that load the beneficiary, submit the send, poll fees and fetch
 * conversions. Updates change the current value object in place and then assign it back to its
 * holder, so observers are notified while the instance stays the same. The running poll and quote
 * jobs are kept so that a new start cancels the previous one, and onCleared cancels both. Failures
 * reach handleError or onStrings, which hide the loading indicator and publish a MessageEvent on
 * errorState. Some API codes are routed to sendoutUseCase's verification instead. Sending runs
 * buttonClick, then sendoutUseCase, with this view model as the callback.
 */
package sendout4

import app.analytics.params.ReceiveScreenTracker
import app.auth4.AuthErrorHandler
import app.currency.SourceHolderD
import app.domain.model.WalletItem
import app.domain.model.WalletsDomainModel
import app.flow.FlowCreator
import app.wallet.events.ViewEffect
import app.wallet.events.MessageEvent
import uistate.MutableUiState as ErrorCallbacks
import app.error.ErrorKinds as ErrorSignal
import app.error.ErrorMessage as FailureMessage
import app.flow.builders.KycVerificationViewModel
import flow.ContactRepository
import app.holder2.TokenHolder
import app.model.bundles.DataBundle
import app.remoteconfig.ConfigResolver
import app.session.SessionViewModel
import app.state.ConfigHolder
import app.state.EventHolder
import app.state.ModelHolder
import app.convert.config.ModelFactoryA
import app.ui.components2.SiteNavigator as ExpandableSectionKt
import app.ui.components2.Strings
import app.ui.components2.TitledSection
import app.ui4.formatNumber
import app.ui7.LiveDataCombiner
import app.wallet.events.AddressChangedManually
import app.wallet.events.AddressEvent
import app.wallet.events.Bank
import app.wallet.events.ConvertedValue
import app.wallet.events.ErrorMessage
import app.wallet.events.ExchangeDirection
import events.GenericError
import events.NetworkError
import app.wallet.events.UserAddress
import app.wallet.events.Wallet
import ui.text.MenuIntent
import ui.text.TextItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velravik.data.exceptions.NotEnoughBtcAmountException
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.exceptions.VelravikNetworkException
import com.velravik.data.exceptions.SendoutDisableException
import com.velravik.data.exceptions.VerifyAddressException
import com.velravik.data.exceptions.VerifyIdException
import com.velravik.data.exceptions.WalletSendException
import com.velravik.data.features.sendout.entites.SendoutRecipientEntity
import com.velravik.domain.features.wallet.CryptoCurrency
import config.flags.FeatureFlag
import app.dispatch.DispatcherProvider as LoaderHost
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.currency.CurrencyCodeMapper
import app.tracking.SessionTracker as LoadingIndicator
import app.lambdas2.DispatchLambda
import app.paymentmethod.picker.PaymentListBuilder

class SendoutViewModel(
    val navigator: ReceiveScreenTracker,
    private val walletRepository: SourceHolderD,
    internal val addressRepository: ConfigHolder,
    internal val feeRepository: EventHolder,
    private val contactRepository: ContactRepository,
    private val sendoutUseCase: KycVerificationViewModel,
    private val loader: LoaderHost,
    private val balanceRepository: TokenHolder,
    internal val rateRepository: ModelHolder,
    internal val networkRepository: ModelFactoryA,
    @JvmField val currencyFormatter: DataBundle,
    private val permissions: ConfigResolver,
    authErrorHandler: AuthErrorHandler
) : SessionViewModel(authErrorHandler), ErrorCallbacks {

    /**
     * The fee-polling coroutine; startPolling cancels it before launching a replacement, and
     * onCleared cancels it.
     */
    var pollJob: Job? = null
    /**
     * submitBeneficiary tracks the receiver address only when this is an AddressChangedManually
     * event.
     */
    var lastEvent: AddressEvent? = null
    /**
     * Chooses which side getAmountInput returns and which amount openSuccessScreen treats as the
     * fiat one.
     */
    @JvmField
    var conversionMode = ExchangeDirection.FIAT_TO_CRYPTO
    var checked: Boolean? = null
    /**
     * While this is null, buttonClick reports EmptyRecipient and never reaches verification.
     */
    var recipient: SendoutRecipientEntity? = null
    /**
     * The conversion request; fetchConversion cancels it before starting a new one, so only the
     * newest request keeps running.
     */
    var quoteJob: Job? = null
    val sendoutForm = UserAddress()

    /**
     * Every error path in this class writes here; errors below is the same object under a second
     * name.
     */
    @JvmField
    val errorState = MutableLiveData<MessageEvent>()
    val errors = errorState

    /**
     * Starts with empty strings, so updateBalance's apply has a value to modify.
     */
    val balanceState = MutableLiveData(
        SendoutBalance(
            fiatCode = "",
            currencyCode = "",
            currencyName = "",
            fiatBalance = "",
            rawFiatBalance = "",
            cryptoBalance = "",
            rawCryptoBalance = ""
        )
    )
    val balanceLive: LiveData<SendoutBalance> = balanceState

    /**
     * Starts in the Wallet state with an empty ConvertedValue; both updateAmount overloads depend
     * on a non-null value here.
     */
    val amountState = MutableLiveData(
        SendoutAmount(
            fiatButtonText = "",
            cryptoButtonText = "",
            fromSymbol = "",
            fromCode = "",
            toCode = "",
            state = Wallet.INSTANCE,
            amount = "",
            convertedValue = ConvertedValue(),
            message = ""
        )
    )
    val amountLive: LiveData<SendoutAmount> = amountState

    /**
     * Starts with an empty address, the Bank state and no kind.
     */
    val addressState = MutableLiveData(
        SendoutAddress(
            address = "",
            state = Bank.INSTANCE,
            type = null
        )
    )
    val addressLive: LiveData<SendoutAddress> = addressState

    /**
     * Starts with a SendoutFee whose three networks are all null.
     */
    internal val feeState = MutableLiveData<SendoutFee>().also {
        it.value = SendoutFee()
    }
    val feeLive: LiveData<SendoutFee> = feeState

    /**
     * Pairs the amount, address and balance states into one Triple in that order, for observers
     * that need all three together.
     */
    val combinedState = LiveDataCombiner.combine3(
        amountLive,
        addressLive,
        balanceLive
    ) { amount, address, balance -> Triple(amount, address, balance) }

    /**
     * A null argument keeps the current field. However, state and convertedValue default to Wallet
     * and a fresh ConvertedValue, so any call that omits them resets them. For example,
     * updateAmount(amount = "5") sets the amount to "5", puts the state back to Wallet and clears
     * the converted value. Nothing happens when the holder has no value.
     */
    fun updateAmount(
        fiatButtonText: String? = null,
        cryptoButtonText: String? = null,
        fromSymbol: String? = null,
        fromCode: String? = null,
        toCode: String? = null,
        state: ExpandableSectionKt? = Wallet.INSTANCE,
        amount: String? = null,
        convertedValue: ConvertedValue? = ConvertedValue()
    ) {
        // Mutates the current instance, then reassigns it to trigger observers.
        amountState.value?.apply {
            this.fiatButtonText = fiatButtonText ?: this.fiatButtonText
            this.cryptoButtonText = cryptoButtonText ?: this.cryptoButtonText
            this.fromSymbol = fromSymbol ?: this.fromSymbol
            this.fromCode = fromCode ?: this.fromCode
            this.toCode = toCode ?: this.toCode
            this.state = state ?: this.state
            this.amount = amount ?: this.amount
            this.convertedValue = convertedValue ?: this.convertedValue
            message = message
        }?.let { amountState.value = it }
    }

    /**
     * updateAmount under the fragment's names: error is the amount's state, value the amount, and
     * currencyCode/currencySymbol the input and the converted side's codes.
     */
    fun updateAmount(
        error: ExpandableSectionKt? = null,
        value: String? = null,
        convertedValue: ConvertedValue? = null,
        currencyCode: String? = null,
        currencySymbol: String? = null,
    ) = updateAmount(
        state = error,
        amount = value,
        convertedValue = convertedValue,
        fromCode = currencyCode,
        toCode = currencySymbol,
    )

    /**
     * When the BENEFICIARY_DETAILS flag resolves true, the send is submitted with the crypto-side
     * amount, the currency code (empty if no balance is loaded) and the address. If the amount or
     * the address is null, nothing runs and loading is never shown. When the flag is off, the
     * beneficiary is loaded instead.
     */
    override fun onTextItem(textItem: TextItem) {
        val features = FeatureFlag.BENEFICIARY_DETAILS
        if (permissions.resolve(features)) {
            val symbol = balanceState.value?.currencyCode ?: ""
            val amount = getAmountInput()
            if (amount != null) {
                val address = addressState.value?.address
                if (address != null) {
                    // Loading is shown before the submit coroutine starts; handleError and
                    // onStrings both hide it again.
                    setLoading(true)
                    viewModelScope.launch(
                        block = SendoutSubmitCoroutine(
                            this,
                            amount,
                            symbol,
                            address
                        )
                    )
                }
            }
        } else {
            loadBeneficiary()
        }
    }

    /**
     * The same sessionScope that setLoading starts and finishes.
     */
    override fun getCurrentSession(): LoadingIndicator =
        loader.sessionScope

    fun onProgressChanged(isVisible: Boolean) {
    }

    /**
     * Reads the amount and both codes from the current amount state and launches a new quote
     * request. With no amount state, a GenericError is reported instead.
     */
    fun fetchConversion() {
        amountState.value?.let { sendoutAmount ->
            var amount: String? = sendoutAmount.amount
            val from: String? = sendoutAmount.fromCode
            val to: String? = sendoutAmount.toCode
            // Cancels the previous quote so a slower, outdated request cannot keep running
            // alongside the new one.
            quoteJob?.cancel()
            quoteJob = viewModelScope.launch(
                block = LoadCountryRequirements(
                    this,
                    amount,
                    from,
                    to
                )
            )
        } ?: run {
            errorState.value = GenericError
        }
    }

    /**
     * Hides loading, then maps Generic to GenericError, Network to NetworkError and a
     * FailureMessage to an ErrorMessage with its text. Any other Strings value throws
     * NoWhenBranchMatchedException.
     */
    override fun onStrings(strings: Strings) {
        setLoading(false)
        if (strings == ErrorSignal.Generic) {
            errorState.value = GenericError
        } else if (strings == ErrorSignal.Network) {
            errorState.value = NetworkError
        } else {
            if (strings is FailureMessage) {
                errorState.value = ErrorMessage(strings.message)
            } else {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * In CRYPTO_TO_FIAT mode the typed amount is returned. In any other mode the raw converted
     * value is returned, so in FIAT_TO_CRYPTO mode the typed fiat is never what gets submitted.
     * The result is null when the state or the converted value is missing.
     */
    fun getAmountInput(): String? {
        return if (conversionMode == ExchangeDirection.CRYPTO_TO_FIAT) {
            amountState.value?.amount
        } else {
            amountState.value?.convertedValue?.raw
        }
    }

    /**
     * Only tracks the receiver address, using the current currency code or an empty string; it
     * changes no state.
     */
    fun submitBeneficiary() {
        if (lastEvent is AddressChangedManually) {
            val symbol = balanceState.value?.currencyCode ?: ""
            navigator.trackReceiverWalletAddress(symbol)
        }
    }

    /**
     * Shows loading, then launches SendoutLoadCollector with this view model.
     */
    fun loadBeneficiary() {
        setLoading(true)
        viewModelScope.launch(
            block = SendoutLoadCollector(this)
        )
    }

    /**
     * A null code becomes an empty string. The crypto balance is formatted for that code, and the
     * fiat balance for the wallet's market-price currency code. For example, with code "BTC", a
     * formatted crypto "0.5" and a formatted fiat "20" in "USD", the result is cryptoBalance "0.5
     * BTC", fiatBalance "≈ 20 USD", and rawCryptoBalance "0.5" and rawFiatBalance "20" without
     * codes.
     */
    fun updateBalance(Sendoutcode: String?, walletItem: WalletItem, Sendoutname: String?) {
        val Sendoutcode2 = Sendoutcode ?: ""
        val cryptoBalanceFormatted = formatNumber(walletItem.cryptoBalance, CurrencyCodeMapper.toCryptoCurrency(Sendoutcode2))
        val cryptoBalance = "$cryptoBalanceFormatted $Sendoutcode2"
        val fiatBalanceFormatted = formatNumber(walletItem.fiatBalance, CurrencyCodeMapper.toCryptoCurrency(walletItem.marketPriceCurrencyCode))

        balanceState.value?.apply {
            fiatCode = walletItem.marketPriceCurrencyCode
            currencyCode = Sendoutcode2
            currencyName = Sendoutname ?: ""
            fiatBalance = "≈ $fiatBalanceFormatted ${walletItem.marketPriceCurrencyCode}"
            this.cryptoBalance = cryptoBalance
            rawCryptoBalance = cryptoBalanceFormatted
            rawFiatBalance = fiatBalanceFormatted
        }?.let {
            balanceState.value = it
        }
    }

    /**
     * Stops both tracked coroutines so neither keeps updating state after the view model is
     * cleared.
     */
    override fun onCleared() {
        pollJob?.cancel()
        quoteJob?.cancel()
    }

    /**
     * True maps to onFlowStarted and false to onFlowFinished, both on the loader's sessionScope.
     */
    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            loader.sessionScope.onFlowStarted()
        } else {
            loader.sessionScope.onFlowFinished()
        }
    }

    /**
     * Same rule as updateAmount: a null argument keeps the current field. With no current value,
     * the method returns without doing anything.
     */
    fun updateAddress(
        result: String? = null,
        error: TitledSection? = null,
        kind: AddressKind? = null
    ) {
        val sendoutAddress: SendoutAddress = addressState.value ?: return
        sendoutAddress.address = result ?: sendoutAddress.address
        sendoutAddress.state = error ?: sendoutAddress.state
        sendoutAddress.type = kind ?: sendoutAddress.type
        // Assigning the same instance back notifies observers of the in-place changes.
        addressState.value = sendoutAddress
    }

    /**
     * Cancels any running fee poll before launching SendoutFeeLoader, so at most one poll started
     * here runs at a time.
     */
    fun startPolling() {
        pollJob?.cancel()
        pollJob = viewModelScope.launch(
            block = SendoutFeeLoader(this)
        )
    }

    /**
     * Loading is always hidden first. An API error carrying one of the verification codes ends the
     * method after handing off to verification. An API error with any other code falls through to
     * the type checks below.
     */
    override fun handleError(error: Throwable) {
        val sendoutAddres = error
        setLoading(false)
        if (sendoutAddres is VelravikApiException) {
            val apiError: VelravikApiException = sendoutAddres
            // These API error codes send the user to the verification flow
            val hasErrorCode = listOf(4042, 4041, 4040, 4043).contains(apiError.errorCode)
            if (hasErrorCode) {
                val status = apiError.message
                val errcode = balanceState.value?.currencyCode ?: ""
                val sendoutAmount = addressState.value
                // Passes the current currency code (empty if none) and address, with this view
                // model as the callback, just as buttonClick does.
                sendoutUseCase.setVerificationState(MenuIntent(errcode, null, sendoutAmount?.address), this)
                return
            }
        }
        // Each message-bearing failure shows its own text, or an empty string when the message is
        // null. Unlisted types become GenericError.
        if (sendoutAddres is WalletSendException) {
            errorState.value = ErrorMessage(sendoutAddres.message ?: "")
        } else if (sendoutAddres is VelravikNetworkException) {
            errorState.value = NetworkError
        } else if (sendoutAddres is SendoutDisableException) {
            errorState.value = ErrorMessage(sendoutAddres.message ?: "")
        } else if (sendoutAddres is NotEnoughBtcAmountException) {
            errorState.value = ErrorMessage(sendoutAddres.message ?: "")
        } else if (sendoutAddres is VerifyIdException) {
            errorState.value = ErrorMessage(sendoutAddres.message ?: "")
        } else if (sendoutAddres is VerifyAddressException) {
            errorState.value = ErrorMessage(sendoutAddres.message ?: "")
        } else {
            errorState.value = GenericError
        }
    }

    /** Sets the typed or scanned address, keeping its state and kind. */
    fun setAddress(address: String) = updateAddress(result = address)

    /** A scanned QR code: its payment URI scheme is cut off and the rest becomes the address. */
    fun showBlockchainQrDialog(text: String) {
        // For example, scanning "bitcoin:abc" while the balance code maps to BTC sets the address
        // to "abc". Fee polling then restarts for the new address.
        val currency = CurrencyCodeMapper.toCryptoCurrency(balanceState.value?.currencyCode)
        setAddress(withUriScheme(text, currency))
        startPolling()
    }

    /**
     * The send button: an empty address or a recipient not yet checked is reported; otherwise the
     * send's KYC check runs, whose allowed action comes back to onTextItem (the travel rule's
     * check, then the beneficiary or the review), while a refused one shows the levels to verify.
     */
    fun buttonClick() {
        // isNullOrBlank also catches a missing address state and an address made only of
        // whitespace.
        if (addressState.value?.address.isNullOrBlank()) {
            errorState.value = ViewEffect.EmptyAddress
        } else if (recipient == null) {
            errorState.value = ViewEffect.EmptyRecipient
        } else {
            // The manual-address tracking runs before verification starts, so it is recorded even
            // if verification is later refused.
            submitBeneficiary()
            sendoutUseCase.setVerificationState(MenuIntent(balanceState.value?.currencyCode ?: "", null, addressState.value?.address), this)
        }
    }

    /** The verification asked for by the send came back; the send is reviewed again. */
    fun checkPassword(verificationType: Any?) {
        // A null result leaves the screen unchanged.
        if (verificationType != null) buttonClick()
    }

    /**
     * Loads the wallet of [currencyCode] and converts zero from its market-price fiat to the coin
     * (as sendout.InitialSendoutLoader does at load): the answer fills the amount's codes and button
     * texts and the balance fields, then a preset [username] becomes the address and the fee
     * polling starts.
     */
    suspend fun submitSendout(currencyCode: String, username: String?) {
        // Observes the wallets and picks the first one whose currency code matches while ignoring
        // case, so "btc" matches "BTC". When no wallet matches, nothing else runs.
        val wallets = FlowCreator.wrap(walletRepository.source.observe())
        collectState(wallets, { data: WalletsDomainModel ->
            data.wallets.firstOrNull { it.currencyCode.equals(currencyCode, ignoreCase = true) }?.let {
                val fill = PaymentListBuilder(this, it, currencyCode, it.currencyCode, DispatchLambda(11, this, username), 1)
                // Converting "0" gets the conversion's answer for this pair without needing a
                // typed amount; its result goes to the fill built above, and failures go to
                // handleError.
                collectState(conversion("0", it.marketPriceCurrencyCode, it.currencyCode), BeneficiaryInfoCoroutine(fill, null), ::handleError)
            }
        }, ::handleError)
    }

    /** The 2FA step's answer to the confirmed send, kept for the success screen. */
    var confirmation: Any? = null

    /**
     * Offer.Next: the send goes on to its review and confirmation screens; once their 2FA step
     * reports the send as confirmed (under "2faConfirmed" on the send flow's router), onConfirmed
     * runs.
     */
    suspend fun confirmSendout(onConfirmed: () -> Unit) {
        // The listener is registered before buttonClick starts the flow, so it is already in place
        // when the confirmation is reported.
        currencyFormatter.first.resultRegistry.listeners["2faConfirmed"] = { result ->
            confirmation = result
            onConfirmed()
        }
        buttonClick()
    }

    /** Opens the success screen with the sent amount and the limits that the confirmation left. */
    fun openSuccessScreen() {
        // In FIAT_TO_CRYPTO mode the typed text is the fiat amount and the converted value is the
        // coin amount. For example, typed "100" and converted "0.002" pass "0.002" as the coin
        // amount and "100" as the fiat. If confirmation is not a SendoutConfirmDataResponseEntity,
        // every limit is null. Missing amounts become empty strings.
        val amount = amountState.value
        val balance = balanceState.value
        val typed = amount?.amount.orEmpty()
        val converted = amount?.convertedValue?.raw.orEmpty()
        val fiatTyped = conversionMode == ExchangeDirection.FIAT_TO_CRYPTO
        val confirmed = confirmation as? com.velravik.data.features.sendout.entites.SendoutConfirmDataResponseEntity
        val limits = com.velravik.navigation.args.SelriRoSuccessArgs.LimitsData(
            confirmed?.next?.level,
            confirmed?.limits?.left?.fiatAmount,
            confirmed?.limits?.left?.percent
        )
        currencyFormatter.first.navigate(
            app.model.bundles.SuccessScreen(
                com.velravik.navigation.args.SelriRoSuccessArgs(
                    CurrencyCodeMapper.toCryptoCurrency(balance?.currencyCode),
                    if (fiatTyped) converted else typed,
                    if (fiatTyped) typed else converted,
                    balance?.fiatCode.orEmpty(),
                    limits
                )
            )
        )
    }

    /**
     * Static entry points for Java callers, each forwarding to the instance method.
     */
    companion object {
        /** handleError as Java callers reach it, the view model first. */
        @JvmStatic
        @JvmName("handleError")
        fun handleErrorOf(viewModel: SendoutViewModel, error: Throwable) = viewModel.handleError(error)

        /**
         * updateAddress as Java callers reach it: bits 0, 1 and 2 of [mask] leave result, error and
         * kind at their defaults.
         */
        @JvmStatic
        fun applyInput(viewModel: SendoutViewModel, result: String?, error: TitledSection?, kind: AddressKind?, mask: Int) =
            viewModel.updateAddress(
                if (mask and 1 != 0) null else result,
                if (mask and 2 != 0) null else error,
                if (mask and 4 != 0) null else kind,
            )

        /**
         * updateAmount as Java callers reach it: bit i of [mask] leaves the i-th argument at its
         * default (state Wallet, amount null, a fresh ConvertedValue; null for the rest).
         */
        @JvmStatic
        fun updateAmount(
            viewModel: SendoutViewModel, fiatButtonText: String?, cryptoButtonText: String?, fromSymbol: String?,
            fromCode: String?, toCode: String?, state: ExpandableSectionKt?, amount: String?,
            convertedValue: ConvertedValue?, mask: Int,
        ) = viewModel.updateAmount(
            if (mask and 1 != 0) null else fiatButtonText,
            if (mask and 2 != 0) null else cryptoButtonText,
            if (mask and 4 != 0) null else fromSymbol,
            if (mask and 8 != 0) null else fromCode,
            if (mask and 16 != 0) null else toCode,
            if (mask and 32 != 0) Wallet.INSTANCE else state,
            if (mask and 64 != 0) null else amount,
            if (mask and 128 != 0) ConvertedValue() else convertedValue,
        )

        // Strips the payment URI scheme of the given currency from an address
        fun withUriScheme(address: String, currency: CryptoCurrency): String {
            // Only BTC and ETH prefixes are removed, and removePrefix is case-sensitive, so
            // "BITCOIN:abc" is returned unchanged. Every other currency keeps the text as scanned.
            return when (currency) {
                CryptoCurrency.BTC -> address.removePrefix("bitcoin:")
                CryptoCurrency.ETH -> address.removePrefix("ethereum:")
                else -> address
            }
        }
    }
}
