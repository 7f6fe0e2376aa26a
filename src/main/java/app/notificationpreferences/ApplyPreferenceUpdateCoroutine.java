/*
 * Applies a loaded NotificationPreferencesDomainModel to NotificationPreferencesViewModel2 as a
 * two-argument suspend lambda. invoke casts the emitted value, and create builds a fresh instance
 * holding it in result. invokeSuspend then passes the value to onPreferencesLoaded and posts
 * SaveState.Saved to mutableRequestState. No step suspends, so each call runs to the end and
 * returns Unit.
 */
package app.notificationpreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.notifications.NotificationPreferencesDomainModel;

public final class ApplyPreferenceUpdateCoroutine extends SuspendLambda implements
    Function2<Object, Object, Object> {

    public final NotificationPreferencesViewModel2 viewModel;

    public ApplyPreferenceUpdateCoroutine(
        NotificationPreferencesViewModel2 viewModel,
        Continuation continuation) {
      // Arity 2 matches Function2: the emitted value plus the continuation.
      super(2, continuation);
      this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
      ApplyPreferenceUpdateCoroutine
          lambda =
          new ApplyPreferenceUpdateCoroutine(viewModel, continuation);
      lambda.result = result;
      return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
      return ((ApplyPreferenceUpdateCoroutine) this.create((NotificationPreferencesDomainModel) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // throwOnFailure rethrows when the resumed outcome is a failed Result, so a failure never
      // reaches the view model calls below.
      ResultKt.throwOnFailure(outcome);
      NotificationPreferencesDomainModel result = (NotificationPreferencesDomainModel) this.result;
      viewModel.onPreferencesLoaded(result);
      // Set after onPreferencesLoaded, so observers of the state see the applied model.
      viewModel.mutableRequestState.setValue(SaveState.Saved);
      return Unit.INSTANCE;
    }

    public Object result;
  }
