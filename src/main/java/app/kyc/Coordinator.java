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
    /** The home screen's dependencies, when this coordinator was built over them instead. */
    public final Provider screenDependencies;

    public Coordinator(Object module, Provider auth, Provider eventTracker, Provider userSync, Provider preferences,
                       Provider notifications, Provider userState, Provider crashReporter) {
        this.auth = auth;
        this.eventTracker = eventTracker;
        this.userSync = userSync;
        this.preferences = preferences;
        this.notifications = notifications;
        this.userState = userState;
        this.crashReporter = crashReporter;
        this.screenDependencies = null;
    }

    /** A coordinator that hands out the home screen's dependencies (app.screen.deps.ScreenDependencies). */
    public Coordinator(Provider screenDependencies) {
        this.auth = null;
        this.eventTracker = null;
        this.userSync = null;
        this.preferences = null;
        this.notifications = null;
        this.userState = null;
        this.crashReporter = null;
        this.screenDependencies = screenDependencies;
    }

    @Override
    public final Object get() {
        if (screenDependencies != null) {
            return screenDependencies.get();
        }
        // The tracker provider gives the analytics listener group's tracker; the manager dispatches
        // user properties over that same group.
        return new UserIdentityManager((AppHelpers) auth.get(), new EventDispatcher(((ReceiveTracker) eventTracker.get()).tracker), (CallPair) userSync.get(),
                (PreferencesHolder) preferences.get(), (StateHolder) notifications.get(), (ItemFlagLookup) userState.get(),
                (ServiceHolder) crashReporter.get());
    }
}
