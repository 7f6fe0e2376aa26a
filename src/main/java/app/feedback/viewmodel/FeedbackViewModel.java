/*
 * Holds screen state as pairs of fields, where each public alias points at the same
 * MutableLiveData object as its backing field, so a write through either one reaches observers of
 * both. Coroutines and FeedbackAction write these streams, and the tracker and feedbackText are
 * read when an address is copied or shared.
 */
package app.feedback.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.analytics.params.ReceiveAddressTracker;
import app.auth4.AuthErrorHandler;
import app.currency.SourceHolderC;
import app.session.SessionViewModel;

public final class FeedbackViewModel extends SessionViewModel {
    public final ReceiveAddressTracker clipboardUtil;
    public final SourceHolderC navigator;
    public final MutableLiveData dataLiveData;
    public final MutableLiveData data;
    public final MutableLiveData copyEvent;
    public final MutableLiveData copyEventView;
    /**
     * Carries both ErrorState markers and the Copy and Share events posted by FeedbackAction.
     */
    public final MutableLiveData errorLiveData;
    public final MutableLiveData errorEvent;
    public final MutableLiveData loadingLiveData;
    public final MutableLiveData loading;
    /**
     * Passed to the tracker by FeedbackAction on copy and share, and left null by the constructor.
     */
    public String feedbackText;
    
    public FeedbackViewModel(ReceiveAddressTracker clipboardUtil, AuthErrorHandler errorHandler, SourceHolderC navigator) {
        super(errorHandler);
        Boolean bool;
        this.clipboardUtil = clipboardUtil;
        this.navigator = navigator;
        this.dataLiveData = new MutableLiveData();
        this.data = this.dataLiveData;
        this.copyEvent = new MutableLiveData();
        this.copyEventView = this.copyEvent;
        this.errorLiveData = new MutableLiveData();
        this.errorEvent = this.errorLiveData;
        // Loading starts as TRUE, so observers see a loading state until some other code changes
        // it.
        this.loadingLiveData = new MutableLiveData(bool = Boolean.TRUE);
        this.loading = this.loadingLiveData;
    }
}
