/*
 * View model that holds the current KYC verification process and its UI state, and starts
 * coroutine work for them on its own viewModelScope. setVerificationState must come first: it
 * stores both and launches a SwitchCallback chosen by the process's subtype, and selectKycLevel
 * launches work only while a process is held. Every launch goes through launchInScope, which wraps
 * the action in KycVerificationCheckCoroutine.
 */
package app.flow.builders;

import app.auth4.AuthErrorHandler;
import app.session.SessionViewModel;

import uistate.MutableUiState;

import app.features.crypto.SwitchCallback;
import app.marketplace.UiActionHandler;

import coroutines.CoroutineLauncher;

import androidx.lifecycle.ViewModelKt;

import ui.text.HedgingIntent;
import ui.text.MenuIntent;
import ui.text.ResultFailure;
import ui.text.TextItem;

import com.velravik.domain.features.verification.models.KycLevelType;

import resources.ResourceProvider;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public final class KycVerificationViewModel extends SessionViewModel {
    public final KycFragmentLauncher kycRepository;
    public final ResourceProvider resourceProvider;
    public final WalletMenuRouter eventMapper;
    /**
     * Null until setVerificationState runs, and set back to null by KycLevelsVerifiedCheck once
     * every level is verified.
     */
    public TextItem currentVerification;
    public MutableUiState uiState;

    public KycVerificationViewModel(KycFragmentLauncher kycFragmentLauncher, ResourceProvider resourceProvider, WalletMenuRouter eventMapper, AuthErrorHandler authErrorHandler) {
        super(authErrorHandler);
        this.kycRepository = kycFragmentLauncher;
        this.resourceProvider = resourceProvider;
        this.eventMapper = eventMapper;
    }

    public final void selectKycLevel(KycLevelType level) {
        TextItem process = this.currentVerification;
        if (process != null) {
            // A call with no stored process does nothing, so a level picked before
            // setVerificationState or after clearing is dropped.
            launchInScope((Function1) new UiActionHandler(this, level, (TextItem) process, 3));
        }
    }

    /**
     * Launches the given action on this view model's scope, wrapped in KycVerificationCheckCoroutine.
     */
    public final void launchInScope(Function1 function1) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new KycVerificationCheckCoroutine(this, function1, null), 3);
    }

    public final void setVerificationState(TextItem process, MutableUiState uiState) {
        // Both fields are assigned before the type check, so an unmatched process still leaves
        // them set when the exception below is thrown.
        this.currentVerification = process;
        this.uiState = uiState;
        if (process instanceof ResultFailure) {
            this.currentVerification = (ResultFailure) process;
            launchInScope((Function1) new SwitchCallback(6, this, (TextItem) process));
        } else if (process instanceof MenuIntent) {
            this.currentVerification = (MenuIntent) process;
            launchInScope((Function1) new SwitchCallback(7, this, (TextItem) process));
        } else if (process instanceof HedgingIntent) {
            this.currentVerification = (HedgingIntent) process;
            launchInScope((Function1) new SwitchCallback(8, this, (TextItem) process));
        } else {
            // Reached for a null process or any TextItem that is not a ResultFailure, MenuIntent
            // or HedgingIntent.
            throw new NoWhenBranchMatchedException();
        }
    }

    /** setVerificationState under the name that the wallet screen's Java callbacks call it by. */
    public final void dispatch(TextItem process, MutableUiState uiState) {
        setVerificationState(process, uiState);
    }
}
