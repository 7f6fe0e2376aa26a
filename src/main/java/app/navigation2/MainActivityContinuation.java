/*
 * Holds the resume state for one MainActivity.runSuspending call. invokeSuspend stores the resumed
 * value in result, flags label, and then re-enters runSuspending with this same object. That lets
 * runSuspending continue from its saved label and fields.
 */
package app.navigation2;

import com.velravik.wallet.MainActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MainActivityContinuation extends ContinuationImpl {
    public MainActivity spilledActivity;
    public int firstInt;
    public int secondInt;
    public Object result;
    public int label;
    public final MainActivity activity;

    public MainActivityContinuation(MainActivity activity, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return MainActivity.runSuspending(this.activity, this);
    }
}
