/*
 * Channel flow operator that applies a suspending transform to an upstream flow by running a
 * CollectLatestCoroutine inside a coroutine scope for each collection.
 */
package app.flow3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferOverflow;

import coroutines.CoroutineLauncher;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlow;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class ChannelFlowTransform extends kotlinx.coroutines.flow.internal.ChannelFlowOperator {
   
   /**
    * The transform passed to the constructor; anything that is not a SuspendLambda fails the cast
    * with ClassCastException.
    */
   public final SuspendLambda delegate;
   
   public ChannelFlowTransform(Function3 transform, Flow flow, CoroutineContext context, int capacity, BufferOverflow overflow) {
		super(flow, context, capacity, overflow);
		this.delegate = (SuspendLambda)transform;
	}
   
	/**
	 * Rebuilds with the same transform and upstream and only the new context, capacity and
	 * overflow.
	 */
	@Override
	public final ChannelFlow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
		return new ChannelFlowTransform((Function3)this.delegate, this.flow, context, capacity, onBufferOverflow);
	}

	/**
	 * Returns the suspension marker while the scoped work is suspended and Unit once it completes.
	 */
	@Override
	public final Object flowCollect(FlowCollector collector, Continuation continuation) {
		Object result = CoroutineLauncher.coroutineScope(
				new CollectLatestCoroutine(this, collector, (Continuation)null), continuation);
		return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
	} 

	/** The flow whose values are transformed. */
	public final Flow getUpstream() {
		return this.flow;
	}
}
