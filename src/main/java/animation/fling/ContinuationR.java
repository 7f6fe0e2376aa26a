/*
 * Carries the state of a suspended BaseRange.awaitR call; each resumption stores the delivered
 * value, sets label's top bit, and re-enters awaitR with 0.0f, not with the value field.
 */
package animation.fling;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationR extends ContinuationImpl {
    public final BaseRange owner;
    public float value;
    public Object result;
    public int label;
    public BaseRange machine;

    public ContinuationR(BaseRange owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = label | Integer.MIN_VALUE;
        return this.owner.awaitR(0.0f, this);
    }
}
