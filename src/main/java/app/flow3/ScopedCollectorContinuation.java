/*
 * Continuation that saves the state of a suspended FlowCollector emit call and re-enters that emit
 * when resumed.
 */
package app.flow3;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopedCollectorContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCollector collector;

   public ScopedCollectorContinuation(FlowCollector coroutine, Continuation continuation) {
      super(continuation);
      this.collector = coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption, and emit is called again with this object and a null
      // value.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit((Object)null, this);
   }
}
