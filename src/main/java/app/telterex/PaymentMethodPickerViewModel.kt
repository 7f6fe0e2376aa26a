/*
 * Holds the picker's state in four flows (query, page type, selection and opened group) and
 * combines them into the PaymentMethodPickerState behind stateFlow. Loading runs through
 * eventFlow2. init launches collectPickerState, which reloads the groups on each event and writes
 * the page into _typeFlow, and then emits the first event. reduce turns picker actions into
 * updates of these flows or into effects such as ClosePicker, NavigateBack and ReturnResult.
 */
package app.telterex

import androidx.lifecycle.viewModelScope
import app.paymentmethod.model.PaymentMethod
import app.paymentmethod.model.PaymentMethodGroup
import app.paymentmethod.model.PaymentMethodOption
import app.paymentmethod.model.PaymentMethodSection
import marketplace.PaymentMethodGroupDomainSet
import app.session.BaseFlowHolder
import app.uistate.CryptoAddress
import app.auth4.AuthErrorHandler
import errors.ErrorHandler
import com.velravik.domain.features.marketplace.models.PaymentMethodGroupDomainModel
import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData
import app.ui.state.PrimaryStateBox
import app.ui.state.SecondaryStateBox
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.Duration

class PaymentMethodPickerViewModel(
    internal val useCase: PrimaryStateBox,
    internal val args: SecondaryStateBox,
    internal val pageSize: Int,
    private val popularSectionId: Long,
    internal val debounceDuration: Duration,
    data: PaymentMethodData?,
    authErrorHandler: AuthErrorHandler,
    errorHandler: ErrorHandler
) : BaseFlowHolder<PaymentMethodPickerState, PickerAction, PickerEffect>(
    authErrorHandler,
    errorHandler
) {

    /**
     * Used until the combine emits: an empty query, a Loading page, the passed-in selection and no
     * open group.
     */
    private val initialState = PaymentMethodPickerState(
        CryptoAddress(),
        DataState.Loading,
        data,
        null,
        false,
    )

    override fun getConfig() = initialState

    /**
     * Search text; Close resets it to empty, and QueryInput replaces it.
     */
    internal val _queryFlow = MutableStateFlow(CryptoAddress())

    /**
     * Page to show; collectPickerState writes each loaded or error page here, starting from
     * Loading.
     */
    internal val _typeFlow = MutableStateFlow<PaymentMethodType>(DataState.Loading)

    /** _typeFlow as the Java forwarders (app.telterex.EmitForwarder) reach it. */
    @JvmField
    val typeFlow = _typeFlow

    private val _selectedMethodFlow = MutableStateFlow<PaymentMethodData?>(data)

    /**
     * Group whose methods are open; null means none, and ConfirmMethod does nothing then.
     */
    internal val _openedGroupFlow = MutableStateFlow<PaymentMethodSection?>(null)

    /**
     * Refresh trigger; replay = 1 keeps the first event for a collector that subscribes after
     * init's tryEmit.
     */
    internal val eventFlow2 = MutableSharedFlow<Unit>(replay = 1)

    /**
     * The last field is true whenever a method or group is selected.
     */
    val stateFlow = combine(
        _queryFlow,
        _typeFlow,
        _selectedMethodFlow,
        _openedGroupFlow,
    ) { query, type, method, group ->
        PaymentMethodPickerState(
            query,
            type,
            method,
            group,
            method != null,
        )
    }.toStateFlow(this)

    init {
        viewModelScope.launch { collectPickerState(this@PaymentMethodPickerViewModel) }
        // Emitted after the launch; the replay cache still delivers it if the collector has not
        // yet subscribed.
        eventFlow2.tryEmit(Unit)
    }

    /**
     * Each group becomes a section, and each of its methods carries the group's id. E.g. group 7
     * with methods 1 and 2 gives section 7 with options (1, 7) and (2, 7).
     */
    internal fun mapGroups(result: PaymentMethodGroupDomainSet): List<PaymentMethodSection> {
        return result.paymentMethodGroups.map { model ->
            PaymentMethodSection(
                model.id,
                model.name,
                model.slug,
                model.paymentMethods.map { method ->
                    PaymentMethodOption(method.id, model.id, method.name, method.slug)
                },
            )
        }
    }

    override suspend fun reduce(action: PickerAction) {
        when (action) {
            is OpenGroup -> {
                // Opening a group only records it; the page change comes from the collector
                // reading this flow.
                _openedGroupFlow.value = action.group
            }

            // Selects the open group as a whole, replacing any earlier selection.
            PickerClick.ConfirmMethod -> _openedGroupFlow
                .value
                ?.also { group ->
                    _selectedMethodFlow.value = PaymentMethodGroup(
                        group.id,
                        group.name,
                        group.slug,
                    )
                }

            // Clears the selection; Done then returns null.
            PickerClick.ClearMethod -> _selectedMethodFlow.value = null

            is SelectMethod -> {
                // Compared by id and kind, so a group and a method sharing an id are not the same
                // selection.
                val data: PaymentMethodData = when (val method = action.method) {
                    is PaymentMethodSection -> {
                        PaymentMethodGroup(method.id, method.name, method.slug)
                    }

                    is PaymentMethodOption -> {
                        // E.g. with option 5 selected, picking option 5 again clears the
                        // selection, while picking section 5 selects that group instead.
                        PaymentMethod(method.id, method.groupId, method.name, method.slug)
                    }
                }
                // Selecting the already selected method deselects it.
                _selectedMethodFlow.update { selected ->
                    if (selected != null && data.id == selected.id && data::class == selected::class) null else data
                }
            }


            PickerClick.Close -> {
                // The query and open group are cleared before ClosePicker, so the picker starts
                // again from the top; the selection is kept.
                _queryFlow.value = CryptoAddress()
                _openedGroupFlow.value = null
                handleEffect(
                    ClosePicker
                )
            }

            PickerClick.Back -> handleEffect(
                NavigateBack
            )

            is QueryInput -> _queryFlow.value = CryptoAddress(action.query)

            // Returns the current selection, which may be null.
            PickerClick.Done -> handleEffect(
                ReturnResult(_selectedMethodFlow.value)
            )

            // A new event makes flatMapLatest cancel any load in flight and start a fresh one.
            PickerClick.Retry -> eventFlow2.tryEmit(Unit)
        }
    }
}
