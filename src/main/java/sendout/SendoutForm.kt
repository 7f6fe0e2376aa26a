package sendout

import amounts.AmountMode
import androidx.compose.ui.text.input.TextFieldValue
import com.velravik.domain.features.wallet.CryptoCurrency
import forms.InputField
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import results.ErrorResult
import app.flow.catchErrors
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.velravik.data.features.sendout.entites.SendoutReviewCurrencyEntity
import com.velravik.data.features.sendout.entites.SendoutReviewDataEntity
import com.velravik.data.features.sendout.entites.SendoutReviewRequestEntity
import routing.SendoutNavigator
import send.SendRequest
import app.model.bundles.ConfirmationScreen
import com.velravik.navigation.args.SelriRoConfirmArgs
import validation.FieldValid
import java.math.BigDecimal

/** What the send-out screen shows: the form's inputs, whether sending is allowed and loading. */
data class SendoutState(
    val currency: CryptoCurrency,
    val addresses: Any,
    val amountMode: AmountMode,
    val selection: Any?,
    val cryptoAmount: TextFieldValue,
    val fiatAmount: String,
    val address: InputField,
    val network: NetworkState,
    val isSendEnabled: Boolean,
    val isLoading: Boolean
)

/** What the user does on the send-out screen. */
interface SendoutEvent

object ScanQrClicked : SendoutEvent

data class ClipboardDataReceived(val text: String) : SendoutEvent

object BackClicked : SendoutEvent

data class AddressChanged(val address: String) : SendoutEvent

data class QrCodeScanned(val result: String) : SendoutEvent

data class AmountChanged(val value: TextFieldValue) : SendoutEvent

object SwapAmountModeClicked : SendoutEvent

object SendClicked : SendoutEvent

/** The screen opens the QR scanner. */
object OpenQrScanner : SendoutEffect

/** The screen closes. */
object CloseScreen : SendoutEffect

/** The user's own name and wallet addresses, which typed addresses are checked against. */
object AddressesLoading

data class AddressesLoaded(val userAddress: UserAddress)

/** Why a typed or scanned address is refused, or VALID. */
enum class QrAddressState { VALID, OWN_USERNAME, OWN_WALLET }

/** Sending needs a positive amount, a checked address and its known network. */
internal fun isSendAllowed(
    selected: Any?,
    crypto: TextFieldValue,
    fiat: String,
    address: InputField,
    network: NetworkState
): Boolean {
    val amount = crypto.text.trim().toBigDecimalOrNull() ?: fiat.trim().toBigDecimalOrNull()
    return amount != null && amount > BigDecimal.ZERO &&
        address.text.isNotBlank() && address.state is FieldValid &&
        network is ScannedAddress
}

/** Builds the state from the nine combined values, in the order SendoutViewModel lists them. */
internal fun SendoutViewModel.createState(values: Array<Any?>): SendoutState = SendoutState(
    currency,
    values[0] ?: AddressesLoading,
    values[1] as AmountMode,
    values[2],
    values[3] as TextFieldValue,
    values[4] as String,
    values[5] as InputField,
    values[6] as NetworkState,
    values[7] as Boolean,
    values[8] as Boolean
)

/** Loads the wallet of the sent currency and keeps its addresses as the user's own. */
internal suspend fun SendoutViewModel.loadUserAddresses() {
    val wallet = walletRepository.observe()
        .withErrorHandling()
        .map { model -> model.wallets.firstOrNull { it.currencyCode == currency.value } }
        .filterNotNull()
        .first()
    fiatCurrencyCode = wallet.fiatCurrencyCode
    val userAddress = UserAddress("", wallet.addresses)
    loadedWallet = WalletData(
        BalanceData(
            wallet.currencyCode,
            wallet.fiatCurrencyCode,
            BigDecimal(wallet.cryptoBalance.toString()),
            wallet.minSendoutAmount.toBigDecimalOrNull() ?: BigDecimal.ZERO
        ),
        userAddress,
        BigDecimal(wallet.marketPrice.toString())
    )
    addressesState.value = AddressesLoaded(userAddress)
}

