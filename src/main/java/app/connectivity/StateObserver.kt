/*
 * Holds one shared state value, guarded by a single lock, and passes changes on to the registered
 * ConstraintListeners. Subclasses supply startListening, stopListening and readState. updateValue
 * stores a changed value and posts it, together with a snapshot of the listeners, to the
 * dispatcher. Removing the last listener stops listening.
 */
package app.connectivity

import android.content.Context
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/**
 * Listeners are called on the main thread executor of the TaskExecutor, never on the thread that calls
 * updateValue.
 */
abstract class StateObserver(context: Context, private val dispatcher: TaskExecutor) {
    val appContext: Context = context.applicationContext
    private val listeners = mutableSetOf<ConstraintListener<Any?>>()
    private val lock = Any()
    private var _value: Any? = null
    protected abstract fun startListening()
    protected abstract fun stopListening()
    protected abstract fun readState(): Any?

    fun removeListener(listener: ConstraintListener<Any?>) {
        synchronized(lock) {
            // stopListening runs only when the listener was actually removed and the set is now
            // empty, so removing an unknown listener has no effect.
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopListening()
            }
        }
    }

    protected fun updateValue(newValue: Any?) {
        synchronized(lock) {
            // A stored null always counts as a change, so repeated null updates are dispatched
            // each time.
            if (_value == null || _value != newValue) {
                _value = newValue
                // The copy keeps listeners added or removed later from affecting this pending
                // dispatch.
                val currentListeners = listeners.toList()
                dispatcher.mainThreadExecutor.execute {
                    currentListeners.forEach { it.onConstraintChanged(_value) }
                }
            }
        }
    }
}
