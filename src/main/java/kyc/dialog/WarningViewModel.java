package kyc.dialog;

import androidx.lifecycle.W_2;
import androidx.lifecycle.X_2;

import app.auth4.AuthErrorHandler;
import app.session.SessionViewModel;

public final class WarningViewModel extends SessionViewModel {
    public final W_2 event;
    public int currentStep;
    public final W_2 mutableEvent;
    public final X_2 mutableState;
    public final X_2 state;

    public WarningViewModel(AuthErrorHandler authErrorHandler) {
        super(authErrorHandler);
        this.mutableState = new X_2();
        // state and event are the same instances as mutableState and mutableEvent.
        this.state = this.mutableState;
        this.mutableEvent = new W_2(1);
        this.event = this.mutableEvent;
    }
}