/** Takes the sent wallet's cheapest network as the network of the address until one is scanned. */
internal suspend fun SendoutViewModel.loadNetwork() {
    val wallet = walletRepository.observe()
        .withErrorHandling()
        .map { model -> model.wallets.firstOrNull { it.currencyCode == currency.value } }
        .filterNotNull()
        .first()
    val blockchain = wallet.cheapestBlockchainType
    if (network.value == NetworkPending && blockchain != null) {
        network.value = ScannedAddress(sendout4.AddressKind.EXTERNAL_ADDRESS, blockchain.name, blockchain)
    }
}

/** Back from the confirmation step: the form can be sent again. */
internal fun SendoutViewModel.handleScreenEntered() {
    isLoading.value = false
}

/** Pasted text fills an empty address field. */
internal fun SendoutViewModel.checkClipboard(text: String) {
    if (addressField.value.text.isBlank() && text.isNotBlank() && loadedAddresses() != null) {
        updateAddress(text.trim())
    }
}

/** A failed load or send is shown to the user as its message. */
internal suspend fun SendoutViewModel.handleFailure(result: ErrorResult) {
    sendEffect(Message2(result.exception.message.orEmpty()))
}

/** The second screen's intents, handed on as the form's own events. */
internal suspend fun SendoutViewModel.reduceNotification(event: NotificationEvent) {
    when (event) {
        // A preset address is shown at once; it is checked when the user edits it.
        is LoadData -> event.predefinedAddress?.let { addressField.value = InputField(it) }
        is AddressInput -> reduce(AddressChanged(event.address))
        is AddressScanned -> reduce(QrCodeScanned(event.address))
        is AmountInput -> reduce(AmountChanged(event.amount))
    }
}

/**
 * Reviews the send with the backend (which refuses a bad recipient or an amount over the balance),
 * then opens the confirmation step through the send flow's router with the review's fees and totals.
 */
internal fun SendoutNavigator.openSendConfirmation(request: SendRequest, viewModel: SendoutViewModel) {
    val scanned = viewModel.network.value as? ScannedAddress
    viewModel.viewModelScope.launch {
        val review = try {
            val api = (viewModel.cryptoWalletsUseCase.model as app.session3.ConfigHolder).config
            // The review's refusal reaches the user as the server's message (its typed exception).
            kotlinx.coroutines.flow.flow { emit(api.reviewTransaction(SendoutReviewRequestEntity(
                request.amount, null, request.address, viewModel.fiatCurrencyCode, request.currency, request.blockchain?.id
            ))) }.catchErrors().first().data ?: SendoutReviewDataEntity()
        } catch (e: Exception) {
            return@launch viewModel.onFailure(ErrorResult(e))
        }
        viewModel.isLoading.value = false
        val crypto = review.cryptoCurrency ?: SendoutReviewCurrencyEntity()
        val fiat = review.fiatCurrency ?: SendoutReviewCurrencyEntity()
        fun amount(pick: (SendoutReviewCurrencyEntity) -> String?) = SelriRoConfirmArgs.Amount(pick(fiat).orEmpty(), pick(crypto).orEmpty())
        val args = SelriRoConfirmArgs(
            viewModel.currency,
            viewModel.fiatCurrencyCode,
            amount { it.actualAmount },
            amount { it.finalAmount },
            review.address ?: request.address.orEmpty(),
            request.blockchain,
            amount { it.networkFee },
            amount { it.velravikFee },
            scanned?.addressType == sendout4.AddressKind.EXTERNAL_ADDRESS
        )
        viewModel.qrScannerResultProvider.first.navigate(ConfirmationScreen(args))
    }
}

/** The kind of a recipient address, under the name the send job uses. */
typealias ReceiverType = sendout4.AddressKind

/** The kind of the scanned address, under the name the send job reads. */
val ScannedAddress.type: ReceiverType get() = addressType
