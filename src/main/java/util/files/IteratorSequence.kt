/*
 * Presents several kinds of source as one untyped sequence. The kind code decides how iterator()
 * reads source, and the one-argument constructor fixes kind 1.
 */
package util.files

import kotlin.sequences.SequenceScope

class IteratorSequence(val kind: Int, val source: Any?) : Sequence<Any?> {

    constructor(block: (Any?, Any?) -> Any?) : this(1, block)

    override fun iterator(): Iterator<Any?> {
        // Kind 0 reads lines from source, while any code above 3 treats source as an Iterable.
        return when (kind) {
            0 -> LineReaderIterator(this)
            1 -> kotlin.sequences.iterator(source as suspend SequenceScope<Any?>.() -> Unit)
            2 -> source as Iterator<Any?>
            3 -> (source as Array<Any?>).iterator()
            else -> (source as Iterable<Any?>).iterator()
        }
    }
}
