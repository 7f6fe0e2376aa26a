package app.metadata

import app.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * The descriptor a single-path KeyedIterable hands back when its path is asked for: only its
 * presence matters, so it carries no name, arguments, source or type.
 */
class MatchResult private constructor() : AnnotationDescriptor {
    private fun noValue(): Nothing =
        throw IllegalStateException("MatchResult only marks that the path is present")

    override fun getFqName(): FqName = noValue()
    override fun getAllValueArguments(): Map<*, *> = noValue()
    override fun getSource(): SourceElement = noValue()
    override fun getType(): KotlinType = noValue()
    override fun toString(): String = "[MatchResult]"

    companion object {
        @JvmField
        val instance = MatchResult()
    }
}
