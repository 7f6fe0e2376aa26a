/*
 * Resumes a suspended HomeDashboardCollector.handleHomeEvent. It stores the resumed value in
 * result, sets the sign bit of label as a resume flag, and calls handleHomeEvent again with a null
 * event and itself.
 */
package app.features.crypto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation extends ContinuationImpl {
    public final HomeDashboardCollector collector;
    public Object result;
    public int label;
    public HomeDashboardCollector savedCollector;
    public HomeEvent savedEvent;

    public DispatchContinuation(HomeDashboardCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.collector.handleHomeEvent(null, this);
    }
}
