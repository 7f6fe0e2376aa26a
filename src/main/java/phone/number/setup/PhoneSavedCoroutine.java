/*
 * Coroutine body tied to a phone-setup view model. invoke builds a fresh copy through create,
 * which keeps only the view model, and runs it immediately with Unit.
 */
package phone.number.setup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import util.Results;

/**
 * Flow step that only passes TRUE to loading. It ignores the collector it receives and
 * never suspends.
 */
public final class PhoneSavedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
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
      // The first argument is cast to FlowCollector, so any other type throws ClassCastException
      // even though the value is then dropped.
      return ((PhoneSavedCoroutine)this.create((FlowCollector)collector, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown first, which leaves loading unchanged on failure.
      Results.throwOnFailure(result);
      this.viewModel.loading.setValue(Boolean.TRUE);
      return Unit.INSTANCE;
   }
}
