/*
 * Holds the account status screen's state and routes its actions. The status text given at
 * construction is published twice: as the title LiveData and as the accountStatus StateFlow. Web
 * pages are requested by setting a WebViewDestination on the one MediatorLiveData that is exposed
 * as both event and mutableEvent. Back and dismiss requests go out on the navigation flow instead.
 * That flow buffers one value and drops the oldest when it is full.
 */
package accountstatus;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import resources.ResourceProvider;

import app.auth4.AuthErrorHandler;

import app.session.SessionViewModel;

public final class AccountStatusViewModel extends SessionViewModel {
    public final MediatorLiveData<AccountStatusNavigation> event;
    public final MediatorLiveData<AccountStatusNavigation> mutableEvent;
    /**
     * Passed to WebUrls.buildUrl for each web page this screen opens, both here and in
     * AccountStatusAction.
     */
    public final ResourceProvider navigator;
    public final MutableLiveData<String> title;

    public AccountStatusViewModel(AuthErrorHandler authErrorHandler, ResourceProvider navigator, String title) {
        super(authErrorHandler);
        this.navigator = navigator;
        // event and mutableEvent are the same object, so a value set through either name reaches
        // every observer of both.
        MediatorLiveData<AccountStatusNavigation> events = new MediatorLiveData<>();
        this.mutableEvent = events;
        this.event = events;
        MutableLiveData<String> titleData = new MutableLiveData<>();
        this.title = titleData;
        // LiveData.setValue must be called on the main thread, so this constructor has to run
        // there.
        titleData.setValue(title);
        // Java runs field initializers after super and before the rest of the constructor, so
        // mutableNavigation and navigation already exist when this final field is assigned.
        this.accountStatus = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(title);
    }

    /** The status shown on the screen, as given at construction. */
    public final kotlinx.coroutines.flow.MutableStateFlow<String> accountStatus;
    /**
     * The flow has no replay and one extra buffer slot with DROP_OLDEST. tryEmit therefore never
     * fails, a slow collector sees only the newest request, and a value emitted while nobody
     * collects is lost.
     */
    private final kotlinx.coroutines.flow.MutableSharedFlow<Navigation> mutableNavigation =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    public final kotlinx.coroutines.flow.Flow<Navigation> navigation = mutableNavigation;

    /**
     * tryEmit does not suspend, so this can be called straight from a UI callback.
     */
    public final void onBackPressed(String status) {
        mutableNavigation.tryEmit(Navigation.NavigateBack);
    }

    /**
     * Dismissing ends the same way as going back: one NavigateBack on navigation.
     */
    public final void onDismiss(String status) {
        mutableNavigation.tryEmit(Navigation.NavigateBack);
    }

    /** Contact support: the support pages open in the web view, signed in or not. */
    public final void onVerify(String status) {
        // This goes through mutableEvent, as AccountStatusAction does, and not through the
        // navigation flow.
        mutableEvent.setValue(new WebViewDestination(app.ui.components2.WebUrls.buildUrl(navigator, "support")));
    }

    /** Where the screen goes: back, or on to verification with a status. */
    public abstract static class Navigation extends AccountStatusNavigation {
        /**
         * This is a single shared instance, so collectors can match it by identity.
         */
        public static final Navigation NavigateBack = new Navigation() { };

        public static final class NavigateToVerification extends Navigation {
            public final String verificationStatus;

            public NavigateToVerification(String verificationStatus) {
                this.verificationStatus = verificationStatus;
            }
        }
    }
}
