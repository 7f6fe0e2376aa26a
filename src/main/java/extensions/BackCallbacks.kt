package extensions

import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner
import app.adapters.BackPressCallback

/** Registers [onBack] for system back presses while [owner] is at least started; returns the callback. */
fun addBackCallback(dispatcher: OnBackPressedDispatcher, owner: LifecycleOwner, onBack: () -> Unit): BackPressCallback {
    val callback = BackPressCallback(true) { _: Any? -> onBack() }
    dispatcher.addCallback(owner, callback)
    return callback
}
