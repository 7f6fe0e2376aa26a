/*
 * Runs the screen where the user enters a Lightning address and asks to prepare a send-out. The
 * address lives in SavedStateHandle under "addressField", and uiState combines it with a private
 * loading flag. Address edits only rewrite that saved entry. CONTINUE launches prepareSendout,
 * which calls the repository, logs analytics events and emits either a navigation effect to the
 * amount step or an error effect. The loading flag is set at the start of prepareSendout and
 * cleared after its handled paths, and reduce checks it to skip a new request while one is
 * running.
 */
package lightning.sendout

import app.analytics.params.GenericEvent
import app.analytics.params.LightningInvoiceTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.uistate.CryptoAddress
import app.auth4.AuthErrorHandler
import app.session.BaseFlowHolder
import com.velravik.data.exceptions.LightningException
import com.velravik.data.exceptions.VelravikNetworkException
import com.velravik.domain.features.lightning.models.LightningPrepareSendoutDomainModel
import deposits.DepositRepository
import errors.ErrorHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import mvi.MviAction
import timber.log.Timber

internal class LightningSendoutViewModel(
    private val depositRepository: DepositRepository,
    private val savedStateHandle: SavedStateHandle,
    private val tracker: LightningInvoiceTracker,
    authErrorHandler: AuthErrorHandler,
    errorHandler: ErrorHandler,
) : BaseFlowHolder<LightningSendoutState, MviAction, KycFragmentCompanion>(authErrorHandler, errorHandler) {
    private val defaultUiState = LightningSendoutState(
        address = CryptoAddress(),
        canPrepareSendout = false,
        isLoading = false
    )

    /**
     * Backed by the same "addressField" key that reduce writes, so the typed address is restored
     * along with the saved state.
     */
    val addressFlow = savedStateHandle.getStateFlow("addressField", defaultUiState.address)

    private val isLoadingStateFlow = MutableStateFlow(false)

    /**
     * canPrepareSendout follows the raw address, so an address of only spaces gives false and an
     * empty address also gives false.
     */
    val uiState = combine(
        addressFlow,
        addressFlow.map { address -> address.value.isNotBlank() },
        isLoadingStateFlow,
    ) { address, canContinue, loading ->
        LightningSendoutState(
            address = address,
            canPrepareSendout = canContinue,
            isLoading = loading,
        )
    }
        .toStateFlow(this)

    override fun getConfig() = defaultUiState

    /** Sends an effect to the screen. */
    private suspend fun emitEffect(effect: KycFragmentCompanion) = handleEffect(effect)

    override suspend fun reduce(action: MviAction) {
        // The cast throws ClassCastException for any action that is not a LightningSendoutIntent.
        when (val intent = action as LightningSendoutIntent) {
            is AddressChanged -> {
                // Removes one leading, case-sensitive "lightning:" scheme, so "lightning:abc" is
                // stored as "abc" and "abc" is stored unchanged.
                savedStateHandle.set(
                    value = CryptoAddress(intent.address.removePrefix("lightning:")),
                    key = "addressField"
                )
            }
            LightningSendoutAction.CONTINUE -> {
                // A request is already running
                if (isLoadingStateFlow.value) return
                viewModelScope.launch { prepareSendout() }
            }
            LightningSendoutAction.SCAN_QR -> {
                emitEffect(LightningSendoutNavigation.SCAN_QR)
            }
            LightningSendoutAction.CLOSE -> {
                emitEffect(LightningSendoutNavigation.CLOSE)
            }
        }
    }

    internal suspend fun prepareSendout() {
        tracker.tracker.track(GenericEvent("lightning_prep_sendout"))
        isLoadingStateFlow.value = true
        // Trimmed here because the stored value keeps surrounding whitespace, so " abc " is sent
        // as "abc".
        val address = addressFlow.value.value.trim()

        try {
            // first() takes the first emission and cancels the flow; an empty flow makes it throw
            // NoSuchElementException, which falls to the generic error branch below.
            val result = stateStore.track(
                depositRepository
                    .prepareSendout(depositAddress = address)
                    .flowOn(Dispatchers.IO)
            )
                .first()
            handlePrepareResult(address, result)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            Timber.w(throwable, "Failed to prepare send out")
            handlePrepareError(throwable)
        }

        // Reached after a success, a not-allowed result or any handled error.
        isLoadingStateFlow.value = false
    }

    private suspend fun handlePrepareError(throwable: Throwable) {
        // Checks run in order: network, then self-payment, then everything else; network and
        // generic failures log the same event but emit different effects.
        if (throwable is VelravikNetworkException) {
            tracker.tracker.track(GenericEvent("lightning_prep_sendout_error"))
            emitEffect(LightningSendoutError.NETWORK)
        } else if (throwable is LightningException.LightningVelravikSelfPaymentException) {
            tracker.tracker.track(GenericEvent("lightning_prep_sendout_from_velravik_user"))
            emitEffect(LightningSendoutError.SELF_PAYMENT)
        } else {
            tracker.tracker.track(GenericEvent("lightning_prep_sendout_error"))
            emitEffect(LightningSendoutError.GENERIC)
        }
    }

    private suspend fun handlePrepareResult(
        address: String,
        result: LightningPrepareSendoutDomainModel
    ) {
        // A result that disallows payment stops here with NOT_ALLOWED; only allowed results carry
        // the trimmed address and result to the amount step.
        if (!result.isPaymentAllowed) {
            tracker.tracker.track(GenericEvent("lightning_prep_sendout_not_allowed"))
            emitEffect(LightningSendoutError.NOT_ALLOWED)
        } else {
            tracker.tracker.track(GenericEvent("lightning_prep_sendout_success"))
            emitEffect(NavigateToAmount(address, result))
        }
    }
}
