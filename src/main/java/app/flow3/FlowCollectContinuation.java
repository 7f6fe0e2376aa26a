package app.flow3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl{
   public ChangePasswordCoroutine flow;
   public Object collected;
   public Object result;
   public int label;
   public final ChangePasswordCoroutine upstream;

   public FlowCollectContinuation(ChangePasswordCoroutine coroutine, Continuation continuation) {
      super(continuation);
      this.upstream = coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit set in label marks this call to emit as a resumption, not a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.upstream.emit((Object)null, this);
   }
}
