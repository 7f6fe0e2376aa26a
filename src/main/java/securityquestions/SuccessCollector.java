/*
 * Success-path coroutine block that ignores the value it receives and turns loading off. It then
 * records true under SECURITY_QUESTIONS_ANSWERS_RESULT_KEY in the session holder's result store
 * and posts LOADED as a navigation event. create builds a fresh copy without keeping the value,
 * and invoke runs that copy at once.
 */
package securityquestions;

import app.results.ResultStore;

import kotlin.ResultKt;

import app.core3.DomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuccessCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final SecurityQuestionsAnswersViewModel viewModel;

   public SuccessCollector(SecurityQuestionsAnswersViewModel viewModel, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new SuccessCollector(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((SuccessCollector)this.create((DomainModel)value, (kotlin.coroutines.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      SecurityQuestionsAnswersViewModel viewModel = this.viewModel;
      viewModel.loading.setValue(Boolean.FALSE);
      ResultStore resultStore = viewModel.resultChannel.resultStore;
      // With no result store the flag is skipped, but navigation still happens.
      if (resultStore != null) {
         resultStore.put("SECURITY_QUESTIONS_ANSWERS_RESULT_KEY", Boolean.TRUE);
      }
      ResultState loaded = ResultState.LOADED;
      viewModel.navigationEvents.setValue(loaded);
      return Unit.INSTANCE;
   }
}
