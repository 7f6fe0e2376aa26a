/*
 * Exposes the marker that a suspending call returns when it pauses instead of producing a value.
 */
package app.util2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class CoroutineUtils {
    public static final CoroutineSingletons suspended;

    static {
        DefaultValue defaultValue = DefaultValues.value;
        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
