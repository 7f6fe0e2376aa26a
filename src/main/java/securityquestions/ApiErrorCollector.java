/*
 * Coroutine block that receives a failure Throwable, switches the view model's loading flag off,
 * and passes the error to handleError to publish the matching error event. create makes a fresh
 * copy bound to a new continuation and stores the error on it. invoke runs that copy right away,
 * and invokeSuspend does all the work without suspending.
 */
package securityquestions;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ApiErrorCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public Object error;
   public final SecurityQuestionsAnswersViewModel viewModel;

   public ApiErrorCollector(SecurityQuestionsAnswersViewModel viewModel, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object error, kotlin.coroutines.Continuation completion) {
      ApiErrorCollector collector = new ApiErrorCollector(this.viewModel, completion);
      collector.error = error;
      return collector;
   }

   @Override
   public final Object invoke(Object error, Object completion) {
      return ((ApiErrorCollector)this.create((Throwable)error, (kotlin.coroutines.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      Throwable error = (Throwable)this.error;
      SecurityQuestionsAnswersViewModel viewModel = this.viewModel;
      // Loading is cleared first, so it is already false by the time the error event is published.
      viewModel.loading.setValue(Boolean.FALSE);
      SecurityQuestionsAnswersViewModel.handleError(viewModel, error);
      return Unit.INSTANCE;
   }
}
