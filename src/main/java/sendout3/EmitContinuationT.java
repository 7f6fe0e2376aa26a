/*
 * Suspended-state frame for CaseMappingCollector.emit. When resumed, it records the result and
 * sets the sign bit of label while keeping the other bits. It then re-enters emit with null and
 * this frame.
 */
package sendout3;

import app.flow6.CaseMappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationT extends ContinuationImpl {
    public Object result;
    public int label;
    public final CaseMappingCollector owner;

    public EmitContinuationT(CaseMappingCollector cropInputStream, Continuation p1) {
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
