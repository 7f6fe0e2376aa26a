/*
 * Handles a Telegram subscription response for NotificationPreferencesViewModel as a two-argument
 * suspend lambda. invoke casts the value to NotificationTelegramDomainModel, and create stores it
 * in a new instance's result field. invokeSuspend publishes the subscribe URL and rebuilds the
 * preference list from the cached preferencesResponse, which SaveDetailsCoroutine fills.
 */
package app.notificationpreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.subscription.NotificationPreferencesNewDomainModel;

import telegram.NotificationTelegramDomainModel;

public final class RefreshStateCoroutine extends SuspendLambda implements
    Function2<Object, Object, Object> {

    public final NotificationPreferencesViewModel viewModel;

    public RefreshStateCoroutine(
        NotificationPreferencesViewModel viewModel,
        Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
      RefreshStateCoroutine coroutine =
          new RefreshStateCoroutine(viewModel, continuation);
      coroutine.result = result;
      return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
      return ((RefreshStateCoroutine)this.create((NotificationTelegramDomainModel)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(outcome);
      NotificationTelegramDomainModel response = (NotificationTelegramDomainModel) this.result;
      // The response's subscribeUrl is wrapped in a SubscribeUrl and posted through
      // mutableErrorState before the list is rebuilt.
      SubscribeUrl subscribeUrl = new SubscribeUrl(response.subscribeUrl);
      this.viewModel.mutableErrorState.setValue(subscribeUrl);
      NotificationPreferencesNewDomainModel oldModel = this.viewModel.preferencesResponse;
      // Mark the cached Telegram subscription as active before rebuilding the list.
      if(oldModel != null) {
        // The flag is changed in place on the cached response, so later rebuilds from
        // preferencesResponse also see the subscription as active.
        oldModel.telegramSubscription.active = true;
      }
      // Runs even when no response is cached, so buildPreferenceItems receives null in that case.
      viewModel.buildPreferenceItems(oldModel);
      return Unit.INSTANCE;
    }

    public Object result;
  }
