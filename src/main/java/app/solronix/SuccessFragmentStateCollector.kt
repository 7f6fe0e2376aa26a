package app.solronix

import com.velravik.features.solronix.success.TradeSuccessFragment
import com.velravik.features.solronix.success.navigate

import kotlinx.coroutines.CoroutineScope

// Coroutine block that hands every effect of the view model to the fragment.
internal fun TradeSuccessFragment.collectState(): suspend CoroutineScope.() -> Unit = {
    viewModelLazy.value.handleAction { effect -> navigator.navigate(this@collectState, effect) }
}
