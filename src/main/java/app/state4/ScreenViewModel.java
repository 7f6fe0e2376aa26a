package app.state4;

import androidx.lifecycle.W_2;
import androidx.lifecycle.X_2;

import app.session.SessionViewModel;
import app.auth4.AuthErrorHandler;

public final class ScreenViewModel extends SessionViewModel {
    /**
     * titleLiveData and validLiveData are the same objects as titleState and validState, exposed
     * under second names.
     */
    public final X_2 titleState = new X_2();
    public final X_2 titleLiveData = titleState;
    public final W_2 inputState = new W_2(1);
    public final W_2 validState = new W_2(1);
    public final W_2 validLiveData = validState;

    public String screenTitle;

    public ScreenViewModel(AuthErrorHandler errorHandler) {
        super(errorHandler);
    }
}
