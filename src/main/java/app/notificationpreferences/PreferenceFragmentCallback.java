/*
 * No-argument callback for NewNotificationPreferencesFragment whose handler value picks the
 * action. Handler 0 returns the fragment's viewModelFactory, which may be null. Any other value,
 * such as 1 or -1, calls launchPendingUpdate on the fragment's view model and returns Unit.
 */
package app.notificationpreferences;

import com.velravik.wallet.feature.notificationpreferences.NewNotificationPreferencesFragment;

import viewmodel.ViewModelFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreferenceFragmentCallback implements Function0 {

    public final int handler;
    public final NewNotificationPreferencesFragment fragment;

    public PreferenceFragmentCallback(
        NewNotificationPreferencesFragment fragment,
        int handler) {
        this.handler = handler;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch(this.handler) {
            case 0:
                ViewModelFactory viewModelFactory = this.fragment.viewModelFactory;
                return viewModelFactory == null ? null : viewModelFactory;
        default:
                this.fragment.getViewModel().launchPendingUpdate();
                return Unit.INSTANCE;
        }
    }
}
