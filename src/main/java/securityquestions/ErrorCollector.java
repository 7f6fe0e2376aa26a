/*
 * Handles a Throwable that is passed to it as a coroutine block. create stores the error on a
 * fresh copy, invoke runs that copy at once, and invokeSuspend turns loading off before
 * handleError publishes an error event. Its body matches ApiErrorCollector step for step.
 */
package securityquestions;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public Object error;
   public final SecurityQuestionsAnswersViewModel viewModel;

   public ErrorCollector(SecurityQuestionsAnswersViewModel viewModel, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object error, kotlin.coroutines.Continuation completion) {
      ErrorCollector collector = new ErrorCollector(this.viewModel, completion);
      collector.error = error;
      return collector;
   }

   @Override
   public final Object invoke(Object error, Object completion) {
      return ((ErrorCollector)this.create((Throwable)error, (kotlin.coroutines.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resumed result is a failure; invoke resumes with Unit, which passes this
      // check.
      ResultKt.throwOnFailure(result);
      Throwable error = (Throwable)this.error;
      SecurityQuestionsAnswersViewModel viewModel = this.viewModel;
      viewModel.loading.setValue(Boolean.FALSE);
      SecurityQuestionsAnswersViewModel.handleError(viewModel, error);
      return Unit.INSTANCE;
   }
}
