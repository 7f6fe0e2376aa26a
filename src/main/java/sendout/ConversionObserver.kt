/*
 * Takes the converted amount from each InitialDataLoaded state, pairs it through
 * SendoutConversionFlow in mode 0 with the live amount text and currency type, and hands every
 * resulting SendoutConversionData to the view model's onConversionSuccess.
 */
package sendout

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import sendout.models.SendoutConversionData

@OptIn(ExperimentalCoroutinesApi::class)
public class ConversionObserver(private val viewModel: SendoutViewModel) {
    public suspend fun observe() {
        // transformLatest cancels the previous amount stream whenever a newer loaded state
        // arrives, so conversions always use the latest converted amount.
        viewModel.initialDataState
            .filterIsInstance<InitialDataLoaded>()
            .map { it.convertedAmount }
            .transformLatest(SendoutConversionFlow<SendoutConversionData>(viewModel, 0).getConvertedAmount)
            .collectLatest(viewModel::onConversionSuccess)
    }
}
