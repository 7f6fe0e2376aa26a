/*
 * Wraps 27 fixed call sequences, one per kind, as a single-argument function, and every sequence
 * uses the captured name. Kind 0 and kinds 23 and above cast the argument to
 * SemanticsPropertyReceiver and hand it to r_2 or t_2 helpers. Kinds 2 through 22 cast it to q_2
 * and call its a and b members, sometimes several times, with j_2 values. Kind 1 is a predicate
 * and the only branch that returns something other than Unit.
 */
package app.functions

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import app.metadata.j_2
import app.metadata.q_2
import kotlin.jvm.internal.Lambda
import v1.r_2
import v1.t_2

/**
 * name is shared by every branch, and kind is read on each call, so one instance always takes the
 * same branch; any kind outside 0 to 25, negative ones included, runs the else branch.
 */
class ConfigLambda(
    val name: String?,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Each cast throws ClassCastException when arg has another type; kinds 0 and 2 through 22 cast
     * to non-null types, so a null arg throws there, while kind 1 and kinds 23 and above use
     * nullable casts and pass null on.
     */
    override operator fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                arg as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                arg.i(r_2.E, name)
            }
            // The only early return: true when arg equals name, so a null arg matches a null name
            // (name = null, arg = null gives true); a non-String arg fails the cast instead of
            // yielding false.
            1 -> return (arg as String?) == name
            2 -> {
                arg as q_2
                arg.a(name, j_2.b, j_2.b)
            }
            3 -> {
                arg as q_2
                arg.a(name, j_2.b)
            }
            4 -> {
                arg as q_2
                arg.a(name, j_2.b)
                arg.a(name, j_2.b)
            }
            5 -> {
                arg as q_2
                arg.a(name, j_2.b)
                arg.b(name, j_2.b)
            }
            6 -> {
                arg as q_2
                arg.a(name, j_2.b)
                arg.a(name, j_2.b)
                arg.b(name, j_2.b)
            }
            7 -> {
                arg as q_2
                arg.b(name, j_2.b)
            }
            8 -> {
                arg as q_2
                arg.a(name, j_2.b, j_2.b)
                // Kinds 8, 15, 21 and 22 finish by setting c to a Pair whose second half is null,
                // always after their a calls.
                arg.c = JvmPrimitiveType.BOOLEAN.c() to null
            }
            9 -> {
                arg as q_2
                // Kinds 9 and 10 make the identical call, as do kinds 13 and 14 below; they differ
                // only in kind.
                arg.b(name, j_2.b, j_2.b)
            }
            10 -> {
                arg as q_2
                arg.b(name, j_2.b, j_2.b)
            }
            11 -> {
                arg as q_2
                arg.a(name, j_2.b, j_2.b)
            }
            12 -> {
                arg as q_2
                arg.a(name, j_2.b, j_2.b, j_2.b)
            }
            13 -> {
                arg as q_2
                arg.a(name, j_2.b)
                arg.a(name, j_2.b)
                // Among the q_2 branches, only 13, 14 and 20 pass j_2.a, and only 17, 18 and 19
                // pass j_2.c.
                arg.b(name, j_2.a)
            }
            14 -> {
                arg as q_2
                arg.a(name, j_2.b)
                arg.a(name, j_2.b)
                arg.b(name, j_2.a)
            }
            15 -> {
                arg as q_2
                arg.a(name, j_2.b)
                arg.a(name, j_2.b)
                arg.a(name, j_2.b)
                arg.c = JvmPrimitiveType.BOOLEAN.c() to null
            }
            16 -> {
                arg as q_2
                arg.a(name, j_2.b, j_2.b, j_2.b, j_2.b)
            }
            17 -> {
                arg as q_2
                arg.b(name, j_2.b, j_2.c)
            }
            18 -> {
                arg as q_2
                arg.b(name, j_2.c)
            }
            19 -> {
                arg as q_2
                arg.a(name, j_2.b, j_2.c)
            }
            20 -> {
                arg as q_2
                arg.b(name, j_2.a)
            }
            21 -> {
                arg as q_2
                arg.a(name, j_2.b)
                arg.c = JvmPrimitiveType.BOOLEAN.c() to null
            }
            22 -> {
                arg as q_2
                arg.a(name, j_2.b)
                arg.a(name, j_2.b)
                arg.c = JvmPrimitiveType.BOOLEAN.c() to null
            }
            23 -> t_2.d(arg as androidx.compose.ui.semantics.SemanticsPropertyReceiver?, name)
            24 -> {
                arg as androidx.compose.ui.semantics.SemanticsPropertyReceiver?
                r_2.e.a(arg, name)
            }
            25 -> {
                arg as androidx.compose.ui.semantics.SemanticsPropertyReceiver?
                t_2.d(arg, name)
                // Kind 25 makes kind 23's t_2.d call and then t_2.e with a fixed 5.
                t_2.e(arg, 5)
            }
            else -> {
                arg as androidx.compose.ui.semantics.SemanticsPropertyReceiver?
                r_2.e.a(arg, name)
                // The else branch repeats kind 24's r_2.e call, then passes 0.0f to r_2.o.
                r_2.o.a(arg, 0.0f)
            }
        }
        // Every branch except kind 1 reaches here, so the function yields Unit for all of them.
        return Unit
    }
}
