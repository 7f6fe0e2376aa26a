/*
 * Decides whether two reflection descriptors count as equivalent by dispatching on their kinds.
 * areEquivalentTypes handles classes, type parameters, letter-named descriptor types and a
 * fallback to equals. Type parameters go through areEquivalentSubstitutions, and both paths
 * compare containers through areEquivalentAfterUnwrap, which recurses back into areEquivalentTypes
 * with type arguments ignored. The companion exposes a shared instance and findOuterClassifier,
 * which is consulted when top-level type aliases are allowed.
 */
package descriptors

import app.core.DispatchHolder
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import Vm.C_2
import Vm.O_2
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import Vm.w_2
import Ym.B_2
import kotlin.collections.firstOrNull

class EquivalenceChecker : Kn.d_2 {
    /**
     * Type constructors are equivalent only when equals holds.
     */
    override fun a(first: TypeConstructor, second: TypeConstructor): Boolean = first == second

    fun areEquivalentTypes(
            first: kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor, second: kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor,
            allowToplevelTypeAliases: Boolean,
            ignoreTypeArguments: Boolean): Boolean {
        return when {
            // Class descriptors are compared solely by their y() results, ignoring both flags.
            first is kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor && second is kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor -> first.y() == second.y()
            first is TypeParameterDescriptor && second is TypeParameterDescriptor -> {
                // Type parameters pass a comparator that always returns false, so a
                // callable-member container makes them unequal.
                areEquivalentSubstitutions(first, second, allowToplevelTypeAliases,
                        { _, _ -> false })
            }
            first is Vm.b_2 && second is Vm.b_2 -> {
                when {
                    first == second -> true
                    first.name != second.name -> false
                    // When ignoreTypeArguments is set, two w_2 values with different P() results
                    // are rejected before their containers are examined.
                    ignoreTypeArguments && first is w_2 && second is w_2 && first.P() != second.P() -> false
                    first.k_4() == second.k_4() &&
                            (!allowToplevelTypeAliases || findOuterClassifier(first) != findOuterClassifier(second)) -> false
                    vn.e_2.o(first) || vn.e_2.o(second) -> false
                    !areEquivalentAfterUnwrap(first, second, { _, _ -> false }, allowToplevelTypeAliases) ->
                        false
                    else -> {
                        // Only pairs that pass every earlier check reach the analyzer, which is
                        // built from a DispatchHolder around both descriptors and the alias flag.
                        val eta = DispatchHolder(6, first, second, allowToplevelTypeAliases)
                        val dAnalyzer = vn.m_2(eta)
                        // Equivalence needs c() == 1 in both directions, first against second and
                        // then second against first, so a one-way match is rejected.
                        dAnalyzer.m(first, second, null, true).c() == 1 &&
                                dAnalyzer.m(second, first, null, true).c() == 1
                    }
                }
            }
            // Both values are cast to B_2, so a C_2 that is not also a B_2 throws
            // ClassCastException here.
            first is C_2 && second is C_2 -> (first as B_2).f == (second as B_2).f
            else -> first == second
        }
    }

    fun areEquivalentSubstitutions(
            first: TypeParameterDescriptor, second: TypeParameterDescriptor,
            allowToplevelTypeAliases: Boolean,
            equivalentTypes: (kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor, kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor) -> Boolean): Boolean {
        // Identity succeeds at once; otherwise the container comparison runs before the index
        // check, and both must pass.
        when {
            first == second -> return true
            first.k_4() == second.k_4() -> return false
            !areEquivalentAfterUnwrap(first, second, equivalentTypes, allowToplevelTypeAliases) -> return false
            first.index != second.index -> return false
            else -> return true
        }
    }

    fun areEquivalentAfterUnwrap(
            first: kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor, second: kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor,
            equivalentTypes: (kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor, kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor) -> Boolean,
            allowToplevelTypeAliases: Boolean): Boolean {
        val firstContainer = first.k_4()
        val secondContainer = second.k_4()
        return when {
            // A kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor on either side is left to equivalentTypes. The lambdas passed from this
            // class always return false. Other pairs recurse into areEquivalentTypes with type
            // arguments ignored.
            firstContainer is kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor ||
                    secondContainer is kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor -> equivalentTypes(firstContainer, secondContainer)
            else -> areEquivalentTypes(firstContainer, secondContainer, allowToplevelTypeAliases, true)
        }
    }

    companion object {
        /**
         * The class holds no state, so one shared object can serve every caller.
         */
        @JvmField
        val instance: EquivalenceChecker = EquivalenceChecker()

        @JvmStatic
        fun findOuterClassifier(type: Vm.b_2): O_2? {
            // A CallableMemberDescriptor whose o() is 2 recurses into the single element of l(),
            // giving null when l() is empty or has more than one element; anything else returns
            // e().
            return when (type) {
                is kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor -> if (type.o() == 2) {
                    findOuterClassifier(type.l().singleOrNull() ?: return null)
                } else {
                    type.e()
                }
                else -> type.e()
            }
        }

    }
}
