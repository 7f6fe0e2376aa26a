/*
 * Suspension frame for a FlowDispatcher emit. Its fields keep the collector, the token response
 * and the resume label between suspensions. On resume it stores the result, flags the label and
 * calls emit again with itself.
 */
package app.onboarding;

import app.collect.FlowDispatcher;

import com.velravik.data.features.onboarding.model.response.TokenResponseEntity;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenEmitContinuation extends ContinuationImpl {
    public FlowCollector emitter;
    public final FlowDispatcher flow;
    public int label;
    public Object result;
    public TokenResponseEntity tokenResponse;

    public TokenEmitContinuation(FlowDispatcher flowDispatcher, Continuation continuation) {
        super(continuation);
        this.flow = flowDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention: it tells emit it is being
        // resumed, so it reuses this frame instead of starting a new one.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
