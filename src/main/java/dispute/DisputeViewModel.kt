/*
 * Loads the dispute reasons for one trade, tracks the chosen reason and the typed description, and
 * submits the dispute. Each piece of screen state lives in its own MutableStateFlow, and uiState
 * merges them into a TradeDisputeState copied from config. Actions reach reduce, which either
 * writes to one of those flows or emits a one-off effect. Loading and submitting each wrap a
 * single repository call in a flow on Dispatchers.IO, pass it through stateStore::track, and wait
 * for its first value.
 */
package dispute

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.auth4.AuthErrorHandler
import app.convert.state.ConvertState
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.convert.state.Idle
import app.convert.state.SuccessResult
import app.session.BaseFlowHolder
import app.wallet4.PaymentHolder
import app.wallet4.RequestHolder
import com.velravik.data.exceptions.VelravikNetworkException
import app.convert.state.dataOrNull
import com.velravik.domain.features.marketplacenew.solronix.dispute.models.DisputeReasonDomainModel
import errors.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import mvi.MviAction
import app.flow.mapErrors as handleNetworkErrors
import timber.log.Timber

class DisputeViewModel(
    private val tradeId: String,
    @JvmField val isBuyer: Boolean,
    private val reasonsRepository: PaymentHolder,
    private val disputeRepository: RequestHolder,
    authErrorHandler: AuthErrorHandler,
    errorHandler: ErrorHandler
) : BaseFlowHolder<TradeDisputeState, MviAction, DisputeEvent>(authErrorHandler, errorHandler) {

    /**
     * Seeds the initial values of the four flows below, and supplies isBuyer to each copy that
     * uiState builds.
     */
    private val config = TradeDisputeState(Idle, null, TextFieldValue(), Idle, isBuyer)

    override fun getConfig(): TradeDisputeState = config
    private val disputeReasonsState = MutableStateFlow(config.disputeReasonsResult)
    private val selectedDisputeReason = MutableStateFlow(config.selectedDisputeReason)
    private val tradeDescription = MutableStateFlow(config.descriptionText)
    private val disputeSubmitState = MutableStateFlow<ConvertState>(Idle)

    /**
     * Emits a new state whenever any of the four flows changes. For example, a SetDescription
     * action replaces only descriptionText and keeps the reasons, the selection and the submit
     * state.
     */
    val uiState = combine(
        disputeReasonsState,
        selectedDisputeReason,
        tradeDescription,
        disputeSubmitState
    ) { reasons, selectedReason, description, submitState ->
        config.copy(
            disputeReasonsResult = reasons,
            selectedDisputeReason = selectedReason,
            descriptionText = description,
            startDisputeResult = submitState
        )
    }.toStateFlow(this)

    init {
        // Starts the first load at construction, so the screen begins loading without waiting for
        // an action.
        viewModelScope.launch {
            loadReasons()
        }
    }

    override suspend fun reduce(action: MviAction) {
        // A DisputeSubmitState action opens the reason picker only once reasons have loaded,
        // because dataOrNull yields null while loading or after an error and nothing is emitted
        // then. Any unmatched action throws.
        when(action) {
            is ReasonSelected -> selectReason(action)
            DisputeCommand.LoadDisputeReasons -> loadReasons()
            DisputeCommand.SubmitDispute -> submitDispute()
            DisputeCommand.Close -> handleEffect(CloseDisputeEvent)
            is DisputeSubmitState -> (disputeReasonsState.value.dataOrNull() as List<DisputeReasonDomainModel>?)?.let { reasons ->
                handleEffect(SelectDisputeReason(reasons, selectedDisputeReason.value))
            }
            is SetDescription -> tradeDescription.value = action.description
            // Clears the submit state back to Idle, which drops any feedback tied to it.
            HideDisputeFeedback -> disputeSubmitState.value = Idle
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun loadReasons() {
        // Shows loading before the request, and a failure later replaces it with ErrorResult.
        disputeReasonsState.value = DownloadLoading
        try {
            val data = flow { emit(reasonsRepository.request.getDisputeReasons(tradeId)) }
                .handleNetworkErrors()
                .flowOn(Dispatchers.IO)
                .let(stateStore::track)
                .first()
            val reasons = data.list as List<DisputeReasonDomainModel>
            disputeReasonsState.value = SuccessResult(reasons)
            // Preselects the first reason. An empty list leaves the selection null, so
            // submitDispute returns without sending anything.
            selectedDisputeReason.value = reasons.firstOrNull()
        } catch (error: Throwable) {
            Timber.w(error, "Failed to load dispute reasons")
            // Keeps the error inside the state, so a later LoadDisputeReasons action can retry.
            disputeReasonsState.value = ErrorResult(error)
        }
    }

    private fun selectReason(event: ReasonSelected) {
        selectedDisputeReason.value = event.reason
    }

    /** The submit step under the name its Java continuation resumes it by. */
    suspend fun startDispute() = submitDispute()

    private suspend fun submitDispute() {
        // With no reason selected, returns early and leaves the submit state unchanged.
        val id = selectedDisputeReason.value?.id ?: return
        disputeSubmitState.value = DownloadLoading
        try {
            // Sends only the text of the field, not its selection or composition.
            val description = tradeDescription.value.text
            flow { emit(disputeRepository.request.startDispute(tradeId, id, description)) }
                .handleNetworkErrors()
                .flowOn(Dispatchers.IO)
                .let(stateStore::track)
                .first()
            // Closes the dialog only after the request has produced a value.
            handleEffect(DismissDisputeEvent.INSTANCE)
        } catch (error: Throwable) {
            Timber.d(error, "Failed to start dispute")
            // Only VelravikNetworkException maps to the network failure, and every other error
            // becomes the generic one.
            val effect = when (error) {
                is VelravikNetworkException -> StartDisputeFailure.Network
                else -> StartDisputeFailure.Generic
            }
            handleEffect(effect)
        } finally {
            // Runs after both success and failure, so the loading state never outlives the
            // request.
            disputeSubmitState.value = Idle
        }
    }

}
