@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.bindings

import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.ThreadState

/**
 * Kind 11 of [BinaryOperationSwitch] moved here: the body of kotlinx.coroutines' thread-context
 * fold (updateState) that R8 merged into it. It reads and writes the fields of ThreadState, which
 * the library keeps private to its file, so this file cannot compile against the library as
 * served and stays off the build; the library runs its own copy.
 */
internal class LibraryBinaryOperationSwitch(@JvmField val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(left: Any?, right: Any?): Any? {
        return when (kind) {
            11 -> {
                // Updates each thread context element and records its previous state
                val state = left as ThreadState
                if (right is ThreadContextElement<*>) {
                    val value = right.updateThreadContext(state.context)
                    // The value and its element share one index before i advances. values and
                    // elements must have room for every element folded.
                    val index = state.i
                    state.values[index] = value
                    state.i = index + 1
                    state.elements[index] = right as ThreadContextElement<Any?>
                }
                state
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
