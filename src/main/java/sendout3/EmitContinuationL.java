/*
 * Suspended-state frame for FlowDispatcher.emit. When resumed, it keeps the result and ORs
 * Integer.MIN_VALUE into label. It then re-enters emit with null and this same frame object.
 */
package sendout3;

import app.collect.FlowDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationL extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowDispatcher owner;

    public EmitContinuationL(FlowDispatcher cropInputStream, Continuation p1) {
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
