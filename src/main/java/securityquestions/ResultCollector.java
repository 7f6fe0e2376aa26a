/*
 * Coroutine block that receives a SecurityQuestionsAnswerDomainModel, switches loading off and
 * publishes the model's two questions. question1 goes to uiState and question2 goes to errorState.
 * create binds a new copy to the given continuation and stores the value on it, and invoke runs
 * that copy at once.
 */
package securityquestions;

import app.security.SecurityQuestionsAnswerDomainModel;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResultCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public Object value;
   public final SecurityQuestionsAnswersViewModel viewModel;

   public ResultCollector(SecurityQuestionsAnswersViewModel viewModel, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      ResultCollector collector = new ResultCollector(this.viewModel, completion);
      collector.value = value;
      return collector;
   }

   @Override
   public final Object invoke(Object answer, Object completion) {
      return ((ResultCollector)this.create((SecurityQuestionsAnswerDomainModel)answer, (kotlin.coroutines.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The value must be non-null, because reading its fields would otherwise throw.
      SecurityQuestionsAnswerDomainModel answer = (SecurityQuestionsAnswerDomainModel)this.value;
      SecurityQuestionsAnswersViewModel viewModel = this.viewModel;
      viewModel.loading.setValue(Boolean.FALSE);
      // LiveData.setValue requires the main thread, so this block must be run there.
      viewModel.uiState.setValue(answer.question1);
      viewModel.errorState.setValue(answer.question2);
      return Unit.INSTANCE;
   }
}
