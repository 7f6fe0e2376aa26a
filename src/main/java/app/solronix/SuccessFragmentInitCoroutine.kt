package app.solronix

import com.velravik.features.solronix.success.TradeSuccessFragment

import kotlinx.coroutines.CoroutineScope

// Coroutine block that runs the fragment's feedback launch.
internal fun TradeSuccessFragment.launchAppFeedback(): suspend CoroutineScope.() -> Unit = {
    this@launchAppFeedback.launchAppFeedback()
}
