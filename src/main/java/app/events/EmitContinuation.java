/*
 * Holds the resume state of MappingFlowCollector.emit. invokeSuspend saves the resume value, sets
 * the sign bit of label, and calls emit again with this continuation so emit can pick up from
 * label.
 */
package app.events;

import app.flow.mapping.MappingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final MappingFlowCollector collector;

	public EmitContinuation(MappingFlowCollector collector, Continuation continuation) {
		super(continuation);
		this.collector = collector;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.collector.emit((Object) null, this);
	}
}
