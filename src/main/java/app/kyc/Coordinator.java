package app.kyc;

import app.analytics.params.EventDispatcher;
import app.analytics.params.ReceiveTracker;
import app.core.holder.ServiceHolder;
import app.offer.flow.StateHolder;
import app.pair.CallPair;
import app.prefs.PreferencesHolder;
import app.session2.UserIdentityManager;
import app.utils.AppHelpers;

import dagger.internal.Provider;

import flags.ItemFlagLookup;

/**
 * Builds the user identity manager from its seven providers on every get(). The module is not
 * kept.
 */
public final class Coordinator implements Provider {
    public final Provider auth;
    public final Provider eventTracker;
    public final Provider userSync;
    public final Provider preferences;
    public final Provider notifications;
    public final Provider userState;
    public final Provider crashReporter;

    public Coordinator(Object module, Provider auth, Provider eventTracker, Provider userSync, Provider preferences,
                       Provider notifications, Provider userState, Provider crashReporter) {
        this.auth = auth;
        this.eventTracker = eventTracker;
        this.userSync = userSync;
        this.preferences = preferences;
        this.notifications = notifications;
        this.userState = userState;
        this.crashReporter = crashReporter;
    }

    @Override
    public final Object get() {
        // The tracker provider gives the analytics listener group's tracker; the manager dispatches
        // user properties over that same group.
        return new UserIdentityManager((AppHelpers) auth.get(), new EventDispatcher(((ReceiveTracker) eventTracker.get()).tracker), (CallPair) userSync.get(),
                (PreferencesHolder) preferences.get(), (StateHolder) notifications.get(), (ItemFlagLookup) userState.get(),
                (ServiceHolder) crashReporter.get());
    }
}
