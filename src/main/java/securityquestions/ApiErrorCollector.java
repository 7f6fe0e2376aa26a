package securityquestions;

import app.ui.components2.j3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ApiErrorCollector extends ym.i_2 implements Function2 {
   public Object error;
   public final SecurityQuestionsAnswersViewModel viewModel;

   public ApiErrorCollector(SecurityQuestionsAnswersViewModel viewModel, wm.c_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final wm.c_2 create(Object error, wm.c_2 completion) {
      ApiErrorCollector collector = new ApiErrorCollector(this.viewModel, completion);
      collector.error = error;
      return collector;
   }

   @Override
   public final Object invoke(Object error, Object completion) {
      return ((ApiErrorCollector)this.create((Throwable)error, (wm.c_2)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      j3_2.c(result);
      Throwable error = (Throwable)this.error;
      SecurityQuestionsAnswersViewModel viewModel = this.viewModel;
      viewModel.loading.setValue(Boolean.FALSE);
      // Only wrong-answer, network and API exceptions produce an event; others are dropped
      // silently.
      SecurityQuestionsAnswersViewModel.handleError(viewModel, error);
      return Unit.INSTANCE;
   }
}
