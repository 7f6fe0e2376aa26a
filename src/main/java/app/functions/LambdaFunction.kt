/*
 * Packs many unrelated zero-argument actions into one class. The constructor stores a case number
 * and two captured values, and each `invoke` call switches on that number, casts the captured
 * values to the types that case expects and runs the matching body. The cases cover reflection
 * metadata lookups and descriptor building, picking a view-model factory for several fragments,
 * building a file path, walking a hash set and creating a serial descriptor. All three fields are
 * read-only, so an instance runs the same body on every call, and cases that only act on objects
 * return Unit.
 */
package app.functions

import kotlin.math.roundToInt
import addgiftcard.agreement.GiftCardAgreementFragment
import android.content.Context
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.canceltrade.ui.CancelTradeFragment
import app.events2.Events2Fragment
import app.giftcard.delete.DeleteGiftCardFragment
import app.viewmodel.events.EventsFragment
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

/**
 * A no-argument function whose body is picked by [caseId] and which works on [receiver] and [argument].
 */
class LambdaFunction(
    @JvmField val caseId: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Builds an instance that runs case 14, with owner as the receiver and item as the argument.
     */
    constructor(owner: Q2.q_2, item: Q2.n_2, flag: Boolean) : this(14, owner, item)

    /**
     * Any case number other than 0 to 28 reaches the final else branch. In every branch a receiver
     * or argument of the wrong type fails with a ClassCastException rather than a null result.
     */
    override fun invoke(): Any? = when (caseId) {
        0 -> {
            val state = receiver as A0.u_2
            val scope = state.n
            val anchors = state.d()
            val target = argument
            val offset = anchors.c(target)
            // A NaN offset means no anchor was found for the target, so owner.j, owner.k and h are
            // left alone. state.g(target) still runs in both outcomes.
            if (!offset.isNaN()) {
                val owner = scope.a
                owner.j.j(offset)
                owner.k.j(0.0f)
                state.h(null)
            }
            state.g(target)
            Unit
        }

        1 -> {
            val fileName = "firebase_session_settings" + ".preferences_pb"
            // Resolves against the application context's files directory, so the path does not
            // depend on which Context the receiver was.
            val filesDir = (receiver as Context).applicationContext.filesDir
            File(filesDir, "datastore/" + fileName)
        }

        2 -> {
            val set: b0.U_2 = receiver as b0.J_2
            val elements = set.b
            val metadata = set.a
            // The last metadata entry is not visited. With fewer than two entries, lastIndex is
            // negative and no element is passed to z.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var group = 0
                // Walks the metadata groups and visits every occupied slot.
                while (true) {
                    var slots = metadata[group]
                    // The group is skipped whole when this test equals the mask. Otherwise each of
                    // its bytes is checked one by one below.
                    if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                        // Gives 8 for every group before lastIndex and 7 for the group at
                        // lastIndex. For example, if lastIndex is 2, then (0 - 2).inv() is 1 and
                        // shifts to 0, giving 8, while (2 - 2).inv() is -1 and shifts to 1, giving
                        // 7.
                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                        for (slot in 0 until count) {
                            // Only slots whose low byte is below 128 hold an element. Group 1 slot
                            // 3 maps to elements[11].
                            if ((slots and 0xffL) < 128L) {
                                val element = elements[(group shl 3) + slot]
                                (argument as D0.C_2 as D0.v_2).z(element)
                            }
                            slots = slots shr 8
                        }
                        // A short count only happens at lastIndex, so this ends the walk there.
                        // The group == lastIndex check covers the case where that group was
                        // skipped.
                        if (count != 8) {
                            break
                        }
                    }
                    if (group == lastIndex) {
                        break
                    }
                    group++
                }
            }
            Unit
        }

        3 -> {
            val components = (receiver as Fn.C_2).a
            (components.a as kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents).e.f(argument as app.metadata.proto.Q_2, components.b as kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver)
        }

        4 -> {
            val deserialized = receiver as kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
            val loader = (deserialized.l.a as kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents).e
            val proto = argument as nn.t_2
            (loader.v(deserialized.w, proto) as Iterable<*>).toList()
        }

        5 -> {
            val type = ((argument as Jn.F_2).c as () -> Any?).invoke() as Mn.c_2
            type as kotlin.reflect.jvm.internal.impl.types.KotlinType
        }

        6 -> {
            // Reading the lazy value may compute it on first use. A null list is treated as empty,
            // so the result is then an empty list.
            val supertypes = ((receiver as Kn.j_2).e as Lazy<*>).value as List<*>?
            (supertypes ?: emptyList<Any?>()).map { (it as Jn.i0_2).x(argument as kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner) }
        }

        7 -> {
            // Forces the lazy owner. If it does not provide a default factory, the fragment's own
            // factory is used. Cases 8 to 11 follow the same rule for other fragments.
            val owner = (argument as Lazy<*>).value
            (owner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory
                ?:
                (receiver as CancelTradeFragment).defaultViewModelProviderFactory
        }

        8 -> {
            val owner = (argument as Lazy<*>).value
            (owner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory
                ?:
                (receiver as DeleteGiftCardFragment).defaultViewModelProviderFactory
        }
        9 -> {
            val owner = (argument as Lazy<*>).value
            (owner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory
                ?:
                (receiver as EventsFragment).defaultViewModelProviderFactory
        }
        10 -> {
            val owner = (argument as Lazy<*>).value
            (owner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory
                ?:
                (receiver as GiftCardAgreementFragment).defaultViewModelProviderFactory
        }
        11 -> {
            val owner = (argument as Lazy<*>).value
            (owner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory
                ?:
                (receiver as Events2Fragment).defaultViewModelProviderFactory
        }

        12 -> {
            val function = receiver as Pm.G_2
            val memberScope = function.f
            val name = argument as String

            val functions: Iterable<*> = when {
                // "<init>" selects the constructors from c(). Any other name is looked up as an
                // identifier through d().
                name == "<init>" -> (memberScope.c() as Iterable<*>).toList()
                else -> memberScope.d(kotlin.reflect.jvm.internal.impl.name.Name.identifier(name))
            }
            val signature = function.g

            // A candidate matches only if its computed signature equals function.g exactly.
            val matching = functions.filter { Pm.z0_2.c(it as kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor).c() == signature }
            // Zero matches and two or more matches both throw. The message lists every candidate,
            // or says " no members found" when there were none.
            if (matching.size != 1) {
                val listing = functions.joinToString("\n", transform = Pm.b_2.t as (Any?) -> CharSequence)
                throw Pm.s0_2("Function '$name' (JVM signature: $signature) not resolved in $memberScope:${if (listing.isEmpty()) " no members found" else "\n" + listing}")
            }
            matching.single() as kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
        }

        13 -> {
            val type = receiver as Pm.p0_2
            val arguments = type.a.j()
            if (arguments.isEmpty()) {
                emptyList<Any?>()
            } else {
                // PUBLICATION mode lets concurrent callers compute the value, but all of them see
                // the first value stored. It is built only if some argument needs it.
                val javaType = lazy(LazyThreadSafetyMode.PUBLICATION, Pm.o0_2(type, 0) as () -> Any?)

                arguments.mapIndexed { index, element ->
                    val projection = element as kotlin.reflect.jvm.internal.impl.types.TypeProjection
                    when {
                        // Star projections carry no type, so they map straight to STAR.
                        projection.c() -> KTypeProjection.STAR
                        else -> {
                            val argumentType = Pm.p0_2(
                                projection.b(),
                                if (argument == null) null else Pm.n0_2(type, index, javaType)
                            )
                            // Codes 0, 1 and 2 map to invariant, IN and OUT. Any other code
                            // throws.
                            when (z.z_2.n(projection.a())) {
                                0 -> KTypeProjection.invariant(argumentType)
                                1 -> KTypeProjection(KVariance.IN, argumentType)
                                2 -> KTypeProjection(KVariance.OUT, argumentType)
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                }
            }
        }

        14 -> {
            (receiver as Q2.q_2).d(argument as Q2.n_2)
            Unit
        }
        15 -> {
            // Produces "@" followed by the class's canonical name and the map entries in
            // parentheses, separated by ", ". A class without a canonical name yields
            // "@null(...)".
            val builder = StringBuilder()
            builder.append('@')
            builder.append((receiver as Class<*>).canonicalName)
            (argument as Map<*, *>).entries.joinTo(builder, ", ", "(", ")", transform = Qm.c_2.l as (Any?) -> CharSequence)
            builder.toString()
        }
        16 -> {
            (receiver as T0.c_2).q.invoke(argument as T0.d_2)
            Unit
        }

        17 -> {
            val customizer = receiver as Um.g_2
            val module = customizer.a
            // The container is computed from the module by the customizer's b function on every
            // call.
            val container = customizer.b.invoke(module) as kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
            val supertypes = listOf(module.e.e())
            val storageManager = argument as In.m_2
            // The class gets the module's e.e() as its only supertype.
            val classDescriptor = Ym.k_2(container, Um.g_2.g, 4, 2, supertypes, storageManager)
            // The descriptor is initialized with an empty set and null before it is returned.
            classDescriptor.j(Um.a_2(storageManager, classDescriptor), emptySet<Any?>(), null)
            classDescriptor
        }

        18 -> {
            val builtIns: kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns = receiver as Um.i_2
            Um.o_2(builtIns.k(), argument as In.m_2, Pm.K_2(24, builtIns))
        }
        19 -> {
            val customizer = receiver as Um.o_2
            val module = customizer.g().a
            val classId = Um.g_2.h
            val ownerModule = customizer.g().a
            Vm.v_2.f(module, classId, B3.o_2(argument as In.m_2, ownerModule)).q()
        }

        20 -> {
            val receiverValue = receiver as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
            val context = receiverValue.j
            val components = context.c as gn.a_2
            // Every field listed is passed on unchanged to a new components object, so the child
            // context shares these values with the receiver's context.
            val copiedComponents = gn.a_2(
                components.a, components.b, components.c, components.d, components.e, components.f, components.h,
                components.i, components.j, components.k, components.l, components.m, components.n, components.o,
                components.p, components.q, components.r, components.s, components.t, components.u, components.v,
                components.w
            )
            // The child context reuses the parent's d and its lazy e, so a value already computed
            // through e is shared.
            val childContext = Ag.D_2(copiedComponents, context.d as gn.e_2, context.e as Lazy<*>)
            val containingDeclaration = receiverValue.k_4()
            val javaClass = argument as kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
            kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor(childContext, containingDeclaration, receiverValue.h, javaClass)
        }

        21 -> {
            val receiverValue = receiver as Ym.M_2
            val storageManager = receiverValue.E
            val constructor = argument as Ym.i_2
            val annotations = (constructor as Dn.a_2).annotations
            val constructorImpl = argument as Ym.t_2
            val kind = constructorImpl.o()
            val typeAlias = receiverValue.F
            val source = typeAlias.e()
            // The copy is created before the substitutor check. If no substitutor can be made, it
            // is dropped.
            val copy: Ym.t_2 = Ym.M_2(storageManager, receiverValue.F, constructor, receiverValue, annotations, kind, source)

            // No substitutor exists when typeAlias.l1() is null, and the case then returns null.
            val substitutor = if (typeAlias.l1() == null) null else kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor.d(typeAlias.p)
            if (substitutor == null) {
                null
            } else {
                // A missing dispatch receiver stays null. Each context receiver is substituted one
                // by one.
                val dispatchReceiver = constructorImpl.k?.c(substitutor)
                val contextReceivers = (constructorImpl.v0() as Iterable<*>).map { (it as Ym.u_2).c(substitutor) }
                // Fills in the copy using the alias's type parameters and the receiver's c0() and
                // h values.
                copy.q1(null, dispatchReceiver, contextReceivers, typeAlias.t(), receiverValue.c0(), receiverValue.h, 1, typeAlias.f)
                copy
            }
        }

        22 -> {
            (receiver as Xn.n_2).t(argument)
            Unit
        }

        // The result is whatever q() returns for the element found through the argument's a.
        23 -> ((receiver as Ag.D_2).c as gn.a_2).o.e.i((argument as en.b_2).a).q()

        24 -> {
            val layout = argument as f0.v0_2
            o1.o_2.f(layout).r
            layout.r.g()
            // The result is one third of this size, rounded to the nearest integer. A size of 100
            // gives 33, and 200 gives 67.
            val size = layout.s.g()
            (0.33333334f * size).roundToInt()
        }
        25 -> {
            val annotations = (argument as Vm.f_2).annotations
            val context = receiver as Ag.D_2
            val components = context.c as gn.a_2
            // Forces the context's lazy qualifiers, which may be null, before passing them on with
            // the annotations taken from the argument.
            val qualifiers = (context.f as Lazy<*>).value as dn.y_2?
            components.q.b(qualifiers, annotations)
        }
        26 -> {
            val context = receiver as Ag.D_2
            val components = context.c as gn.a_2
            // Same path as case 25, except that the argument itself is the annotations.
            val qualifiers = (context.f as Lazy<*>).value as dn.y_2?
            components.q.b(qualifiers, argument as kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations)
        }
        27 -> {
            hn.p_2((receiver as gn.d_2).a, argument as bn.z_2)
        }
        28 -> {
            ((receiver as Ag.D_2).c as gn.a_2).b
            (argument as hn.u_2).o
            // Always returns null.
            null
        }
        else -> {
            // Builds a descriptor named by the receiver string, with no type parameters,
            // configured through a builder created from the argument.
            val kind = lo.c_2.c
            val typeParameters = emptyArray<kotlinx.serialization.descriptors.SerialDescriptor>()
            val builder = jo.e_2(argument as jo.f_2, 1)
            app.ui4.E7_2.d(receiver as String, kind, typeParameters, builder)
        }
    }
}
