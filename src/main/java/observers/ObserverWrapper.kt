package observers

import androidx.lifecycle.Observer

/** A live data observer that hands each value to [onChanged]; [kind] tells the combiners' sources apart. */
class ObserverWrapper(val kind: Int, private val onChanged: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        onChanged.invoke(value)
    }
}
