package app.notificationpreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Forwards an emitted Throwable to the static NotificationPreferencesViewModel.handleError as a
 * two-argument suspend lambda. invoke casts the value to Throwable, and create stores it in a new
 * instance's error field. invokeSuspend reads it back and passes it along with the view model.
 * Nothing suspends, so each run returns Unit directly.
 */
public final class FailureCoroutine extends SuspendLambda implements
  Function2<Object, Object, Object> {

  public final NotificationPreferencesViewModel viewModel;

    public FailureCoroutine(
        NotificationPreferencesViewModel viewModel,
        Continuation continuation) {
      // Arity 2 matches Function2: the emitted Throwable plus the continuation.
      super(2, continuation);
      this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object error, Continuation continuation) {
      FailureCoroutine lambda = new FailureCoroutine(viewModel, continuation);
      lambda.error = error;
      return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
      return ((FailureCoroutine) this.create((Throwable) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed outcome of this lambda is rethrown here, before handleError is reached.
      ResultKt.throwOnFailure(outcome);
      Throwable error = (Throwable) this.error;
      NotificationPreferencesViewModel.handleError(viewModel, error);
      return Unit.INSTANCE;
    }

    public Object error;
  }
