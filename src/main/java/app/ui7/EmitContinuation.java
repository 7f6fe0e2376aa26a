/*
 * Continuation state for a suspended emit on CaseMappingCollector: when resumed, it stores the
 * result, marks label and calls emit again with itself.
 */
package app.ui7;

import app.flow6.CaseMappingCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CaseMappingCollector flow;
    public Object result;
    public int label;

    public EmitContinuation(CaseMappingCollector caseMappingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = caseMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Or-ing Integer.MIN_VALUE sets only the sign bit, so the lower bits of label are left
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
