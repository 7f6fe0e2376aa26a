/*
 * Runs three callbacks of NotificationPreferencesFragment, each acting on the fragment's
 * NotificationPreferencesViewModel2 and returning Unit. Case 0 takes a NotificationPreference and
 * either toggles it or tracks a confirmation event and posts SaveState.Idle. Case 1 launches
 * SubmitPreferencesCoroutine in the view model scope. Any other kind posts a confirmation dialog
 * signal and ignores its argument.
 */
package app.notificationpreferences;

import coroutines.CoroutineLauncher;

import androidx.lifecycle.ViewModelKt;

import app.analytics.params.SupportTracker;
import app.analytics.params.NotificationEvent;
import analytics.TargetGroup;

import com.velravik.wallet.feature.notificationpreferences.NotificationPreference;
import com.velravik.wallet.feature.notificationpreferences.NotificationPreferencesFragment;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.receiver.NamedValue;

/** Callbacks of NotificationPreferencesFragment; {@code kind} selects which one runs. */
public final class PreferenceToggleHandler implements Function1 {

    public PreferenceToggleHandler(NotificationPreferencesFragment f, int kind) {
      this.kind = kind;
      this.f = f;
    }

    public final int kind;
    public final NotificationPreferencesFragment f;

    @Override
    public final Object invoke(Object o) {
      switch (this.kind) {
        case 0:
            {
              NotificationPreference
                  preference = (NotificationPreference) o;
              NotificationPreferencesViewModel2
                  vm = this.f.getViewModel();
              // Stored before the branch, so selectedPreference holds the tapped preference on
              // both paths, including the one that leaves it untoggled.
              vm.selectedPreference = preference;
              boolean fromSmsChannel =
                  vm.channel.getValue() == NotificationChannel2.SMS;
              boolean
                  newContextIsSms =
                  preference.getSupportedInGroups().contains(NotificationChannel2.SMS);
              // Enabling a preference that SMS doesn't support while on SMS asks for confirmation first.
              if (fromSmsChannel
                  && !preference.isSelected()
                  && !newContextIsSms) {
                // Lowercases the literal to "mobile" for the TargetGroup parameter, whatever the
                // preference's own groups are.
                String channelName = "MOBILE".toLowerCase(Locale.ENGLISH);
                SupportTracker analytics = vm.analytics;
                NamedValue[] params = Arrays.copyOf(new NamedValue[]{new TargetGroup(channelName)}, 1);
                NotificationEvent event = new NotificationEvent("notification_switch_confirmation_show", params);
                analytics.tracker.track(event);
                // On this path the preference is left unchanged; only the event is tracked and
                // SaveState.Idle is posted to mutableNetworkError.
                vm.mutableNetworkError.setValue(SaveState.Idle);
              } else {
                vm.togglePreference(preference);
              }
              return Unit.INSTANCE;
            }
        case 1:
            {
              NotificationPreferencesViewModel2 viewModel = this.f.getViewModel();
              // Hands a new SubmitPreferencesCoroutine, tied to this view model's scope, to
              // CoroutineLauncher.launch.
              CoroutineLauncher.launch(
                  ViewModelKt.getViewModelScope(viewModel),
                  null,
                  null, new SubmitPreferencesCoroutine(viewModel,
                      null), 3);
              return Unit.INSTANCE;
            }
        default:
            {
              // Posts DialogSignal.ShowConfirmation; the argument o is not read for this kind.
              this.f.getViewModel().mutablePhoneNotFound
                    .setValue(DialogSignal.ShowConfirmation);
              return Unit.INSTANCE;
            }
      }
    }
}
