/*
 * Wraps one KeyedIterable in an IteratorSequence when composites are flattened; instance is the
 * shared copy.
 */
package app.annotations

import util.files.IteratorSequence

internal class KeyedIterableMapper : Function1<KeyedIterable, IteratorSequence> {
    override fun invoke(iterable: KeyedIterable): IteratorSequence {
        return IteratorSequence(4, iterable)
    }


    companion object {
        val instance = KeyedIterableMapper()
    }
}
