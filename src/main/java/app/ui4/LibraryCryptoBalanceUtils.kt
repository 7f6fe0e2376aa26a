@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui4

import kotlinx.serialization.internal.kclass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.findCachedSerializer
import kotlinx.serialization.findParametrizedCachedSerializer
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters

fun SerializersModule.createKotlinType(type: KType, enforceNotNull: Boolean): KSerializer<*>? {
    val kClass = type.kclass()
    val isNullable = type.isMarkedNullable
    // A star projection such as List<*> throws instead of resolving.
    val typeArgs = type.arguments.map {
        it.type ?: throw IllegalArgumentException("Star projections in type arguments are not allowed, but had $type")
    }

    // Cached serializers are looked up before building a new one
    val cachedSerializer: KSerializer<*>? = if (typeArgs.isEmpty()) {
        if (!isNullable) findCachedSerializer(kClass, false) else findCachedSerializer(kClass, true)
    } else {
        val result = if (!isNullable) {
            findParametrizedCachedSerializer(kClass, typeArgs, false)
        } else {
            findParametrizedCachedSerializer(kClass, typeArgs, true)
        }
        // With enforceNotNull true, a failed lookup becomes null and falls through to building a
        // serializer. With it false, the function returns null at once.
        if (enforceNotNull) result.getOrNull() else result.getOrElse { return null }
    }
    if (cachedSerializer != null) {
        return cachedSerializer
    }

    val serializer = if (typeArgs.isEmpty()) {
        getContextual(kClass, emptyList())
    } else {
        // If any argument serializer can't be resolved, the function returns null.
        val argTypes = serializersForParameters(typeArgs, enforceNotNull) ?: return null
        parametrizedSerializerOrNull(kClass, argTypes) { typeArgs[0].classifier }
            ?: getContextual(kClass, argTypes)
    }

    // Nullable wrapping applies only to newly built serializers. A null from the lookups stays
    // null.
    return serializer?.let { if (isNullable) (it as KSerializer<Any>).nullable else it }
}
