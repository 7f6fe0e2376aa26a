/*
 * Posts the stored phone number, wrapped in a PhoneNumberChangedEvent, on the view model's
 * regionCodeMutable stream. Each instance holds the view model and the number. invoke builds a
 * copy through create and runs it at once with Unit. The body never suspends.
 */
package phone.number.setup;

import app.core3.DomainModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import util.Results;

public final class PhoneChangedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PhoneNumberSetupViewModel viewModel;
   public final String phoneNumber;

   public PhoneChangedCoroutine(PhoneNumberSetupViewModel viewModel, String phoneNumber, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.phoneNumber = phoneNumber;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The received value is ignored, and the copy keeps the number that was captured at
      // construction.
      return new PhoneChangedCoroutine(this.viewModel, this.phoneNumber, completion);
   }

   @Override
   public final Object invoke(Object model, Object completion) {
      // The first argument is cast to DomainModel, so any other type throws ClassCastException
      // even though the value is then dropped.
      return ((PhoneChangedCoroutine)this.create((DomainModel)model, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown before the event is posted.
      Results.throwOnFailure(result);
      this.viewModel.regionCodeMutable.setValue(new PhoneNumberChangedEvent(this.phoneNumber));
      return Unit.INSTANCE;
   }
}
