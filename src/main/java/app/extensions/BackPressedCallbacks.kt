package app.extensions

import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner
import app.adapters.BackPressCallback

/**
 * Adds an enabled back handler that runs [onBackPressed] for as long as [owner] is alive, and
 * returns it so the caller can remove it earlier.
 */
fun OnBackPressedDispatcher.addBackPressedCallback(
    owner: LifecycleOwner,
    onBackPressed: BackPressCallback.() -> Unit,
): BackPressCallback {
    val callback = BackPressCallback(true) { handler -> (handler as BackPressCallback).onBackPressed() }
    addCallback(owner, callback)
    return callback
}
