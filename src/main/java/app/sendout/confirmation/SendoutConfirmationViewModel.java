/*
 * Holds what the send-out confirmation actions read: two analytics trackers, a navigator holder,
 * the flow bundle with its router and feature flags, and a session store. confirmationModel and
 * selectedId start as null and are set from outside, so readers check for null. stateLiveData and
 * eventLiveData are each exposed a second time under a view name that points to the same object.
 */
package app.sendout.confirmation;

import androidx.lifecycle.MutableLiveData;

import com.velravik.featurewallet.sendout.confirmation.SendoutConfirmationModel;

import app.analytics.params.ReceiveScreenTracker;
import app.analytics.params.TrackerHolder;
import app.auth4.AuthErrorHandler;
import app.model.bundles.DataBundle;
import app.offersearch.DisputeHolder;
import app.session.SessionViewModel;
import app.session2.SessionHolder;

public final class SendoutConfirmationViewModel extends SessionViewModel {
    public Integer selectedId;
    /**
     * Null until assigned. While it is null, SendoutConfirmationAction logs an empty type and
     * skips navigation.
     */
    public SendoutConfirmationModel confirmationModel;
    public final ReceiveScreenTracker analytics;
    public final TrackerHolder sendoutRepository;
    public final DisputeHolder navigator;
    public final DataBundle sendoutFlow;
    public final SessionHolder sessionStore;
    public final MutableLiveData stateLiveData;
    public final MutableLiveData stateView;
    public final MutableLiveData eventLiveData;
    public final MutableLiveData eventView;

    public SendoutConfirmationViewModel(ReceiveScreenTracker analytics, TrackerHolder sendoutRepository,
                                        DisputeHolder navigator, DataBundle sendoutFlow,
                                        SessionHolder sessionStore, AuthErrorHandler authErrorHandler) {
        super(authErrorHandler);

        this.analytics = analytics;
        this.sendoutRepository = sendoutRepository;
        this.navigator = navigator;
        this.sendoutFlow = sendoutFlow;
        this.sessionStore = sessionStore;

        this.stateLiveData = new MutableLiveData();
        this.stateView = stateLiveData;
        this.eventLiveData = new MutableLiveData();
        this.eventView = eventLiveData;
    }
}
