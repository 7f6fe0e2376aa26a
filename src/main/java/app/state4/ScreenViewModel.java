package app.state4;

import androidx.lifecycle.MutableLiveData;

import app.session.SessionViewModel;
import app.auth4.AuthErrorHandler;

public final class ScreenViewModel extends SessionViewModel {
    /**
     * titleLiveData and validLiveData are the same objects as titleState and validState, exposed
     * under second names.
     */
    public final MutableLiveData titleState = new MutableLiveData();
    public final MutableLiveData titleLiveData = titleState;
    public final MutableLiveData inputState = new MutableLiveData();
    public final MutableLiveData validState = new MutableLiveData();
    public final MutableLiveData validLiveData = validState;

    public String screenTitle;

    public ScreenViewModel(AuthErrorHandler errorHandler) {
        super(errorHandler);
    }
}
