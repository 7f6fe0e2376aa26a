/*
 * Reports a failed preferences update on NotificationPreferencesViewModel2 as a two-argument
 * suspend lambda. invoke casts the emitted value to Throwable, and create stores it in a new
 * instance's error field. invokeSuspend marks the request failed, sets the consent flag to FALSE
 * and passes the error to handleError. No step suspends, so it returns Unit once those three calls
 * finish.
 */
package app.notificationpreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UpdateFailureCoroutine extends SuspendLambda implements
    Function2<Object, Object, Object> {

    public final NotificationPreferencesViewModel2 viewModel;

    public UpdateFailureCoroutine(
        NotificationPreferencesViewModel2 viewModel,
        Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object error, Continuation continuation) {
      UpdateFailureCoroutine emission = new UpdateFailureCoroutine(viewModel, continuation);
      emission.error = error;
      return emission;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
      return ((UpdateFailureCoroutine)this.create((Throwable)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed outcome is rethrown here, so none of the state below changes in that case.
      ResultKt.throwOnFailure(outcome);
      Throwable error = (Throwable)this.error;
      Boolean loaded = Boolean.FALSE;
      // The request state (to SaveFailed) and the consent flag (to FALSE) are set before handleError
      // runs, so any state it posts lands after them.
      viewModel.mutableRequestState.setValue(SaveState.SaveFailed);
      viewModel.mutableSmsConsent.setValue(loaded);
      viewModel.handleError(error);
      return Unit.INSTANCE;
    }

    public Object error;
  }
