/*
 * Flow that merges several flows: collecting it launches one coroutine per source flow in a
 * producer scope, and each coroutine sends its values into a shared channel. Collection order
 * across sources is not fixed, since each source runs in its own coroutine.
 */
package app.flow3;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import app.ui.components2.ComposeSections;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ProducerCoroutine;
import kotlinx.coroutines.channels.ReceiveChannel;
import channels.Scope2;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineScopes;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class IterableFlow extends ChannelFlow {
   /**
    * Held as Object but always the Iterable given to the constructor, and cast back on use.
    */
   public final Object iterable;

   public IterableFlow(Iterable sources, CoroutineContext context, int capacity, BufferOverflow overflow) {
	      super(context, capacity, overflow);
	      this.iterable = sources;
	   }

   /**
    * Returns Unit as soon as every source has been launched, without waiting for any of them to
    * finish.
    */
   @Override
   public Object collect(Scope2 producerscope, Continuation continuation) {
      // One collector is shared by all sources, so their values reach the same channel.
      ChannelCollector collector = new ChannelCollector(producerscope);
      Iterator iterator = ((Iterable)this.iterable).iterator();

      while(iterator.hasNext()) {
         // An empty iterable launches nothing, and the produced channel then receives no values.
         ChangePasswordViewModel launchBlock = new ChangePasswordViewModel((Flow)iterator.next(), collector, null);
      
         // Each launch runs in the producer scope, making every source a child of that scope.
         CoroutineLauncher.launch(producerscope, null, null, launchBlock, 3);
      }

		return (Object) Unit.INSTANCE;
   }

	/**
	 * Keeps the same sources and only swaps in the new context, capacity and overflow.
	 */
	@Override
	public final ChannelFlow fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
		return new IterableFlow((Iterable<? extends Flow>)this.iterable, context, capacity, onBufferOverflow);
	} 
   
   /**
    * Creates a channel, starts a producer coroutine that runs ProduceBlock over it, and hands the
    * channel back to the caller for receiving.
    */
   @Override
   public final ReceiveChannel produce(CoroutineScope scope) {
		    ProduceBlock block = new ProduceBlock(this, (Continuation)null);
		    BufferOverflow overflow = BufferOverflow.SUSPEND;
			CoroutineStart start = CoroutineStart.DEFAULT;
			// Uses the capacity field, with overflow fixed to SUSPEND for this channel.
			Channel channel = ComposeSections.createChannel(capacity, 4, overflow);
			// The producer runs in the caller's scope combined with this flow's own context.
			CoroutineContext newContext = CoroutineScopes.newContext(scope, this.context);
			ProducerCoroutine producer = new ProducerCoroutine(newContext, channel);
			producer.start(start, producer, block);
			return (ReceiveChannel)producer;
		}
	
}
