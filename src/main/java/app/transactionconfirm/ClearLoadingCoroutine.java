/*
 * Suspend block, bound to one TransactionConfirmViewModel, that sets loadingState4 back to false.
 * create makes a fresh instance tied to the same view model and ignores its value argument. invoke
 * runs that instance's invokeSuspend with Unit. invokeSuspend first rethrows any failure carried
 * in result, so loading is cleared only on a normal start, and it returns Unit without suspending.
 */
package app.transactionconfirm;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClearLoadingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final TransactionConfirmViewModel viewModel;

   public ClearLoadingCoroutine(TransactionConfirmViewModel viewModel, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new ClearLoadingCoroutine(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ClearLoadingCoroutine) this.create(value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      this.viewModel.loadingState4.setValue(Boolean.valueOf(false));
      return Unit.INSTANCE;
   }
}
