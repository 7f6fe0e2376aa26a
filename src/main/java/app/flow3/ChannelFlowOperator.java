/*
 * Channel-backed flow operator that forwards its upstream flow straight to the collector, keeping
 * the upstream when rebuilt with new context, capacity or overflow settings.
 */
package app.flow3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.internal.ChannelFlow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ChannelFlowOperator extends kotlinx.coroutines.flow.internal.ChannelFlowOperator{
   
   
   // Bits of defaults mark the arguments that take their default values.
   public ChannelFlowOperator(Flow flow, CoroutineContext context, int capacity, BufferOverflow overflow, int defaults) {
		// Bit 2 selects EmptyCoroutineContext, bit 4 selects capacity -3, and bit 8 selects
		// SUSPEND; for example, defaults 6 keeps the given overflow but uses the empty context and
		// capacity -3.
		this((defaults & 4) != 0 ? -3 : capacity, 
		(defaults & 8) != 0 ? BufferOverflow.SUSPEND : overflow, flow, 
		(defaults & 2) != 0 ? (CoroutineContext) EmptyCoroutineContext.INSTANCE : context);
	}
   
   /**
    * Builds a copy around the same upstream flow, used when buffer or context settings are fused
    * onto this operator.
    */
   @Override
   public final ChannelFlow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
		return new ChannelFlowOperator(capacity, onBufferOverflow, flow, context);
		}

			/**
			 * Returns the upstream unchanged, so no channel operator remains to unwrap.
			 */
			@Override
			public final Flow dropChannelOperators() {
				return flow;
			}

	 /**
	  * Collects the upstream directly into the collector and returns the suspension marker while
	  * it suspends, Unit once collection finishes.
	  */
	 @Override
	 public final Object flowCollect(FlowCollector collector, Continuation continuation) {
		Object result = this.flow.collect(collector, (Continuation)continuation);
		return result == CoroutineSingletons.COROUTINE_SUSPENDED? result : (Unit) Unit.INSTANCE;
	}
	    /**
	     * Takes the same four values as the superclass constructor in a different order and
	     * reorders them for it.
	     */
	    public ChannelFlowOperator(int capacity, BufferOverflow onBufferOverflow, Flow flow, CoroutineContext context) {
		super(flow, context, capacity, onBufferOverflow);
	}
   
}
