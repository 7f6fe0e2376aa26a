/*
 * Works over the Kotlin reflection type model: it walks type arguments recursively, builds
 * projections, swaps annotations and erases arguments to star projections. The recursive walkers
 * share one rule: they skip an argument whose declared type parameter is in the visited set, and
 * they skip star projections. hasSubtypeUpperBound uses isSubtypeOfWithBounds to find bounds that
 * refer back to their own parameter. A mapper also converts a KYC verification domain model into a
 * KYC level check model.
 */
@file:JvmName("TypeUtilsKt")
@file:JvmMultifileClass

package app.ui4

import com.velravik.domain.features.mandatorykyccheck.KycLevelCheckModel
import com.velravik.domain.features.mandatorykyccheck.KycLevelNextLimit
import com.velravik.domain.features.verification.models.KycVerificationTypeDomainModel
import kotlin.reflect.jvm.internal.impl.types.KotlinType as FlowType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl as TypeVariableProjection
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.SimpleType as SimpleTypeModel
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutionKt
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns as BuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations as KeyedIterable
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as TypeVariable
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor as TypeDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters as ParameterizedDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as ClassifierDescriptor

/**
 * Compares constructors only, with no subtyping: true if this type's constructor equals
 * superConstructor or any eligible argument does at any depth. For Map<K, List<Foo>> and Foo's
 * constructor it returns true through the nested argument.
 */
public fun isSubtypeOfWithBounds(
    thisTypeModel: FlowType,
    superConstructor: TypeConstructor,
    visited: Set<TypeVariable>?
): Boolean {
    if (thisTypeModel.constructor == superConstructor) return true
    val descriptor = thisTypeModel.constructor.declarationDescriptor
    val typeArguments: List<TypeVariable>? = (descriptor as? ParameterizedDescriptor)?.declaredTypeParameters
    val iterable = thisTypeModel.arguments.withIndex()
    val iterator = iterable.iterator()
    while (iterator.hasNext()) {
        val (index, argument) = iterator.next()
        val typeParam = typeArguments?.getOrNull(index)
        // A missing declared parameter (descriptor without type parameters, or an index past the
        // end) is never treated as visited.
        val isClaimedAsNonRacy = typeParam?.let { visited?.contains(it) } ?: false
        if (!isClaimedAsNonRacy && !argument.isStarProjection) {
            if (isSubtypeOfWithBounds(argument.type, superConstructor, visited)) {
                return true
            }
        }
    }
    return false
}

/**
 * Keeping the requested variance when the parameter already declares it would be redundant. So an
 * out projection on an out-declared parameter becomes INVARIANT. A null parameter always keeps the
 * requested variance.
 */
public fun createTypeProjection(
    type: FlowType,
    projectionApposite: Variance,
    typeParameter: TypeVariable?
): TypeProjectionImpl {
    val appositeVariance = typeParameter?.variance
    val projectionKind = if (appositeVariance == projectionApposite) Variance.INVARIANT else projectionApposite
    return TypeProjectionImpl(projectionKind, type)
}

/**
 * Adds the type-parameter descriptors reachable from current to destination. The LinkedHashSet
 * keeps discovery order and drops duplicates.
 */
public fun collectReachableTypeParams(
    current: FlowType,
    source: SimpleTypeModel,
    destination: LinkedHashSet<TypeDescriptor>,
    visitedVariables: Set<TypeVariable>?
) {
    when (val declarationDescriptor = current.constructor.declarationDescriptor) {
        is TypeVariable -> {
            // Reaching source itself adds nothing and continues into its upper bounds. For T :
            // Comparable<T>, the bound's argument T equals source and is skipped below, so the
            // recursion ends.
            if (current.constructor == source.constructor) {
                for (pab in declarationDescriptor.upperBounds) {
                    collectReachableTypeParams(pab, source, destination, visitedVariables)
                }
                return
            }
            destination.add(declarationDescriptor)
        }
        else -> {
            val declarationTypeParameters: List<TypeVariable>? = (current.constructor.declarationDescriptor as? ParameterizedDescriptor)?.declaredTypeParameters
            val iterable = current.arguments.withIndex()
            for (pair in iterable) {
                val (index, projection) = pair
                val typeParameter = declarationTypeParameters?.getOrNull(index)
                val visited = typeParameter?.let { visitedVariables?.contains(it) } ?: false
                // Skipping descriptors already collected and the source constructor bounds the
                // recursion on self-referencing types.
                if (!visited && !projection.isStarProjection && !destination.contains(projection.type.constructor.declarationDescriptor) && projection.type.constructor != source.constructor) {
                    collectReachableTypeParams(projection.type, source, destination, visitedVariables)
                }
            }
        }
    }
}

public fun getBuiltIns(constructor: FlowType): BuiltIns = constructor.constructor.builtIns

/**
 * Type-parameter bounds are not ClassDescriptors, so they never count as a class. Bounds
 * [CharSequence, SomeClass] return SomeClass.
 */
