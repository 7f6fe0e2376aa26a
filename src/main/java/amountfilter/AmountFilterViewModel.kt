/*
 * Keeps the editable amount and the chosen currency in two state flows and merges them into one
 * AmountPickerState stream for the UI. reduce turns intents into flow updates or into effects that
 * carry the current values. The constructor currency is the baseline that both init and Reset
 * restore, and each time its flag is looked up through rateFormatter.
 */
package amountfilter

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.auth4.AuthErrorHandler
import app.currency.ui.CurrencyDisplay
import app.currency.display.EmptyCurrency
import app.currency.domain.CurrencyItemDomainModel
import errors.ErrorHandler
import mvi.MviAction
import mvi.UiState
import app.countrycodes.CountryCodeMapHolder as RateFormatter
import app.session.BaseFlowHolder
import app.viewmodel.EventViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class AmountFilterViewModel(
    initialAmount: String,
    private val currency: CurrencyItemDomainModel,
    private val rateFormatter: RateFormatter,
    authErrorHandler: AuthErrorHandler,
    errorHandler: ErrorHandler,
) : BaseFlowHolder<UiState, MviAction, StateMarker>(authErrorHandler,errorHandler) {
    
    private val initialAmountValue = TextFieldValue("", TextRange.Zero)
    private val initialCurrency = CurrencyDisplay(EmptyCurrency.item, 0)
    
    private val pickerState = AmountPickerState(initialAmountValue, initialCurrency)
    private val amountFlow = MutableStateFlow(initialAmountValue)
    private val currencyFlow = MutableStateFlow(initialCurrency)
    
    /**
     * Every change to either flow produces a new AmountPickerState holding both current values.
     */
    val stateFlow = EventViewModel.toStateFlow(
        combine(amountFlow, currencyFlow) { amount, display ->
            AmountPickerState(amount, display)
        },
        this
    )

    override fun getConfig(): UiState = pickerState

    override suspend fun reduce(uiEvent: MviAction) {
        // Any action that is not a UiEventMarker makes this cast throw ClassCastException.
        when (val event = uiEvent as UiEventMarker) {

            is SetAmount -> amountFlow.value = event.amount

            is SetCurrency -> {

                // The flag is looked up by currency code each time the currency changes.
                val display = CurrencyDisplay(event.currency, rateFormatter.getFlagRes(event.currency.code))

                currencyFlow.value = display
            }

            UiEvent.OpenFiatPicker -> handleEffect(FiatPicker(currencyFlow.value.item))

            UiEvent.ReloadRates -> handleEffect(ReloadRatesEffect)

            // Sends the raw text without parsing, so an empty or malformed amount reaches the host
            // exactly as typed.
            UiEvent.Confirm -> handleEffect(CloseConfirm(amountFlow.value.text, currencyFlow.value.item))

            // Clears the amount instead of restoring initialAmount, but returns the currency to
            // the constructor one.
            UiEvent.Reset -> {
                amountFlow.value = TextFieldValue("", TextRange.Zero)
                val display = CurrencyDisplay(currency, rateFormatter.getFlagRes(currency.code))

                currencyFlow.value = display
            }
        }
    }
    
    /**
     * Must stay below the flow declarations, because Kotlin runs initializers in textual order and
     * the flows would otherwise still be null here.
     */
    init {
        val amount = initialAmount.takeIf { it.isNotBlank() }
        // Places the cursor after the text, so "250" gives TextRange(3, 3); a blank string such as
        // "  " is kept as the text but gets TextRange.Zero.
        val range = amount
            ?.let { TextRange(it.length, it.length) }
            ?: TextRange.Zero
        
        amountFlow.value = TextFieldValue(
            text = initialAmount,
            selection = range
        )
        
        val currencyAmount = CurrencyDisplay(currency, rateFormatter.getFlagRes(currency.code))
        
        currencyFlow.value = currencyAmount
        
        viewModelScope.launch {
            InitialStateLoader(this@AmountFilterViewModel).load()
        }
    }
    
}
