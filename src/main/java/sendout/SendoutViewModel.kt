/*
 * Runs the send-out form. Nine separate MutableStateFlows hold the form's parts, and one combine
 * joins them into the SendoutState exposed as state. Events arrive through reduce, which updates
 * those flows, records analytics and emits effects such as opening the QR scanner or closing the
 * screen. Scanned QR text is split by URI scheme into an address and, for bitcoin only, an amount.
 * The address then goes through updateAddress, which marks the user's own username or wallet
 * addresses as errors. updateAddress needs the user's addresses to have loaded first, and
 * onSendClicked sets the loading flag that onFailure clears.
 */
package sendout

import addresses.UserAddressesUseCase
import amounts.AmountMode
import analytics.AmountTypeParam
import analytics.AnalyticsEvent
import analytics.CurrencyParam
import analytics.SendoutAnalytics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.velravik.domain.features.wallet.CryptoCurrency
import resources.ResourceProvider
import errorhandling.GeneralErrorHandler
import app.auth4.AuthErrorHandler as ErrorHandler
import app.remoteconfig.ConfigResolver as FeatureFlags
import forms.InputField
import io.sentry.hints.i_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mvi.BaseEffectViewModel
import navigation.ScreenResultListener
import qrscanner.QrScannerResultProvider
import results.ErrorResult
import routing.SendoutNavigator
import send.ScreenResult
import send.SendRequest
import tracking.AnalyticsParam
import validation.FieldError
import validation.FieldValid
import viewmodel.BaseViewModel
import app.wallet.fetch.WalletRepository
import wallets.CryptoWalletsUseCase
import wallets.WalletAddressUseCase
import wallets.WalletUseCase

