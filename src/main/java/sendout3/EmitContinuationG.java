/*
 * Resume frame for a suspended FlowDispatcher.emit call. invokeSuspend saves the resumed result
 * and sets the sign bit of label. It then calls emit again with a null value and this frame.
 */
package sendout3;

import app.collect.FlowDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationG extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowDispatcher owner;

    public EmitContinuationG(FlowDispatcher cropInputStream, Continuation p1) {
        super(p1);
        this.owner = cropInputStream;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit((Object)null, this);
    }
}
