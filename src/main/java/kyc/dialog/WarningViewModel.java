/*
 * View model for the KYC warning dialog. The state and event fields are the same LiveData objects
 * as mutableState and mutableEvent. currentStep is read by WarningDialogCallback to choose which
 * result to post.
 */
package kyc.dialog;

import androidx.lifecycle.MutableLiveData;

import app.auth4.AuthErrorHandler;
import app.session.SessionViewModel;

public final class WarningViewModel extends SessionViewModel {
    public final MutableLiveData event;
    /**
     * Defaults to 0, which WarningDialogCallback maps to Cancel.
     */
    public int currentStep;
    public final MutableLiveData mutableEvent;
    public final MutableLiveData mutableState;
    public final MutableLiveData state;

    public WarningViewModel(AuthErrorHandler authErrorHandler) {
        super(authErrorHandler);
        this.mutableState = new MutableLiveData();
        this.state = this.mutableState;
        this.mutableEvent = new MutableLiveData();
        this.event = this.mutableEvent;
    }
}
