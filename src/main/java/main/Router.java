package main;

import dagger.internal.Provider;

/**
 * The main screen's router. The application graph builds the one shared instance with the
 * providers of what the main screen's view model needs (its trackers, the KYC presenter, the
 * dispute holder, the session store and the auth error handler), which it keeps for that view
 * model; the main screen attaches its navigator on resume and drops it on pause, so navigation
 * only reaches a screen that is showing.
 */
public final class Router {
    public final Provider accountTracker;
    public final Provider deviceTracker;
    public final Provider offerTracker;
    public final Provider kycPresenter;
    public final Provider disputeHolder;
    public final Provider viewModel;
    public final Provider biometricSource;
    public final Provider logger;
    public final Provider authErrorHandler;
    /** The navigator of the main screen while it is resumed, else null. */
    public navigators.IntentDispatcher navigator;

    public Router(Provider accountTracker, Provider deviceTracker, Provider offerTracker, Provider kycPresenter,
                  Provider disputeHolder, Provider viewModel, Provider biometricSource, Provider logger,
                  Provider authErrorHandler) {
        this.accountTracker = accountTracker;
        this.deviceTracker = deviceTracker;
        this.offerTracker = offerTracker;
        this.kycPresenter = kycPresenter;
        this.disputeHolder = disputeHolder;
        this.viewModel = viewModel;
        this.biometricSource = biometricSource;
        this.logger = logger;
        this.authErrorHandler = authErrorHandler;
    }

    public final void attach(navigators.IntentDispatcher navigator) {
        this.navigator = navigator;
    }
}