public fun findClassUpperBound(builtIns: TypeVariable): FlowType {
    if (builtIns.upperBounds.isEmpty()) {
    }
    var firstNonInterfaceUpperBound: FlowType? = null
    val iterator: Iterator<FlowType> = builtIns.upperBounds.iterator()
    while (iterator.hasNext()) {
        val nextUpperBound: FlowType = iterator.next()
        val isClass: Boolean = (nextUpperBound.constructor.declarationDescriptor as? ClassifierDescriptor)?.let { descriptor: ClassifierDescriptor -> descriptor.kind != ClassKind.INTERFACE && descriptor.kind != ClassKind.ANNOTATION_CLASS } ?: false
        if (isClass) {
            firstNonInterfaceUpperBound = nextUpperBound
            break
        }
    }
    // With no class or object bound, falls back to the first declared bound.
    return firstNonInterfaceUpperBound ?: builtIns.upperBounds.first()
}

/**
 * Detects a bound that refers back to the parameter, as in T : Comparable<T>. A null superType
 * accepts any such bound; otherwise the bound's constructor must equal superType.
 */
public fun hasSubtypeUpperBound(
    typeParameter: TypeVariable,
    superType: TypeConstructor?,
    visited: Set<TypeVariable>?
): Boolean {
    val bounds = typeParameter.upperBounds
    if (bounds.isEmpty()) {
        return false
    }
    for (bound in bounds) {
        if (isSubtypeOfWithBounds(bound, typeParameter.defaultType.constructor, visited) &&
            (superType == null || bound.constructor == superType)
        ) {
            return true
        }
    }
    return false
}

/**
 * Copies the fields positionally and wraps the limit's currency code and amount in a
 * KycLevelNextLimit.
 */
public fun KycVerificationTypeDomainModel.toKycLevelCheckModel(): KycLevelCheckModel = let { domainModel ->
    KycLevelCheckModel(
        domainModel.type,
        domainModel.status,
        domainModel.attempts,
        domainModel.rejectReasons,
        domainModel.optionState,
        KycLevelNextLimit(
            domainModel.limit.currencyCode,
            domainModel.limit.amount
        )
    ) }

/**
 * Returns the same instance when neither side has annotations. Otherwise the result carries
 * exactly the given annotations, so an empty iterable strips existing ones.
 */
public fun withAnnotations(simpleType: FlowType, iterable: KeyedIterable): FlowType =
    if (simpleType.annotations.isEmpty() && iterable.isEmpty()) {
        simpleType
    } else {
        simpleType.unwrap().replaceAttributes(TypeAttributesKt.replaceAnnotations(simpleType.attributes, iterable))
    }

/**
 * Replaces every type argument with a star projection while keeping attributes. A flexible type
 * has both bounds erased independently, and inheritEnhancement carries the unwrapped type's
 * enhancement over. Unwrapped kinds other than flexible or simple throw
 * NoWhenBranchMatchedException.
 */
public fun makeApproximated(from: FlowType): UnwrappedType {
    val decomposeToSimpleTypes = from.unwrap()
    val replaceTypeParametersWithStars = when (decomposeToSimpleTypes) {
        is FlexibleType -> {
            val lower = decomposeToSimpleTypes.lowerBound
            val upper = decomposeToSimpleTypes.upperBound
            // Types without parameters or without a declaration descriptor are returned unchanged,
            // since there is nothing to substitute.
            val withStarProjections = if (lower.constructor.parameters.isEmpty() || lower.constructor.declarationDescriptor == null) {
                lower
            } else {
                TypeSubstitutionKt.replace(lower, lower.constructor.parameters.map { TypeVariableProjection(it) }, lower.attributes)
            }
            val withStarProjections1 = if (upper.constructor.parameters.isEmpty() || upper.constructor.declarationDescriptor == null) {
                upper
            } else {
                TypeSubstitutionKt.replace(upper, upper.constructor.parameters.map { TypeVariableProjection(it) }, upper.attributes)
            }
            // For (MutableList<String>..List<String>?) this yields (MutableList<*>..List<*>?).
            KotlinTypeFactory.flexibleType(withStarProjections, withStarProjections1)
        }
        is SimpleTypeModel -> {
            val withStarProjections = if (decomposeToSimpleTypes.constructor.parameters.isEmpty() || decomposeToSimpleTypes.constructor.declarationDescriptor == null) {
                decomposeToSimpleTypes
            } else {
                TypeSubstitutionKt.replace(decomposeToSimpleTypes, decomposeToSimpleTypes.constructor.parameters.map { TypeVariableProjection(it) }, decomposeToSimpleTypes.attributes)
            }
            withStarProjections
        }
        else -> throw NoWhenBranchMatchedException()
    }
    return TypeWithEnhancementKt.inheritEnhancement(replaceTypeParametersWithStars, decomposeToSimpleTypes)
}
