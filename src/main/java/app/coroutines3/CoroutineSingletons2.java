/*
 * Kotlin Lambda of arity zero, as passed to the Lambda superclass.
 */
package app.coroutines3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public class CoroutineSingletons2 extends kotlin.jvm.internal.Lambda {
    public CoroutineSingletons2() {
        super(0);
    }

    public static void checkSuspended() {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
