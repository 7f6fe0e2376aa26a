package app.kyc3;

import coroutines.CoroutineLauncher;

import androidx.lifecycle.W_2;
import androidx.lifecycle.X_2;
import androidx.lifecycle.r0_2;

import app.auth4.AuthErrorHandler;
import app.session.SessionViewModel;
import app.ui.channel.SharedEventHolder;

import com.velravik.domain.features.verification.models.KycLevelType;

import java.util.List;

/**
 * Each View field is the same object as its backing field, exposed under a second name.
 */
public final class KycVerificationViewModel extends SessionViewModel {
    public final SharedEventHolder repository;
    public final W_2 navigationEvents;
    public final W_2 navigationEventsView;
    public final X_2 levelsData;
    public final X_2 levelsView;
    public final X_2 attemptsData;
    public final X_2 attemptsView;
    public final X_2 levelStateData;
    public final X_2 levelStateView;
    public final X_2 retryChoiceData;
    public final X_2 retryChoiceView;

    public KycVerificationViewModel(SharedEventHolder eventHolder, AuthErrorHandler handler) {
        super(handler);
        repository = eventHolder;
        navigationEvents = new W_2(1);
        navigationEventsView = navigationEvents;
        levelsData = new X_2();
        levelsView = levelsData;
        attemptsData = new X_2();
        attemptsView = attemptsData;
        levelStateData = new X_2();
        levelStateView = levelStateData;
        retryChoiceData = new X_2();
        retryChoiceView = retryChoiceData;
        // Launched once per instance during construction, before any setVerificationState call can
        // happen.
        CoroutineLauncher.launch(r0_2.k(this), null, null, new NavigateCoroutine(this, null), 3);
    }

    /**
     * Publishes the level state, the levels, the attempts and the retry choice in that order. A
     * null or unsupported level throws before anything is published.
     */
    public final void setVerificationState(KycLevelType levelType, List levels, int attempts) {
        if (levelType == null) {
            throw new IllegalArgumentException("Not supported");
        }
        switch (levelType) {
            case Address:
                levelStateData.k(KycLevelState.addressLevel);
                break;
            case ID:
                levelStateData.k(KycLevelState.idLevel);
                break;
            case Video:
                levelStateData.k(KycLevelState.videoLevel);
                break;
            default:
                throw new IllegalArgumentException("Not supported");
        }
        // levels is stored as given, with no null or empty check.
        levelsData.k(levels);
        // attempts is not range-checked, so a negative count still gives RETRY below.
        attemptsData.k(attempts);
        // With no attempts left only contacting support is offered
        retryChoiceData.k(attempts == 0 ? KycRetryChoice.CONTACT_SUPPORT : KycRetryChoice.RETRY);
    }
}
