/*
 * Drives a username edit screen. Typed text goes into a username LiveData, and a mapped LiveData
 * derives its validity from it. Construction starts a profile-loading coroutine in the view
 * model's scope. A failed update clears loading and turns the exception into an event for the
 * screen, while SaveUsernameLambda writes the success outcome into the same submit state.
 */
package app.username;

import app.auth4.AuthErrorHandler;

import app.client.ClientHolder;

import app.compose.content.FieldValidator;

import app.flow.mapping.ConfigSource;

import app.receiver.ListenerGroup;

import app.session.SessionViewModel;

import coroutines.CoroutineLauncher;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.Transformations;

import com.velravik.data.exceptions.VelravikApiException;
import com.velravik.data.exceptions.VelravikNetworkException;
import com.velravik.data.features.username.repository.UpdateUsernameRepositoryImpl;

import java.util.regex.Pattern;

import network.ConnectivityChecker;

public final class UsernameViewModel extends SessionViewModel {
    /**
     * Each public LiveData is the same object as its mutable twin, so a write through either name
     * reaches the same observers.
     */
    public final MutableLiveData events;
    public final MutableLiveData loading;
    public final MutableLiveData mutableEvents;
    public final MutableLiveData mutableLoading;
    public final MutableLiveData mutableSubmitState;
    public final MutableLiveData mutableUsername;
    public final MutableLiveData mutableUsernameError;
    public final MutableLiveData submitState;
    public final MutableLiveData username;
    public final MutableLiveData usernameError;
    public final Pattern usernamePattern;
    public final androidx.lifecycle.LiveData usernameValid;
    public final ConnectivityChecker analytics;
    public final ListenerGroup settingsRepository;
    public final ConfigSource userRepository;
    public final ClientHolder usernameRepository;

    public UsernameViewModel(ConfigSource provider, ClientHolder useCase, ConnectivityChecker analyticsTracker, ListenerGroup provider2, AuthErrorHandler errorHandler) {
        super(errorHandler);
        this.userRepository = provider;
        this.usernameRepository = useCase;
        this.analytics = analyticsTracker;
        this.settingsRepository = provider2;
        // Matches zero or more letters, digits, underscores or hyphens, so an empty string matches
        // too.
        this.usernamePattern = Pattern.compile("[a-zA-Z0-9_\\-]*");
        MutableLiveData usernameData = new MutableLiveData();
        this.mutableUsername = usernameData;
        this.username = usernameData;
        MutableLiveData usernameErrorData = new MutableLiveData();
        this.mutableUsernameError = usernameErrorData;
        this.usernameError = usernameErrorData;
        MutableLiveData eventsData = new MutableLiveData();
        this.mutableEvents = eventsData;
        this.events = eventsData;
        MutableLiveData submitStateData = new MutableLiveData();
        this.mutableSubmitState = submitStateData;
        this.submitState = submitStateData;
        MutableLiveData loadingData = new MutableLiveData();
        this.mutableLoading = loadingData;
        this.loading = loadingData;
        // Validity is recomputed through FieldValidator mode 13 on each username change, and stays
        // unset until the first value arrives.
        this.usernameValid = Transformations.map(usernameData, new FieldValidator(13));
        // Launched last, so every LiveData field is already assigned when the loader starts.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new UpdateUsernameProfileLoader(this, null), 3);
    }

    /** The typed username, as the screen's input reports it. */
    public final void onInputTextChanged(String text) {
        mutableUsername.setValue(text);
    }

    /** A failed update, as the update coroutine hands it on. */
    public final void onError(Throwable th) {
        handleUpdateError(this, th);
    }

    /**
     * onError delegates here with its own instance, so failures from any source go through the
     * same mapping.
     */
    public static final void handleUpdateError(UsernameViewModel usernameViewModel, Throwable th) {
        // Loading is cleared first, even for a null or unrecognised error.
        usernameViewModel.mutableLoading.setValue(Boolean.FALSE);
        // A null throwable, or one that matches none of the four types, posts no event; the screen
        // then only sees loading end.
        if (th != null) {
            // Types are checked in order, so a throwable matching several of them takes the first
            // branch that fits.
            if (th instanceof VelravikNetworkException) {
                usernameViewModel.mutableEvents.setValue(UsernameError.NETWORK_ERROR);
            } else if (th instanceof UpdateUsernameRepositoryImpl.UsernameAlreadyExistsException) {
                MutableLiveData eventsData = usernameViewModel.mutableEvents;
                String message = th.getMessage();
                // A missing message becomes an empty string, so UserNameError always receives
                // non-null text.
                if (message == null) {
                    message = "";
                }
                eventsData.setValue(new UserNameError(message));
            } else if (th instanceof UpdateUsernameRepositoryImpl.UsernameOffensiveException) {
                MutableLiveData eventsData2 = usernameViewModel.mutableEvents;
                String message2 = th.getMessage();
                if (message2 == null) {
                    message2 = "";
                }
                eventsData2.setValue(new UserNameError(message2));
            } else if (th instanceof VelravikApiException) {
                // Any other API failure posts the fixed API_ERROR event, with no message.
                usernameViewModel.mutableEvents.setValue(UsernameError.API_ERROR);
            }
        }
    }
}
