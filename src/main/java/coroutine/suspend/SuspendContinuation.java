package coroutine.suspend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps result and label across suspensions of OfferLoader.fetchOffers, which receives this object
 * to continue.
 */
public final class SuspendContinuation extends ContinuationImpl {

    public Object result;
    public final OfferLoader owner;
    public int label;

    public SuspendContinuation(OfferLoader outerClass, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = outerClass;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj; // Store the result

        // Set the sign bit of the label
        label |= Integer.MIN_VALUE;

        // Resume the owner's suspending function
        return owner.fetchOffers(this);
    }
}
