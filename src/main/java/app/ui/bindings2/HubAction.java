/*
 * Turns a VerificationHubFragment into five no-argument callbacks selected by kind: opening a help
 * web page, starting ID, document or video verification through the fragment's view model, or
 * returning the fragment's view model factory.
 */
package app.ui.bindings2;

import app.marketplace.NavigationHandler;

import app.navigation.Web;

import com.velravik.wallet.feature.newverification.hub.VerificationHubFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.verification.domain.VerificationType;

import viewmodel.ViewModelFactory;

public final class HubAction implements Function0 {
    public final int kind;
    public final VerificationHubFragment owner;

    public HubAction(VerificationHubFragment verificationHubFragment, int i) {
        this.kind = i;
        this.owner = verificationHubFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        VerificationHubFragment verificationHubFragment = this.owner;
        // Kinds 1, 2 and 3 map to VerificationType ID, DOCUMENT and VIDEO; any kind above 3 or
        // below 0 returns the factory.
        switch (i) {
            case 0:
                NavigationHandler navigationHandler = verificationHubFragment.getViewModel().tracker.navigator;
                // When the tracker has no navigator, the web page is not opened and the call still
                // returns Unit.
                if (navigationHandler != null) {
                    navigationHandler.handleEvent(new Web("https://support.example/kb-section/360003848973-Account-Verification"));
                }
                return Unit.INSTANCE;
            case 1:
                verificationHubFragment.getViewModel().startVerification(VerificationType.ID);
                return Unit.INSTANCE;
            case 2:
                verificationHubFragment.getViewModel().startVerification(VerificationType.DOCUMENT);
                return Unit.INSTANCE;
            case 3:
                verificationHubFragment.getViewModel().startVerification(VerificationType.VIDEO);
                return Unit.INSTANCE;
            default:
                ViewModelFactory viewModelFactory = verificationHubFragment.viewModelFactory;
                // Returns null when the fragment's viewModelFactory field is unset.
                if (viewModelFactory == null) {
                    return null;
                }
                return viewModelFactory;
        }
    }
}
