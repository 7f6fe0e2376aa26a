/*
 * Holds the state of a KYC verification screen as LiveData and starts a navigation coroutine when
 * constructed. setVerificationState maps the level type to a KycLevelState, then stores the
 * levels, the attempt count and a retry choice derived from that count. KycActionFunction later
 * reads the retry choice and posts to navigationEvents. Each View field refers to the same object
 * as its data field, not to a read-only copy.
 */
package app.kyc3;

import coroutines.CoroutineLauncher;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.auth4.AuthErrorHandler;
import app.session.SessionViewModel;
import app.ui.channel.SharedEventHolder;

import com.velravik.domain.features.verification.models.KycLevelType;

import java.util.List;

public final class KycVerificationViewModel extends SessionViewModel {
    public final SharedEventHolder repository;
    public final MutableLiveData navigationEvents;
    public final MutableLiveData navigationEventsView;
    public final MutableLiveData levelsData;
    public final MutableLiveData levelsView;
    public final MutableLiveData attemptsData;
    public final MutableLiveData attemptsView;
    public final MutableLiveData levelStateData;
    public final MutableLiveData levelStateView;
    public final MutableLiveData retryChoiceData;
    public final MutableLiveData retryChoiceView;

    public KycVerificationViewModel(SharedEventHolder eventHolder, AuthErrorHandler handler) {
        super(handler);
        repository = eventHolder;
        navigationEvents = new MutableLiveData();
        navigationEventsView = navigationEvents;
        levelsData = new MutableLiveData();
        levelsView = levelsData;
        attemptsData = new MutableLiveData();
        attemptsView = attemptsData;
        levelStateData = new MutableLiveData();
        levelStateView = levelStateData;
        retryChoiceData = new MutableLiveData();
        retryChoiceView = retryChoiceData;
        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new NavigateCoroutine(this, null), 3);
    }

    public final void setVerificationState(KycLevelType levelType, List levels, int attempts) {
        // Checked first because a switch on a null enum throws NullPointerException; here null
        // gets the same IllegalArgumentException as an unsupported type, and it is thrown before
        // any LiveData changes.
        if (levelType == null) {
            throw new IllegalArgumentException("Not supported");
        }
        switch (levelType) {
            case Address:
                levelStateData.setValue(KycLevelState.addressLevel);
                break;
            case ID:
                levelStateData.setValue(KycLevelState.idLevel);
                break;
            case Video:
                levelStateData.setValue(KycLevelState.videoLevel);
                break;
            default:
                throw new IllegalArgumentException("Not supported");
        }
        // The level state is posted before the levels, attempts and choice, so its observers run
        // while those still hold their previous values.
        levelsData.setValue(levels);
        attemptsData.setValue(attempts);
        // With no attempts left only contacting support is offered
        retryChoiceData.setValue(attempts == 0 ? KycRetryChoice.CONTACT_SUPPORT : KycRetryChoice.RETRY);
    }
}
