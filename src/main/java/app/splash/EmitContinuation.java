/*
 * Follows the same resume pattern: invokeSuspend keeps the resumed result, sets the sign bit of
 * label and re-enters CaseMappingCollector.emit with a null value and this object as its
 * continuation.
 */
package app.splash;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow6.CaseMappingCollector;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CaseMappingCollector collector;

    public EmitContinuation(CaseMappingCollector caseMappingCollector, Continuation completion) {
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
