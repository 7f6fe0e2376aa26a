/*
 * Wraps a one-argument function as a LiveData Observer whose identity is that function. index
 * picks a branch in each method, yet every branch does the same work, so any index value behaves
 * the same.
 */
package app.verification4

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Observer that hands every value to [function]; equal to any observer adapting the same function. */
class FunctionObserver(
    @JvmField val index: Int,
    @JvmField val function: (Any?) -> Any?
) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return when (index) {
            // Matches any Observer that is also a FunctionAdapter with an equal delegate, so
            // equality ignores the wrapper object and depends on the function alone.
            0 -> if (other is Observer<*> && other is FunctionAdapter) function == other.getFunctionDelegate() else false
            1 -> if (other is Observer<*> && other is FunctionAdapter) function == other.getFunctionDelegate() else false
            2 -> if (other is Observer<*> && other is FunctionAdapter) function == other.getFunctionDelegate() else false
            else -> if (other is Observer<*> && other is FunctionAdapter) function == other.getFunctionDelegate() else false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return when (index) {
            0 -> function
            1 -> function
            2 -> function
            else -> function
        }
    }

    override fun hashCode(): Int {
        return when (index) {
            // Hashes the function itself, in line with equals, so equal observers share a hash.
            0 -> function.hashCode()
            1 -> function.hashCode()
            2 -> function.hashCode()
            else -> function.hashCode()
        }
    }

    override fun onChanged(value: Any?) {
        when (index) {
            0 -> function(value)
            1 -> function(value)
            2 -> function(value)
            else -> function(value)
        }
    }
}
