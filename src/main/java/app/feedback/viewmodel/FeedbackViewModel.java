package app.feedback.viewmodel;

import androidx.lifecycle.W_2;
import androidx.lifecycle.X_2;

import app.analytics.params.ReceiveAddressTracker;
import app.auth4.AuthErrorHandler;
import app.currency.SourceHolderC;
import app.session.SessionViewModel;

/**
 * Each public stream is also exposed under a second field that refers to the same object.
 */
public final class FeedbackViewModel extends SessionViewModel {
    public final ReceiveAddressTracker clipboardUtil;
    public final SourceHolderC navigator;
    public final X_2 dataLiveData;
    public final X_2 data;
    public final W_2 copyEvent;
    public final W_2 copyEventView;
    public final W_2 errorLiveData;
    public final W_2 errorEvent;
    public final X_2 loadingLiveData;
    public final X_2 loading;
    /**
     * Stays null until it is assigned. Copy and share tracking then receive null.
     */
    public String feedbackText;
    
    public FeedbackViewModel(ReceiveAddressTracker clipboardUtil, AuthErrorHandler errorHandler, SourceHolderC navigator) {
        super(errorHandler);
        Boolean bool;
        this.clipboardUtil = clipboardUtil;
        this.navigator = navigator;
        this.dataLiveData = new X_2();
        // This is the same object, not a copy. Changes through either field are seen through both.
        this.data = this.dataLiveData;
        this.copyEvent = new W_2(1);
        this.copyEventView = this.copyEvent;
        this.errorLiveData = new W_2(1);
        this.errorEvent = this.errorLiveData;
        // Loading starts as TRUE before any data arrives.
        this.loadingLiveData = new X_2(bool = Boolean.TRUE);
        this.loading = this.loadingLiveData;
    }
}
