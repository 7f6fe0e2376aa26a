/*
 * Extends SessionViewModel with a SingleLiveEvent. events and mutableEvents point to that same
 * object, so anything posted to one is observed through the other.
 */
package app.callbacks3;

import androidx.lifecycle.MutableLiveData;

import app.auth4.AuthErrorHandler;

import app.notificationpreferences.SingleLiveEvent;
import app.session.SessionViewModel;

public final class VideoVerificationViewModel extends SessionViewModel {
    public final MutableLiveData events;
    public final MutableLiveData mutableEvents;

    public VideoVerificationViewModel(AuthErrorHandler authErrorHandler) {
        super(authErrorHandler);
        MutableLiveData mutable = new SingleLiveEvent();
        this.mutableEvents = mutable;
        this.events = mutable;
    }
}
