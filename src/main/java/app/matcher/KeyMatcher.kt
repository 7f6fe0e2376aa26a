package app.matcher

import app.annotations.AnnotationDescriptor
import app.annotations.KeyedIterable
import kotlin.reflect.jvm.internal.impl.name.FqName as NamePath

/**
 * Looks a path up in one delegate of a composite KeyedIterable; kind 1 is the find by path.
 */
class KeyMatcher(val path: NamePath, val kind: Int) : (Any?) -> AnnotationDescriptor? {
    override fun invoke(delegate: Any?): AnnotationDescriptor? = when (kind) {
        1 -> (delegate as KeyedIterable).find(path)
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
