/*
 * Defers a composable call that takes a duration and some content until the function is invoked
 * with a Composer. The kind set by the chosen constructor decides whether a0_2.c or l.b receives
 * that call.
 */
package app.functions

import A0.a0_2
import B0.l
import D0.d_2
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

// kind 0 holds a Function2 for a0_2.c, any other kind a Function0 for l.b.
class TimedLambda private constructor(
    val kind: Int,
    val duration: Long,
    val content: Any?,
    val changed: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * A duration first, then a Function2, marks kind 0; the reversed order with a Function0 below
     * marks kind 1, so argument order alone selects the callee.
     */
    constructor(duration: Long, content: Function2<*, *, *>?, changed: Int) :
        this(0, duration, content, changed)

    constructor(content: Function0<*>?, duration: Long, changed: Int) :
        this(1, duration, content, changed)

    override operator fun invoke(arg1: Any?, arg2: Any?) {
        val composer = arg1 as Composer?
        when (kind) {
            // changed gets its lowest bit set before d_2.S (2 becomes 3), and the second invoke
            // argument is ignored.
            0 -> a0_2.c(duration, content as Function2<*, *, *>?, composer, D0.d_2.S(changed or 1))
            else -> l.b(content as Function0<*>?, duration, composer, D0.d_2.S(changed or 1))
        }
    }
}
