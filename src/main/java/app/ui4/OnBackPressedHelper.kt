package app.ui4

import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner
import app.adapters.BackPressCallback

/** Registers back-press handlers on a dispatcher for the life of an owner. */
object OnBackPressedHelper {

    /** Adds an enabled callback that runs onBackPressedCallback; the caller may remove it earlier. */
    fun add(
        dispatcher: OnBackPressedDispatcher,
        lifecycleOwner: LifecycleOwner,
        onBackPressedCallback: () -> Unit,
    ): BackPressCallback {
        val callback = BackPressCallback(true) { onBackPressedCallback() }
        dispatcher.addCallback(lifecycleOwner, callback)
        return callback
    }
}
