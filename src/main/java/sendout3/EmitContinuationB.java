/*
 * Holds the suspended state of a CaseMappingCollector.emit call. When resumed, it saves the result
 * and ORs Integer.MIN_VALUE into label, leaving the lower bits unchanged. It then re-enters emit
 * with null and this frame.
 */
package sendout3;

import app.flow6.CaseMappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final CaseMappingCollector owner;

    public EmitContinuationB(CaseMappingCollector cropInputStream, Continuation p1) {
        super(p1);
        this.owner = cropInputStream;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
