/*
 * Holds the suspended state of ResourceHolder.awaitActivity, so that a resumed coroutine re-enters
 * that function with this object.
 */
package app.flow2;

import android.app.Activity;

public final class ActivityFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ResourceHolder holder;
    public Activity activity;
    public Object result;
    public int label;
    public final ResourceHolder owner;

    public ActivityFlowContinuation(ResourceHolder resourceHolder, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = resourceHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks the re-entry as a resumption, following the Kotlin
        // suspend-function convention, while the lower bits keep the earlier label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitActivity(null, false, false, this);
    }
}
