/*
 * Continuation holding the saved state of a suspended FlowCollector emit call and re-entering that
 * emit on resume.
 */
package app.flow3;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl{
   /**
    * Extra slots that let values survive across a suspension.
    */
   public FlowCollector flow;
   public Object collected;
   public Object result;
   public int label;
   public final FlowCollector upstream;

   public FlowCollectContinuation(FlowCollector coroutine, Continuation continuation) {
      super(continuation);
      this.upstream = coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption; emit is then called again with this continuation and a
      // null value.
      this.label |= Integer.MIN_VALUE;
      return this.upstream.emit((Object)null, this);
   }
}
