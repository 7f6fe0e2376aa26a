package app.solronix

import com.velravik.features.solronix.success.TradeSuccessFragment

import kotlinx.coroutines.CoroutineScope

// Coroutine block that hands every effect of the view model to the fragment.
internal fun TradeSuccessFragment.collectState(): suspend CoroutineScope.() -> Unit = {
    val scope = this
    viewModel.handleAction { effect -> handleEffect(scope, effect) }
}
