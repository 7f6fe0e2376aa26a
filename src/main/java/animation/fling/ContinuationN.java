/*
 * Carries the state of a suspended BaseRange.awaitN call; each resumption stores the delivered
 * value and re-enters awaitN with this same object.
 */
package animation.fling;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationN extends ContinuationImpl {
    public final BaseRange owner;
    public Object result;
    public int label;
    public BaseRange machine;

    public ContinuationN(BaseRange owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR leaves the lower 31 bits as they were and only forces the top bit on.
        this.label = label | Integer.MIN_VALUE;
        return this.owner.awaitN(this);
    }
}
