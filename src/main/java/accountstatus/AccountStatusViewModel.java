package accountstatus;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import resources.ResourceProvider;

import app.auth4.AuthErrorHandler;

import app.session.SessionViewModel;

public final class AccountStatusViewModel extends SessionViewModel {
    public final MediatorLiveData<AccountStatusNavigation> event;
    public final MediatorLiveData<AccountStatusNavigation> mutableEvent;
    public final ResourceProvider navigator;
    public final MutableLiveData<String> title;

    public AccountStatusViewModel(AuthErrorHandler authErrorHandler, ResourceProvider navigator, String title) {
        super(authErrorHandler);
        this.navigator = navigator;
        // event and mutableEvent point at this same object. A value set through either name
        // reaches the same observers.
        MediatorLiveData<AccountStatusNavigation> events = new MediatorLiveData(1);
        this.mutableEvent = events;
        this.event = events;
        MutableLiveData<String> titleData = new MutableLiveData<>();
        this.title = titleData;
        // Set at construction, so observers get the title as soon as they subscribe.
        titleData.setValue(title);
    }
}
