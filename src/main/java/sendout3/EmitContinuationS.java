/*
 * Resume frame for a CaseMappingCollector.emit call. invokeSuspend stores the result and ORs
 * Integer.MIN_VALUE into label. It then passes this frame back into emit along with a null value.
 */
package sendout3;

import app.flow6.CaseMappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationS extends ContinuationImpl {
    public Object result;
    public int label;
    public final CaseMappingCollector owner;

    public EmitContinuationS(CaseMappingCollector cropInputStream, Continuation p1) {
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