class SendoutViewModel(
    val currency: CryptoCurrency,
    val addressParser: i_2,
    val navigator: SendoutNavigator,
    val walletRepository: WalletRepository,
    val resourceProvider: ResourceProvider,
    val cryptoWalletsUseCase: CryptoWalletsUseCase,
    val walletAddressUseCase: WalletAddressUseCase,
    val userAddressesUseCase: UserAddressesUseCase,
    val walletUseCase: WalletUseCase,
    val featureFlags: FeatureFlags,
    val qrScannerResultProvider: QrScannerResultProvider,
    val analytics: SendoutAnalytics,
    errorHandler: ErrorHandler,
    generalErrorHandler: GeneralErrorHandler
) : BaseEffectViewModel<SendoutState, SendoutEvent, SendoutEffect>(
    errorHandler,
    generalErrorHandler
), ScreenResultListener {

    /**
     * Built in init from the same starting values that seed the individual flows.
     */
    override val initialState: SendoutState
    val addressesState: MutableStateFlow<Any>
    val amountMode: MutableStateFlow<AmountMode>
    /**
     * Starts as null and is only read as an input to isSendAllowed.
     */
    val selection: MutableStateFlow<Any?>
    val cryptoAmount: MutableStateFlow<TextFieldValue>
    val fiatAmount: MutableStateFlow<String>
    val addressField: MutableStateFlow<InputField>
    /**
     * Starts as NetworkPending; onSendClicked takes a blockchain from it only when it holds a
     * ScannedAddress.
     */
    val network: MutableStateFlow<NetworkState>
    /**
     * Set to true by onSendClicked and back to false by onFailure.
     */
    val isLoading: MutableStateFlow<Boolean>
    val state: StateFlow<SendoutState>

    /** The sent wallet's fiat currency, once its addresses have loaded. */
    var fiatCurrencyCode: String = ""

    /** The sent wallet's balance, own addresses and rate; null until loaded. */
    var loadedWallet: WalletData? = null

    /** What the typed address is known to be: NetworkPending, or a ScannedAddress. */
    val address: StateFlow<NetworkState> get() = network

    /** The guard that the send's flows run through. */
    val errorHandler: app.store.StateStore get() = stateStore

    /** The amount to send, from the field that the current mode shows. */
    fun getAmount(): String = enteredAmount()

    fun getWalletData(): WalletData? = loadedWallet

    /** The checked recipient; null while the address is blank or refused. */
    fun getReceiver(): String? = validAddress()

    init {
        val addresses = AddressesLoading
        val mode = AmountMode.CRYPTO
        val emptyAmount = TextFieldValue("")
        val emptyAddress = InputField()
        val networkState = NetworkPending
        // The arguments follow the order of the combine below, after currency: the fiat amount
        // starts at "0.00", and the two false values stand in the places of form validity and
        // loading.
        initialState = SendoutState(
            currency,
            addresses,
            mode,
            null,
            emptyAmount,
            "0.00",
            emptyAddress,
            networkState,
            false,
            false
        )
        // Each flow is seeded with the value used in initialState, so the flows and the initial
        // state start out alike.
        addressesState = MutableStateFlow(addresses)
        amountMode = MutableStateFlow(mode)
        selection = MutableStateFlow(null)
        cryptoAmount = MutableStateFlow(emptyAmount)
        fiatAmount = MutableStateFlow("0.00")
        addressField = MutableStateFlow(emptyAddress)
        network = MutableStateFlow(networkState)
        isLoading = MutableStateFlow(false)
        // Whether sending is allowed is recomputed each time any of these five flows emits. The
        // result then feeds the state combine as one of its own inputs.
        val isFormValid = combine(
            selection,
            cryptoAmount,
            fiatAmount,
            addressField,
            network
        ) { selected, crypto, fiat, address, networkValue ->
            isSendAllowed(selected, crypto, fiat, address, networkValue)
        }
        // With nine flows, combine hands createState an array of the latest values rather than
        // typed parameters. The array follows the order listed here.
        state = BaseViewModel.toStateFlow(
            combine(
                addressesState,
                amountMode,
                selection,
                cryptoAmount,
                fiatAmount,
                addressField,
                network,
                isFormValid,
                isLoading
            ) { values -> createState(values) },
            this
        )
        // Both loads run in their own coroutines after state is built. updateAddress throws until
        // the user's addresses have loaded.
        viewModelScope.launch { loadUserAddresses() }
        viewModelScope.launch { loadNetwork() }
    }

    /**
     * The passed screenResult is not read; the work runs in handleScreenEntered on the view model
     * scope.
     */
    override fun onScreenEntered(screenResult: ScreenResult) {
        viewModelScope.launch { handleScreenEntered() }
    }

    override suspend fun reduce(event: SendoutEvent) {
        when (event) {
            ScanQrClicked -> sendEffect(OpenQrScanner)
            is ClipboardDataReceived -> {
                val text = event.text
                // The clipboard check runs in its own coroutine, so reduce returns without waiting
                // for it.
                viewModelScope.launch { checkClipboard(text) }
            }

            BackClicked -> sendEffect(CloseScreen)
            is AddressChanged -> updateAddress(event.address)
            is QrCodeScanned -> handleQr(event.result)
            is AmountChanged -> {
                val value = event.value
                // The amount type sent with event 1 is taken from the mode at the moment of
                // typing. The value itself is stored in cryptoAmount in both modes.
                if (amountMode.value == AmountMode.CRYPTO) {
                    analytics.tracker.track(
                        AnalyticsEvent(
                            arrayOf<AnalyticsParam>(AmountTypeParam("crypto"), CurrencyParam(currency.value)),
                            1
                        )
                    )
                } else {
                    analytics.tracker.track(
                        AnalyticsEvent(
                            arrayOf<AnalyticsParam>(AmountTypeParam("fiat"), CurrencyParam(currency.value)),
                            1
                        )
                    )
                }
                cryptoAmount.value = value
            }

            SwapAmountModeClicked -> {
                // Event 11 records the mode being switched to, so CRYPTO reports "fiat" and FIAT
                // reports "crypto".
                amountMode.update { mode ->
                    when (mode) {
                        AmountMode.CRYPTO -> {
                            analytics.tracker.track(
                                AnalyticsEvent(
                                    arrayOf<AnalyticsParam>(AmountTypeParam("fiat"), CurrencyParam(currency.value)),
                                    11
                                )
                            )
                            AmountMode.FIAT
                        }

                        AmountMode.FIAT -> {
                            analytics.tracker.track(
                                AnalyticsEvent(
                                    arrayOf<AnalyticsParam>(AmountTypeParam("crypto"), CurrencyParam(currency.value)),
                                    11
                                )
                            )
                            AmountMode.CRYPTO
                        }
                    }
                }
                // The two amount fields swap contents; a zero fiat amount leaves the crypto field empty
                val fiat = fiatAmount.value
                // Only text that parses to zero is dropped. For example, "0.00" becomes 0.0 and so
                // an empty string, while text that does not parse stays as it is. The fiat field
                // then takes the crypto text.
                val previousFiat = (if (fiat.toDoubleOrNull() == 0.0) null else fiat) ?: ""
                fiatAmount.value = cryptoAmount.value.text
                cryptoAmount.value = TextFieldValue(previousFiat)
            }

            SendClicked -> onSendClicked()
            is NotificationEvent -> reduceNotification(event)
        }
    }

    /**
     * Left empty; this class tracks loading through isLoading instead.
     */
    override fun onLoadingChanged(feature: Boolean) {
    }

    /**
     * Loading is cleared before the failure is handled, which lets the form be used again.
     */
    override fun onFailure(result: ErrorResult) {
        isLoading.value = false
        viewModelScope.launch { handleFailure(result) }
    }

    /**
     * Reads the field that matches the current mode, for example fiatAmount's string in FIAT mode.
     */
    fun enteredAmount(): String =
        if (amountMode.value == AmountMode.CRYPTO) cryptoAmount.value.text else fiatAmount.value

    /**
     * Null while the addresses are still loading, or whenever addressesState holds any other
     * value.
     */
    fun loadedAddresses(): AddressesLoaded? = addressesState.value as? AddressesLoaded

    /**
     * Validity is checked on the untrimmed text, but the result is trimmed, so " abc " yields
     * "abc".
     */
    fun validAddress(): String? =
        addressField.value
            .takeIf { !it.text.isBlank() && it.state is FieldValid }
            ?.text
            ?.trim()

    /**
     * requireNotNull throws IllegalArgumentException if the addresses have not loaded. Checks run
     * in order: a blank value is VALID with no error, and a username match wins over a wallet
     * match. All comparisons are exact and untrimmed.
     */
    fun updateAddress(address: String) {
        val userAddress = requireNotNull(loadedAddresses()).userAddress

        val state = when {
            address.isBlank() -> QrAddressState.VALID
            address.length > 0 && address == userAddress.userName -> QrAddressState.OWN_USERNAME
            // A match with either the send or the receive address of any of the user's wallets
            // counts as one of the user's own wallets.
            userAddress.addresses.any { model ->
                address == model.cryptoAddress || address == model.cryptoReceiveAddress
            } -> QrAddressState.OWN_WALLET

            else -> QrAddressState.VALID
        }

        // Only the two own-address cases carry an error, each one pointing to its own string
        // resource.
        val field = when (state) {
            QrAddressState.VALID -> InputField(address)
            QrAddressState.OWN_USERNAME -> InputField(
                address,
                FieldError(R.string.qr_screen_error_own_username)
            )

            QrAddressState.OWN_WALLET -> InputField(
                address,
                FieldError(R.string.qr_screen_error_own_wallet)
            )
        }

        addressField.value = field
    }

    /**
     * The scheme check ignores case, and any other text counts as UNKNOWN. The address is whatever
     * i_2.withCurrencyScheme returns, or empty when it returns null.
     */
    private fun handleQr(result: String) {
        // The URI scheme decides how the address is cut out of the scanned text
        val qrCurrency = if (result.startsWith("bitcoin:", ignoreCase = true)) {
            CryptoCurrency.BTC
        } else if (result.startsWith("ethereum:", ignoreCase = true)) {
            CryptoCurrency.ETH
        } else {
            CryptoCurrency.UNKNOWN
        }
        var address: String = i_2.withCurrencyScheme(result, qrCurrency) ?: ""
        when (qrCurrency) {
            CryptoCurrency.BTC -> {
                // For bitcoin, everything from the first "?" on is dropped. For example,
                // "X?amount=0.5" keeps only "X".
                val queryStart = address.indexOf("?")
                if (queryStart > -1) {
                    address = address.substring(0, queryStart)
                }
            }

            CryptoCurrency.ETH -> {
                if (address.contains("transfer?address=")) {
                    val valueStart = address.indexOf("=")
                    // Takes up to 42 characters after the first "=", the length of an Ethereum
                    // address with its 0x prefix.
                    address = address.substring(valueStart + 1).take(42)
                } else if (address.contains("token-")) {
                    // removePrefix strips "token-" only at the start of the text. If contains
                    // matched it further in, the text is only cut to 42 characters.
                    address = address.removePrefix("token-").take(42)
                } else if (address.length > 42) {
                    // Example: a 50-character text with "?" at index 42 is cut to 42 characters.
                    // With no "?", or with "?" at index 0, it is cut at 42 as well.
                    val queryStart = address.indexOf("?")
                    address = address.substring(0, if (queryStart > 0) queryStart else 42)
                }
            }

            else -> {}
        }

        // Only bitcoin URIs carry an amount parameter
        val bitcoin = CryptoCurrency.BTC
        // The amount is read from a second call on the original scanned text. The 7 skipped
        // characters are the length of "amount=", and the value ends at the next "&" or at the end
        // of the text. For example, "X?amount=0.5&label=y" gives "0.5".
        val amount: String? = if (qrCurrency == bitcoin) {
            val uri: String = i_2.withCurrencyScheme(result, bitcoin) ?: ""
            var amountStart = uri.indexOf("amount=")
            if (amountStart > -1) {
                amountStart += 7
                val amountEnd = uri.indexOf("&", amountStart)
                uri.substring(amountStart, if (amountEnd <= -1) uri.length else amountEnd)
            } else {
                null
            }
        } else {
            null
        }

        // The address is applied first, so updateAddress runs whether or not an amount was found.
        updateAddress(address)

        // An empty value, as in "amount=&", counts as no amount. A real amount switches to CRYPTO
        // mode, so enteredAmount reads the field that the amount is written into.
        if (amount != null && !amount.isBlank()) {
            analytics.tracker.track(
                AnalyticsEvent("sendout_screen_scanned_qr_code_address_amount")
            )
            amountMode.value = AmountMode.CRYPTO
            cryptoAmount.value = TextFieldValue(amount)
        } else {
            analytics.tracker.track(
                AnalyticsEvent("sendout_screen_scanned_qr_code_address")
            )
        }
    }

    private fun onSendClicked() {
        // Stays true until onFailure clears it.
        isLoading.value = true
        // Without a ScannedAddress the blockchain is null. The receiver from validAddress may also
        // be null.
        val data = network.value as? ScannedAddress
        navigator.openSendConfirmation(
            SendRequest(
                data?.blockchain,
                currency.value,
                enteredAmount(),
                validAddress()
            ),
            this
        )
    }
}
