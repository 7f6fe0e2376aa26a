/*
 * Suspend block that takes an error and hands it to TransactionConfirmViewModel after loading
 * ends. create copies the argument into the new instance's error field, the only place error is
 * set here, and invoke then runs invokeSuspend with Unit. invokeSuspend rethrows any failure in
 * result and casts error to Throwable, so a non-Throwable argument throws ClassCastException. It
 * then clears loadingState4 and only after that calls handleError, the same steps onFailure takes.
 */
package app.transactionconfirm;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HandleErrorCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public Object error;
   public final TransactionConfirmViewModel viewModel;

   public HandleErrorCoroutine(TransactionConfirmViewModel viewModel, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object error, kotlin.coroutines.Continuation completion) {
      HandleErrorCoroutine coroutine = new HandleErrorCoroutine(this.viewModel, completion);
      coroutine.error = error;
      return coroutine;
   }

   @Override
   public final Object invoke(Object error, Object completion) {
      return ((HandleErrorCoroutine) this.create(error, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      Throwable throwable = (Throwable) this.error;
      TransactionConfirmViewModel confirmViewModel = this.viewModel;
      confirmViewModel.loadingState4.setValue(Boolean.valueOf(false));
      confirmViewModel.handleError(throwable);
      return Unit.INSTANCE;
   }
}
