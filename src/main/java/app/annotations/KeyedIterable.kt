/*
 * Contract for a set of annotation descriptors that can be iterated and searched by fully
 * qualified path.
 */
package app.annotations

import kotlin.reflect.jvm.internal.impl.name.FqName as NamePath

interface KeyedIterable : Iterable<AnnotationDescriptor> {
    fun contains(path: NamePath): Boolean
    fun find(path: NamePath): AnnotationDescriptor?
    fun isEmpty(): Boolean
}
