/*
 * Takes a freshly loaded NotificationPreferencesNewDomainModel for
 * NotificationPreferencesViewModel as a two-argument suspend lambda. invoke casts the value, and
 * create keeps it in result. invokeSuspend sets the section title, caches the model and builds the
 * preference list from it, returning Unit without suspending.
 */
package app.notificationpreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.subscription.NotificationPreferencesNewDomainModel;

public final class SaveDetailsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NotificationPreferencesViewModel viewModel;


    public SaveDetailsCoroutine(
        NotificationPreferencesViewModel viewModel,
        Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
      SaveDetailsCoroutine emission =
          new SaveDetailsCoroutine(viewModel, continuation);
      emission.result = result;
      return emission;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
      return ((SaveDetailsCoroutine) this.create((NotificationPreferencesNewDomainModel) value,
          (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(outcome);
      NotificationPreferencesNewDomainModel response =
          (NotificationPreferencesNewDomainModel) this.result;
      // The options' toString output becomes sectionTitle, so the title text is whatever that type
      // prints.
      String scope = response.getOptions().toString();
      viewModel.sectionTitle = scope;
      // Caching before the rebuild makes this model the one RefreshStateCoroutine later marks
      // active and rebuilds from.
      viewModel.preferencesResponse = response;
      viewModel.buildPreferenceItems(response);
      return Unit.INSTANCE;
    }

    public Object result;
  }
