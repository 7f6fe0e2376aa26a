/*
 * Finishes a preferences save on NotificationPreferencesViewModel2. invoke casts the value to
 * NotificationPreferencesDomainModel, and create stores it in result. invokeSuspend applies the
 * model, posts SaveState.Saved to mutableNetworkError and tracks one "notifications_save" event.
 * The event's four parameters come in this order: the active group, the number of selected
 * preferences, the attempt count read before its reset, and the system notifications flag.
 */
package app.notificationpreferences;

import app.analytics.params.ActiveGroup;
import app.analytics.params.EnabledTotal;
import app.analytics.params.SupportTracker;
import app.analytics.params.NotificationEvent;
import app.analytics.params.SystemNotificationsEnabled;
import app.analytics.params.ToggleAfterConfirmation;

import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.notifications.NotificationPreferenceDomainModel;
import app.notifications.NotificationPreferencesDomainModel;

import app.receiver.NamedValue;

public final class SavePreferencesCoroutine extends SuspendLambda implements
    Function2<Object, Object, Object> {

    public final NotificationPreferencesViewModel2 viewModel;


    public SavePreferencesCoroutine(
        NotificationPreferencesViewModel2 viewModel,
        Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
      SavePreferencesCoroutine lambda =
          new SavePreferencesCoroutine(viewModel, continuation);
      lambda.result = result;
      return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
      return ((SavePreferencesCoroutine)this.create((NotificationPreferencesDomainModel)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed outcome is rethrown here, so nothing is applied or tracked in that case.
      ResultKt.throwOnFailure(outcome);

      NotificationPreferencesDomainModel
          result = (NotificationPreferencesDomainModel) this.result;
      viewModel.onPreferencesLoaded(result);
      viewModel.mutableNetworkError.setValue(SaveState.Saved);
      // Lowercased with Locale.ENGLISH so the value does not depend on the device locale; for
      // example, an active group named SMS becomes "sms".
      String activeGroup = result.activeGroup.name().toLowerCase(Locale.ENGLISH);

      // Count the selected preferences.
      Iterable preferences = (Iterable) result.getPreferences();
      int enabledCount;
      // An empty collection gives zero without iterating; any other Iterable is walked once.
      if (preferences instanceof Collection && ((Collection) preferences).isEmpty()) {
        enabledCount = 0;
      } else {
        enabledCount = 0;
        for (NotificationPreferenceDomainModel preference : (Iterable<NotificationPreferenceDomainModel>) preferences) {
          // Counts only selected items, so five preferences with three selected gives 3. The
          // pre-increment test is true only if the int wraps negative, which throwCountOverflow
          // reports as an error.
          if (preference.isSelected() && ++enabledCount < 0) {
            CollectionsKt.throwCountOverflow();
          }
        }
      }

      // The count is read before setAttempts(0), so the event carries the value held up to this
      // save and the next save starts from 0.
      int attemptCount = viewModel.getAttempts();
      viewModel.setAttempts(0);
      Boolean systemEnabled = (Boolean) viewModel.notificationsEnabled.getValue();
      // A null value counts as false.
      boolean notificationsEnabled = systemEnabled != null ? systemEnabled.booleanValue() : false;
      SupportTracker analytics = viewModel.analytics;
      ActiveGroup group = new ActiveGroup(activeGroup);
      EnabledTotal selectedCount = new EnabledTotal(enabledCount);
      ToggleAfterConfirmation toggleCount = new ToggleAfterConfirmation(attemptCount);
      SystemNotificationsEnabled smsConsent = new SystemNotificationsEnabled(notificationsEnabled);
      NamedValue[] params = Arrays.copyOf(new NamedValue[]{group, selectedCount, toggleCount, smsConsent}, 4);
      NotificationEvent event = new NotificationEvent("notifications_save", params);
      analytics.tracker.track(event);
      return Unit.INSTANCE;
    }

    public Object result;
  }
