/*
 * Keeps state for PinConfirmViewModel.confirmPin across suspensions, and its fields carry values
 * between calls. On each resume it stores the incoming result and sets label's sign bit, so label
 * 1 becomes -2147483647. It then calls confirmPin again, passing itself.
 */
package app.keypad;

public final class SubmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public PinConfirmViewModel flow;
   public String phone;
   public Object result;
   public int label;
   public final PinConfirmViewModel viewModel;

   public SubmitContinuation(PinConfirmViewModel viewModel, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.confirmPin(null, this);
   }
}
