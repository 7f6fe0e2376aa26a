/*
 * Continuation holding the saved state of a suspended SafeCollector emit call and re-entering emit
 * when resumed.
 */
package app.flow3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.internal.SafeCollector;

public final class SafeCollectorContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SafeCollector collector;

   public SafeCollectorContinuation(SafeCollector collector, Continuation continuation) {
      super(continuation);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption, and emit is re-entered with a null placeholder value.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit((Object)null, this);
   }
}
