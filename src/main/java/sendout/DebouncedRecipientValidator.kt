/*
 * Watches currency type, amount, amount text and address input together, waits until they stop
 * changing, then runs the recipient check built by SendoutConversionFlow in mode 1. Each resulting
 * ConvertState is passed to a RecipientValidationHandler, which turns it into screen state.
 */
package sendout

import app.convert.state.ConvertState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest
import sendout.models.RecipientValidationInput

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
public class DebouncedRecipientValidator(private val viewModel: SendoutViewModel) {
    public suspend fun observe() {
        // Any change in one of the four sources builds a new RecipientValidationInput. Identical
        // inputs are dropped, and only an input that stays unchanged for 500 ms starts a check.
        // That check cancels any check still running for an older input.
        combine(
            viewModel.currencyTypeState,
            viewModel.amountState,
            viewModel.amountTextState,
            viewModel.addressInputState
        ) { currencyType, amount, amountText, address ->
            RecipientValidationInput(currencyType, amount, amountText, address)
        }
            .distinctUntilChanged()
            .debounce(500L)
            .transformLatest(SendoutConversionFlow<ConvertState>(viewModel, 1).getConvertedAmount)
            .collectLatest(RecipientValidationHandler(viewModel)::emit)
    }
}
