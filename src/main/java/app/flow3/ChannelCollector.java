package app.flow3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.ProducerScope;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class ChannelCollector implements FlowCollector {
    
   /**
    * Every emitted value is sent to this producer's channel.
    */
   public final ProducerScope channel;

    public ChannelCollector(ProducerScope channel) {
        this.channel = channel;

    }
    
    @Override
    public Object emit(Object value, Continuation continuation) {
        // The scope must be a ProducerScope. If send suspends, the suspension marker is
        // returned unchanged.
        Object result = ((ProducerScope) this.channel).getChannel().send(value, continuation);
        // Send suspends while the channel has no room, which passes backpressure on to the
        // emitting flow.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED 
        ? result : (Unit) Unit.INSTANCE;
    }
    
}
