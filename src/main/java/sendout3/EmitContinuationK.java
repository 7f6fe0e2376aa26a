/*
 * Holds a suspended MessageMappingCollector.emit call. On resume it saves the result, sets the
 * sign bit of label, and calls emit again with a null value and this frame.
 */
package sendout3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationK extends ContinuationImpl {
    public Object result;
    public int label;
    public final MessageMappingCollector owner;

    public EmitContinuationK(MessageMappingCollector cropInputStream, Continuation p1) {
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
