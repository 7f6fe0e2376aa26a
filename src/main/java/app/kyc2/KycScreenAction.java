/*
 * Bundles several fragment actions into one Function0, chosen by kind when invoked. Kind 0
 * dismisses the fragment. Kind 1 records a close-modal analytics event, then posts the retry event
 * to the view model's UI events. Kind 2 returns the fragment's view model factory. Any other kind
 * builds a fresh KycLevelAdapter whose callback wraps the fragment. Side-effect kinds return Unit.
 */
package app.kyc2;

import app.analytics.params.CloseKycModalEvent;
import app.parcel.Callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KycScreenAction implements Function0 {
    public final int kind;
    public final KycLevelCheckFragment fragment;

    public KycScreenAction(KycLevelCheckFragment kycLevelCheckFragment, int i) {
        this.kind = i;
        this.fragment = kycLevelCheckFragment;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                KycLevelDialogCompanion kycLevelDialogCompanion = KycLevelCheckFragment.Companion;
                this.fragment.dismiss();
                return Unit.INSTANCE;
            case 1:
                KycLevelDialogCompanion kycLevelDialogCompanion2 = KycLevelCheckFragment.Companion;
                // Tracking happens before posting, so the analytics event is recorded even if
                // observers act on retry at once.
                KycLevelCheckViewModel activeTradesViewModel = (KycLevelCheckViewModel) this.fragment.viewModel.getValue();
                activeTradesViewModel.analytics.tracker.track(CloseKycModalEvent.INSTANCE);
                activeTradesViewModel.uiEvents.post(KycSimpleEvent.retry);
                return Unit.INSTANCE;
            case 2:
                return this.fragment.viewModelFactory;
            default:
                KycLevelDialogCompanion kycLevelDialogCompanion4 = KycLevelCheckFragment.Companion;
                return new KycLevelAdapter(new Callback(17, this.fragment));
        }
    }
}
