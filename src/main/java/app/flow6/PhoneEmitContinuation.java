/*
 * Keeps the suspension state for CaseMappingCollector.emit. When resumed, it stores the result,
 * sets the sign bit of label and calls emit again with null and itself. emit can therefore
 * continue from the saved label instead of starting over.
 */
package app.flow6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PhoneEmitContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final CaseMappingCollector owner;

    public PhoneEmitContinuation(CaseMappingCollector caseMappingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = caseMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return owner.emit(null, this);
    }
}
