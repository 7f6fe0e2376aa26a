/*
 * Maps a failure from the phone repository to a screen event. Repository-specific exceptions and
 * the generic network and API exceptions each become a singleton error event on countriesMutable.
 * A security-question requirement goes to regionCodeMutable instead. The throwable arrives as
 * invoke's first argument, create stores it on a fresh instance, and invokeSuspend reads it once
 * without suspending.
 */
package phone.number.setup;

import com.velravik.data.exceptions.VelravikApiException;
import com.velravik.data.exceptions.VelravikNetworkException;
import com.velravik.data.features.phonenumber.repository.PhoneRepositoryImpl;
import com.velravik.data.features.phonenumber.repository.PhoneRepositoryImpl;
import com.velravik.data.features.phonenumber.repository.PhoneRepositoryImpl;
import com.velravik.data.features.phonenumber.repository.PhoneRepositoryImpl;
import com.velravik.data.features.phonenumber.repository.PhoneRepositoryImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import util.Results;

public final class PhoneErrorMapperCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Only create sets this field, so it is null on an instance built by the constructor alone.
    */
   public Object throwable;
   public final PhoneNumberSetupViewModel viewModel;

   public PhoneErrorMapperCoroutine(PhoneNumberSetupViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object throwable, Continuation completion) {
      // Each call builds a new instance, so a later error never overwrites the throwable stored on
      // an earlier one.
      PhoneErrorMapperCoroutine coroutine = new PhoneErrorMapperCoroutine(this.viewModel, completion);
      coroutine.throwable = throwable;
      return coroutine;
   }

   @Override
   public final Object invoke(Object throwable, Object completion) {
      return ((PhoneErrorMapperCoroutine)this.create((Throwable)throwable, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Results.throwOnFailure(result);
      Throwable error;
      // The specific repository checks run first, so if one of those types also extends a generic
      // exception, it still gets its own event.
      if ((error = (Throwable)this.throwable) instanceof PhoneRepositoryImpl.PhoneIncorrectException) {
         this.viewModel.countriesMutable.setValue(IncorrectPhoneEvent.INSTANCE);
      } else if (error instanceof PhoneRepositoryImpl.PhoneAlreadyExistsException) {
         this.viewModel.countriesMutable.setValue(PhoneAlreadyExistsEvent.INSTANCE);
      } else if (error instanceof PhoneRepositoryImpl.PhoneLandLineException) {
         this.viewModel.countriesMutable.setValue(LandLinePhoneEvent.INSTANCE);
      } else if (error instanceof PhoneRepositoryImpl.PhoneVoipException) {
         this.viewModel.countriesMutable.setValue(VoipPhoneEvent.INSTANCE);
      } else if (error instanceof VelravikNetworkException) {
         this.viewModel.countriesMutable.setValue(NetworkErrorEvent.INSTANCE);
      } else if (error instanceof VelravikApiException) {
         this.viewModel.countriesMutable.setValue(ApiErrorEvent.INSTANCE);
      } else if (error instanceof PhoneRepositoryImpl.AnswerSQFirstException) {
         this.viewModel.regionCodeMutable.setValue(SecurityQuestionRequiredEvent.INSTANCE);
      }

      return Unit.INSTANCE;
   }
}
