/*
 * Continuation for ReceiveCryptoViewModel.copyAddress. It keeps the pending result and the int
 * label between suspensions and, when resumed, calls copyAddress again with itself. Setting the
 * sign bit of label leaves its lower bits unchanged.
 */
package app.receive;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiveStepContinuation extends ContinuationImpl {
   public ReceiveCryptoViewModel host;
   public Object result;
   public int label;
   public final ReceiveCryptoViewModel owner;

   public ReceiveStepContinuation(ReceiveCryptoViewModel owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Store the result, flag the resume and re-enter the suspend function.
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.copyAddress(this);
   }
}
