package app.callbacks3;

import androidx.lifecycle.W_2;

import app.auth4.AuthErrorHandler;

import app.session.SessionViewModel;

public final class VideoVerificationViewModel extends SessionViewModel {
    public final W_2 events;
    public final W_2 mutableEvents;

    public VideoVerificationViewModel(AuthErrorHandler authErrorHandler) {
        super(authErrorHandler);
        // events and mutableEvents are the same object, so a value posted to one is seen through
        // the other.
        W_2 mutable = new W_2(1);
        this.mutableEvents = mutable;
        this.events = mutable;
    }
}
