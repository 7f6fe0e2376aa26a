/*
 * Forwards an emitted Throwable to handleError on NotificationPreferencesViewModel2 as a
 * two-argument suspend lambda. invoke casts the value to Throwable, and create stores it in a new
 * instance's error field. invokeSuspend reads it back and calls the view model. No step suspends,
 * so it returns Unit as soon as handleError returns.
 */
package app.notificationpreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ErrorHandlerCoroutine extends SuspendLambda implements
    Function2<Object, Object, Object> {

    public final NotificationPreferencesViewModel2 viewModel;

    public ErrorHandlerCoroutine(
        NotificationPreferencesViewModel2 viewModel,
        Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object error, Continuation continuation) {
      ErrorHandlerCoroutine emission = new ErrorHandlerCoroutine(viewModel, continuation);
      emission.error = error;
      return emission;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
      return ((ErrorHandlerCoroutine) this.create((Throwable) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed outcome of this lambda is rethrown here, so handleError is not reached in that
      // case.
      ResultKt.throwOnFailure(outcome);
      Throwable error = (Throwable)this.error;
      viewModel.handleError(error);
      return Unit.INSTANCE;
    }

    public Object error;
  }
