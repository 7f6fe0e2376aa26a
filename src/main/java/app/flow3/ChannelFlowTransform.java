package app.flow3;

import kotlin.coroutines.Continuation;
import app.coroutines.jvm.SuspendBlock;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferOverflow;

import coroutines.CoroutineLauncher;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class ChannelFlowTransform extends UpstreamChannelFlow {
   
   public final SuspendBlock delegate;
   
   /**
    * The transform must also be a SuspendBlock, because it is stored by casting.
    */
   public ChannelFlowTransform(Function3 transform, Flow flow, CoroutineContext context, int capacity, BufferOverflow overflow) {
		super(capacity, overflow, flow, context);
		this.delegate = (SuspendBlock)transform;
	}
   
	@Override
	public final ChannelFlow fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
		// Fusion keeps the same transform and upstream and replaces only the context, capacity and
		// overflow.
		return new ChannelFlowTransform((Function3)this.delegate, this.flow, context, capacity, onBufferOverflow);
	}

	@Override
	public final Object collectImpl(FlowCollector collector, Continuation continuation) {
		Object result = CoroutineLauncher.coroutineScope(
				new ChangePasswordErrorCoroutine(this, collector, (Continuation)null), continuation);
		// The suspension marker passes through; any other result becomes Unit.
		return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
	} 

	
}
