/*
 * Runs one of three actions for a KYC rejection dialog, chosen by a caseIndex that is fixed at
 * construction. Index 0 returns the dialog's view model factory. Index 1 and every other index
 * obtain the dialog's KycVerificationViewModel, post a navigation event to its navigationEvents,
 * and then return Unit.
 */
package app.kyc3;

import androidx.lifecycle.MutableLiveData;

import com.velravik.core.common.OpenUrlData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import viewmodel.ViewModelFactory;

public final class KycActionFunction implements Function0 {
    public final int caseIndex;
    public final KycRejectionDialog owner;

    public KycActionFunction(KycRejectionDialog dialog, int index) {
        caseIndex = index;
        owner = dialog;
    }

    @Override
    public final Object invoke() {
        KycRejectionDialog owner = this.owner;
        switch (caseIndex) {
            case 0:
                {
                    ViewModelFactory factory = owner.router2;
                    return factory == null ? null : factory;
                }
            case 1:
                {
                    KycRejectionCompanion companion = KycRejectionDialog.Companion;
                    KycVerificationViewModel viewModel = (KycVerificationViewModel) owner.viewModelDelegate.getValue();
                    KycNavigation action = KycNavigation.continueAction;
                    // setValue delivers the event to observers immediately and must be called on
                    // the main thread.
                    viewModel.navigationEvents.setValue(action);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Retry when attempts are left, otherwise open the support page
                    KycRejectionCompanion companion = KycRejectionDialog.Companion;
                    KycVerificationViewModel viewModel = (KycVerificationViewModel) owner.viewModelDelegate.getValue();
                    // If no choice has been set yet, the value is null, which is not RETRY, so the
                    // support page is opened.
                    KycRetryChoice choice = (KycRetryChoice) viewModel.retryChoiceView.getValue();
                    KycRetryChoice retry = KycRetryChoice.RETRY;
                    MutableLiveData navigationEvents = viewModel.navigationEvents;
                    // The choice is set by KycVerificationViewModel.setVerificationState, which
                    // picks CONTACT_SUPPORT when attempts is 0.
                    if (choice == retry) {
                        navigationEvents.setValue(KycNavigation.retryAction);
                    } else {
                        navigationEvents.setValue(new SupportNavigation(new OpenUrlData("https://marketplace.example/support")));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
