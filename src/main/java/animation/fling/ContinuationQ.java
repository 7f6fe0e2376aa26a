/*
 * Carries the state of a suspended BaseRange.awaitQ call; each resumption stores the delivered
 * value, sets label's top bit, and re-enters awaitQ with a fixed 0L first argument.
 */
package animation.fling;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationQ extends ContinuationImpl {
    public final BaseRange owner;

    public Object result;
    public int label;

    public ContinuationQ(BaseRange owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = label | Integer.MIN_VALUE;
        return this.owner.awaitQ(0L, this);
    }
}
