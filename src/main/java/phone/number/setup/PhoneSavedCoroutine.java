package phone.number.setup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import flow.FlowCollector;

import app.coroutines.context.Continuation;
import app.coroutines.lambda.SuspendLambda;
import app.coroutines3.CoroutineSingletons;

import util.Results;

/**
 * Flow step that only passes TRUE to phoneNumberMutable. It ignores the collector it receives and
 * never suspends.
 */
public final class PhoneSavedCoroutine extends SuspendLambda implements Function2 {
   public final PhoneNumberSetupViewModel viewModel;

   public PhoneSavedCoroutine(PhoneNumberSetupViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new PhoneSavedCoroutine(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object collector, Object completion) {
      return ((PhoneSavedCoroutine)this.create((FlowCollector)collector, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Results.throwOnFailure(result);
      this.viewModel.phoneNumberMutable.k(Boolean.TRUE);
      return Unit.INSTANCE;
   }
}
