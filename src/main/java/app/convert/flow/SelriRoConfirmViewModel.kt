package app.convert.flow

import mvi.MviAction
import mvi.UiState
import errors.ErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.analytics.params.ReceiveScreenTracker
import app.auth4.AuthErrorHandler
import app.session.BaseFlowHolder
import app.state.StateHolder
import app.model.bundles.DataBundle
import app.ui4.normalizeAmount
import app.viewmodel.EmitValueLambda
import com.velravik.navigation.args.SelriRoConfirmArgs
import identity.document.SendUseCase
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.session3.ConfirmRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.firstOrNull
import app.flow.catchErrors
import app.flow.mapping.transformSuspend
import app.model.bundles.SuccessScreen
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.callbackFlow
import com.velravik.data.exceptions.TwoFAException
import com.velravik.featurewallet.sendout.confirmation.SendoutConfirmationViewData
import com.velravik.navigation.args.SelriRoSuccessArgs

class SelriRoConfirmViewModel(
    @JvmField val args: SelriRoConfirmArgs,
    private val sendUseCase: SendUseCase,
    private val addressConverter: StateHolder,
    private val navigationCoordinator: DataBundle,
    private val analyticsTracker: ReceiveScreenTracker,
    authErrorHandler: AuthErrorHandler,
    errorHandler: ErrorHandler
) : BaseFlowHolder<SelriRoConfirmState, SelriRoConfirmEvent, SelriRoConfirmEffect>(
    authErrorHandler,
    errorHandler
) {

    private var attemptsCount: Int = 0

    /**
     * Holds empty placeholders until init fills them. It must stay declared above details, which
     * reads initialState.details during construction.
     */
    private val initialState = SelriRoConfirmState(
        cryptoCurrency = args.cryptoCurrency,
        cryptoAmount = "",
        fiatAmount = "",
        details = TransactionDetails("", null, "", "", "", "", "", ""),
        isLoading = false
    )

    override fun getConfig() = initialState

    /**
     * The screen state is split into separate flows so that setting one value re-emits a full
     * SelriRoConfirmState.
     */
    private val actualAmountCrypto = MutableStateFlow("")
    private val actualAmountFiat = MutableStateFlow("")
    private val details = MutableStateFlow(initialState.details)
    private val isLoading = MutableStateFlow(false)

    /**
     * Every source is a StateFlow and always holds a value, so combine emits as soon as it is
     * collected.
     */
    val uiState: StateFlow<SelriRoConfirmState> =
        combine(actualAmountCrypto, actualAmountFiat, details, isLoading) { crypto, fiat, transactionDetails, loading ->
            SelriRoConfirmState(args.cryptoCurrency, crypto, fiat, transactionDetails, loading)
        }.toStateFlow(this)

    override suspend fun reduce(
        action: SelriRoConfirmEvent
    ) {
        // An action that is not a SelriRoConfirmAction throws ClassCastException here.
        when (action as SelriRoConfirmAction) {
            BalanceChange.ChatInput -> navigationCoordinator.first.navigateBack()
            // Runs in viewModelScope, so it is cancelled when the view model is cleared.
            BalanceChange.ChatSend -> viewModelScope.launch { addressConverter() }
        }
    }

    /**
     * This block must come after the flows above, because they have to be initialised before it
     * assigns to them.
     */
    init {
        // The header shows the total amount, while the breakdown shows the actual amount and the
        // two fees. Crypto text reads e.g. "0.5 BTC", and fiat text gets a "~ " prefix, e.g. "~
        // 100.00 USD".
        actualAmountCrypto.value = String.format("%s %s", normalizeAmount(args.totalAmount.cryptoAmount, args.cryptoCurrency), args.cryptoCurrency.value)
        actualAmountFiat.value = String.format("~ %s %s", normalizeAmount(args.totalAmount.fiatAmount), args.fiatCurrency)
        details.value =
            TransactionDetails(
                recipient = args.recipient,
                blockchain = args.blockchain,
                actualAmountCrypto = String.format("%s %s", normalizeAmount(args.actualAmount.cryptoAmount, args.cryptoCurrency), args.cryptoCurrency.value
                ),
                actualAmountFiat = String.format("~ %s %s", normalizeAmount(args.actualAmount.fiatAmount), args.fiatCurrency),
                networkFeeCrypto = String.format("%s %s", normalizeAmount(args.networkFees.cryptoAmount, args.cryptoCurrency), args.cryptoCurrency.value),
                networkFeeFiat = String.format("~ %s %s", normalizeAmount(args.networkFees.fiatAmount), args.fiatCurrency),
                velravikFeeCrypto = String.format("%s %s", normalizeAmount(args.velravikFees.cryptoAmount, args.cryptoCurrency), args.cryptoCurrency.value),
                velravikFeeFiat = String.format("~ %s %s", normalizeAmount(args.velravikFees.fiatAmount), args.fiatCurrency)
            )
    }

    /**
     * Only reports the confirmation to analytics, with isFavorite sent as saveAddress.
     */
    fun confirmSend(isFavorite: Boolean) {
        with(args) {
            analyticsTracker.trackConfirmationModal(
                actualAmount.cryptoAmount,
                actualAmount.fiatAmount,
                cryptoCurrency.value,
                fiatCurrency,
                velravikFees.cryptoAmount,
                velravikFees.fiatAmount,
                isRecipientExternal,
                isFavorite
            )
        }
    }

    /**
     * The confirm button: confirms the send to the recipient through the sendout API that the
     * holder holds (ConfirmRequest, with no 2FA code on this first try, its failures mapped to the app's exceptions) and opens the success
     * screen. A send that asks for a 2FA code opens the 2FA step of its method instead; any other
     * failure's message is shown. The loading flag is up while the request runs.
     */
    private suspend operator fun StateHolder.invoke() {
        isLoading.value = true
        val confirmed = try {
            flow(ConfirmRequest(model, "", args.recipient, null)).catchErrors().transformSuspend().firstOrNull()
        } catch (e: CancellationException) {
            throw e
        } catch (e: TwoFAException) {
            return openTwoFaStep(e)
        } catch (e: Exception) {
            return handleEffect(Message(e.message.orEmpty()))
        } finally {
            isLoading.value = false
        }
        openSuccessScreen(confirmed)
    }

    /**
     * The 2FA step of the method that [error] asks for, run by TwoFactorConfirmationSender: it
     * registers the "2faConfirmed" listener before the screen opens and keeps the channel open
     * until the step answers; the step confirms the send with the code and hands back the
     * confirmation, which opens the success screen (a step left without one hands back Unit).
     */
    private suspend fun openTwoFaStep(error: TwoFAException) {
        val intent = flow { twoFactorAuthErrorHandler(this, error) }.first()
        viewModelScope.launch {
            callbackFlow(TwoFactorConfirmationSender(this@SelriRoConfirmViewModel, intent, null) as suspend ProducerScope<Any?>.() -> Unit)
                .collect { result -> if (result is SendoutConfirmationViewData) openSuccessScreen(result) }
        }
    }

    /** The send flow's router, which the 2FA step registers its listener on and opens through. */
    internal val argsHolder: DataBundle get() = navigationCoordinator

    /** The success screen with the sent amount and the limits that the confirmation left. */
    private fun openSuccessScreen(confirmed: SendoutConfirmationViewData?) {
        val limits = SelriRoSuccessArgs.LimitsData(confirmed?.next?.level, confirmed?.limits?.left?.fiatAmount, confirmed?.limits?.left?.percent)
        navigationCoordinator.first.navigate(SuccessScreen(SelriRoSuccessArgs(
            args.cryptoCurrency, args.actualAmount.cryptoAmount, args.actualAmount.fiatAmount, args.fiatCurrency, limits
        )))
    }
}
