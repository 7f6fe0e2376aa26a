/*
 * Continuation record for HomeDashboardCollector.handleNotificationEvent: each resume stores the
 * result and calls that method again with this object.
 */
package app.features.crypto;

public final class SuspendingWork extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public HomeDashboardCollector stateMachine;
    public NotificationsState currentStep;
    /**
     * The last value passed to invokeSuspend.
     */
    public Object pendingResult;
    /**
     * Integer.MIN_VALUE is OR-ed in on each resume, so the value is negative afterwards while the
     * lower bits keep their state.
     */
    public int suspendFlags;
    public final HomeDashboardCollector owner;

    public SuspendingWork(HomeDashboardCollector owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    // Stores the resumed result, flags the continuation as resumed and re-enters the suspending call.
    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingResult = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return owner.handleNotificationEvent(null, this);
    }

}
