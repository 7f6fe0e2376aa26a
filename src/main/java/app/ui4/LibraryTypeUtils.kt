@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

/*
 * kotlinx-serialization's serializer lookup for Java types (createClassType, createJavaType), moved
 * here from TypeUtils.kt, where R8 had merged it, with its lines as they stand. It calls the
 * library's internal functions and classes (constructSerializerForGivenTypeArgs,
 * builtinSerializerOrNull, the internal collection serializers), which can crash the Kotlin backend
 * of the build, so this file stays off the build; the app calls neither function, and the library
 * keeps its own copy.
 */
package app.ui4

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.HashSetSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.MapEntrySerializer
import kotlinx.serialization.internal.PairSerializer
import kotlinx.serialization.internal.ReferenceArraySerializer
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.internal.builtinSerializerOrNull
import kotlinx.serialization.internal.constructSerializerForGivenTypeArgs
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer as serializerForType

/**
 * Lookups run in order and the first non-null wins, so the module's contextual serializer is used
 * only when the first two give null.
 */
fun createClassType(module: SerializersModule, clazz: Class<*>, args: List<KSerializer<Any?>>): KSerializer<*>? =
    clazz.constructSerializerForGivenTypeArgs(*args.toTypedArray()) ?: clazz.kotlin.builtinSerializerOrNull()
        ?: module.getContextual(clazz.kotlin, args)

/**
 * Builds a serializer for the Java type [javaType].
 *
 * When [enforceNotNull] is `false`, returns `null` as soon as a serializer for a component
 * or type argument can't be found.
 *
 * @throws IllegalArgumentException
 */
@Suppress("UNCHECKED_CAST")
fun SerializersModule.createJavaType(javaType: Type, enforceNotNull: Boolean): KSerializer<*>? =
    when (javaType) {
        is Class<*> -> {
            // Non-array classes and arrays of primitives are resolved as one class. Only arrays of
            // objects are built from a component serializer.
            if (!javaType.isArray || javaType.componentType.isPrimitive) {
                createClassType(this, javaType, emptyList())
            } else {
                val componentType = javaType.componentType
                // The elvis binds to the else branch only, so with enforceNotNull false a missing
                // component serializer returns null from the whole function.
                val componentKType =
                    if (enforceNotNull) serializerForType(componentType) else createJavaType(componentType, false)
                        ?: return null
                val componentKClassifier = componentType.kotlin
                ReferenceArraySerializer(componentKClassifier, componentKType)
            }
        }

        is GenericArrayType -> {
            // A wildcard component is replaced by its first upper bound.
            val componentType = javaType.genericComponentType.let {
                if (it is WildcardType) it.upperBounds.first() else it
            }
            val kType = if (enforceNotNull) serializerForType(componentType) else {
                val componentJavaType = createJavaType(componentType, false)
                componentJavaType
            } ?: return null
            val kClassifier = when (componentType) {
                is ParameterizedType -> (componentType.rawType as Class<*>).kotlin
                is KClass<*> -> componentType
                else -> throw IllegalStateException("unsupported type in GenericArray: ${componentType::class}")
            }
            ReferenceArraySerializer(kClassifier, kType)
        }
        is ParameterizedType -> {
            val clazz = javaType.rawType as Class<*>
            val argumentTypes = if (enforceNotNull) {
                javaType.actualTypeArguments.map { serializerForType(it) }
            } else {
                // This return leaves createJavaType itself, because map is inline, so one
                // unresolved argument makes the whole result null.
                javaType.actualTypeArguments.map { createJavaType(it, false) ?: return null }
            }
            when {
                // Set is tested before Collection because every Set is also a Collection and would
                // otherwise take the next branch. Each branch indexes arguments by position and
                // assumes the raw type declares that many.
                Set::class.java.isAssignableFrom(clazz) -> HashSetSerializer(argumentTypes[0])
                List::class.java.isAssignableFrom(clazz) || Collection::class.java.isAssignableFrom(clazz) -> ArrayListSerializer(argumentTypes[0])
                Map::class.java.isAssignableFrom(clazz) -> LinkedHashMapSerializer(argumentTypes[0], argumentTypes[1])
                Map.Entry::class.java.isAssignableFrom(clazz) -> MapEntrySerializer(argumentTypes[0], argumentTypes[1])
                Pair::class.java.isAssignableFrom(clazz) -> PairSerializer(argumentTypes[0], argumentTypes[1])
                Triple::class.java.isAssignableFrom(clazz) -> TripleSerializer(argumentTypes[0], argumentTypes[1], argumentTypes[2])
                else -> createClassType(this, clazz, argumentTypes.map { it as KSerializer<Any?> })
            }
        }

        is WildcardType -> createJavaType(javaType.upperBounds.first(), true)

        else -> throw IllegalArgumentException(
            "type should be an instance of Class<?>, GenericArrayType, ParametrizedType or WildcardType, but actual argument $javaType has type ${javaType::class}"
        )
    }
