/*
 * Resume point for CaseMappingCollector.emit. When resumed it stores the result, sets the sign bit
 * of label and calls emit again with null and itself, so label and result are kept here between
 * calls.
 */
package app.splash;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow6.CaseMappingCollector;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CaseMappingCollector collector;

    public CollectContinuation(CaseMappingCollector caseMappingCollector, Continuation completion) {
        super(completion);
        this.collector = caseMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
