/*
 * Collects the selected channel and every preference's key and selected flag from
 * NotificationPreferencesViewModel2. When both are present, it launches LoadPreferencesLambda with
 * them in the view model scope. PreferenceToggleHandler starts this coroutine, and it takes no
 * input value. Example: channel MOBILE with two preferences gives "mobile" and a list of two
 * ArgsPreferences in list order.
 */
package app.notificationpreferences;

import coroutines.CoroutineLauncher;

import androidx.lifecycle.ViewModelKt;

import com.velravik.wallet.feature.notificationpreferences.NotificationPreference;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import preferences.ArgsPreferences;

public final class SubmitPreferencesCoroutine extends SuspendLambda implements
    Function2<Object, Object, Object> {

    public final NotificationPreferencesViewModel2 viewModel;

    public SubmitPreferencesCoroutine(
        NotificationPreferencesViewModel2 viewModel,
        Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
      // The value argument is dropped because this lambda reads everything it needs from the view
      // model.
      return new SubmitPreferencesCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
      return ((SubmitPreferencesCoroutine) this.create((kotlinx.coroutines.CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(outcome);

      NotificationChannel2 selectedChannel = (NotificationChannel2) viewModel.channel
          .getValue();
      String channelName;
      String channelParam;
      if (selectedChannel != null && (channelName = selectedChannel.name()) != null) {
        // Lowercased with Locale.ENGLISH, so SMS becomes "sms" on any device locale.
        channelParam = channelName.toLowerCase(Locale.ENGLISH);
      } else {
        channelParam = null;
      }
      List sections = (List)viewModel.getPreferences().getValue();
      ArrayList toggles;
      if (sections != null) {
        Iterable items = (Iterable) sections;
        // collectionSizeOrDefault uses the real size for a Collection and 10 otherwise; the result
        // is used only as the initial capacity.
        toggles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (NotificationPreference preference : (Iterable<NotificationPreference>) items) {
          toggles.add(new ArgsPreferences(preference.getKey(), preference.isSelected()));
        }
      } else {
        toggles = null;
      }

      // If the channel or the preference list is missing, no state changes. Otherwise the SMS flag
      // is cleared and loading is set, both before the launch call.
      if (channelParam != null && toggles != null) {
        viewModel.smsEnabledState.setValue(Boolean.FALSE);
        viewModel.mutableLoading.setValue(Boolean.TRUE);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadPreferencesLambda(viewModel, channelParam, toggles, null), 3);
        return Unit.INSTANCE;
      }
      return Unit.INSTANCE;
    }
  }
