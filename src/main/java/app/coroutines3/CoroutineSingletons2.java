package app.coroutines3;

/**
 * Carries no fields; construction always passes 0 to IntrinsicsKt.
 */
public class CoroutineSingletons2 extends IntrinsicsKt {
    public CoroutineSingletons2() {
        super(0);
    }

    public static void checkSuspended() {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
