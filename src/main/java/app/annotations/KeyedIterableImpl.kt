/*
 * Implements KeyedIterable in one class whose methods all switch on kind, so a flat descriptor
 * list, a composite of other KeyedIterables and a lone path share one type. The composite passes
 * contains and isEmpty to its delegates in list order and stops at the first answer that decides
 * the result. It builds find and iterator from sequences over the same delegates. The file-level
 * suppression is what lets the internal stdlib FlatteningSequence be used here under an alias.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.annotations

import app.matcher.KeyMatcher
import app.metadata.MatchResult
import kotlin.reflect.jvm.internal.impl.name.FqName as NamePath
import kotlin.sequences.FlatteningSequence as TransformingSequence
import util.files.IteratorSequence

// kind 0: a list of descriptors; kind 1: a list of KeyedIterables viewed as one; otherwise a single path.
class KeyedIterableImpl(kind: Int, source: Any) : KeyedIterable {
    /**
     * Any value other than 0 or 1 selects the single-path branch, where find casts source to
     * NamePath.
     */
    val kind: Int
    val source: Any

    init {
        this.kind = kind
        this.source = source
    }

    override fun contains(path: NamePath): Boolean {
        when (kind) {
            0 -> return find(path) != null
            1 -> {
                // Stops at the first hit: with delegates [a, b], if a contains the path then b is
                // never asked, and an empty delegate list gives false.
                for (delegate in source as List<KeyedIterable>) {
                    if (delegate.contains(path)) return true
                }
                return false
            }

            else -> return find(path) != null
        }
    }

    override fun find(path: NamePath): AnnotationDescriptor? {
        when (kind) {
            // Scans through this class's own iterator and compares fqName by equality, so only the
            // first of any duplicate descriptors is returned, or null if none match.
            0 -> return this.firstOrNull { it.fqName == path }
            1 -> {
                val delegates = source as List<KeyedIterable>
                // Passes the delegates through KeyMatcher, drops null results and returns the
                // first one left, or null if every delegate yields nothing.
                return IteratorSequence(4, delegates).mapNotNull(KeyMatcher(path, 1)).firstOrNull()
            }

            else -> {
                // Only a path equal to source matches, and the result is the shared
                // MatchResult.instance rather than a descriptor.
                return if (path == source as NamePath) MatchResult.instance else null
            }
        }
    }

    override fun isEmpty(): Boolean {
        when (kind) {
            0 -> return (source as List<AnnotationDescriptor>).isEmpty()
            1 -> {
                // Non-empty as soon as one delegate has content; an empty delegate list counts as
                // empty.
                for (delegate in source as List<KeyedIterable>) {
                    if (!delegate.isEmpty()) return false
                }
                return true
            }

            else -> return false
        }
    }

    override fun iterator(): Iterator<AnnotationDescriptor> {
        when (kind) {
            0 -> return (source as List<AnnotationDescriptor>).iterator()
            1 -> {
                val delegates = source as List<KeyedIterable>
                // Each delegate is turned into a sequence by KeyedIterableMapper, and that
                // result's iterator is then walked in turn, so descriptors come out one delegate
                // after another in list order.
                val mapped = TransformingSequence(
                    IteratorSequence(4, delegates) as Sequence<KeyedIterable>,
                    KeyedIterableMapper.instance,
                    { it.iterator() as Iterator<AnnotationDescriptor> }
                )
                return mapped.iterator()
            }

            else -> return emptyList<AnnotationDescriptor>().iterator()
        }
    }

    /**
     * Only the list kind prints its contents; the other kinds fall back to the default object
     * string.
     */
    override fun toString(): String {
        when (kind) {
            0 -> return (source as List<AnnotationDescriptor>).toString()
            else -> return super.toString()
        }
    }
}
