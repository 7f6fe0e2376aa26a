/*
 * A zero-argument callback for the public profile screen, whose behaviour is set by kind. Most
 * branches read the profile currently held in publicProfileDataView. They only act when that
 * profile is loaded and has the needed field, and do nothing otherwise. Some branches post an
 * event to the view model's event holders. Kinds 7 and 8 start a coroutine in the view model's
 * scope to change the user's trust status, choosing the requested state from the current button.
 * Kind 5 is the only branch that returns something other than Unit: it returns the fragment's view
 * model factory.
 */
package app.profile;

import androidx.lifecycle.ViewModelKt;

import app.navigation.SelectWallet;
import app.offer.bankaccounts.TrustState;
import app.parcel.Callback;

import com.velravik.data.features.marketplacenew.publicprofile.PublicProfileResponseDataEntity;
import com.velravik.featuremarketplace.profile.PublicProfileFragment;
import com.velravik.navigation.args.SelectWalletArgs;

import coroutines.CoroutineLauncher;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import viewmodel.ViewModelFactory;

public final class PublicProfileClickAction implements Function0 {
    /**
     * Cases 0 to 9 are matched by value, and any other number runs the default branch. Kinds 0 and
     * 2 and the default all call emitUserFeedback. Kinds 1 and 3 behave alike.
     */
    public final int kind;
    public final PublicProfileFragment fragment;

    public PublicProfileClickAction(PublicProfileFragment publicProfileFragment, int i) {
        this.kind = i;
        this.fragment = publicProfileFragment;
    }

    @Override
    public final Object invoke() {
        TrustState trustState;
        switch (this.kind) {
            case 0:
                this.fragment.getViewModel().emitUserFeedback();
                return Unit.INSTANCE;
            case 1:
                ProfileViewModel viewModel = this.fragment.getViewModel();
                PublicProfileResponseDataEntity data = (PublicProfileResponseDataEntity) viewModel.publicProfileDataView.getValue();
                // A profile that is not loaded, or that has no username, leaves username null, and
                // then no event is posted.
                String username = data != null ? data.getUsername() : null;
                if (username != null) {
                    viewModel.userFeedbackEvents.setValue(new ActiveTrades(username));
                }
                return Unit.INSTANCE;
            case 2:
                this.fragment.getViewModel().emitUserFeedback();
                return Unit.INSTANCE;
            case 3:
                ProfileViewModel viewModel2 = this.fragment.getViewModel();
                PublicProfileResponseDataEntity data2 = (PublicProfileResponseDataEntity) viewModel2.publicProfileDataView.getValue();
                String username2 = data2 != null ? data2.getUsername() : null;
                if (username2 != null) {
                    viewModel2.userFeedbackEvents.setValue(new ActiveTrades(username2));
                }
                return Unit.INSTANCE;
            case 4:
                ProfileViewModel viewModel3 = this.fragment.getViewModel();
                PublicProfileResponseDataEntity data3 = (PublicProfileResponseDataEntity) viewModel3.publicProfileDataView.getValue();
                List languages = data3 != null ? data3.getLanguages() : null;
                if (languages != null) {
                    // Only a non-null language list is posted, and it goes to errorEvents rather
                    // than to userFeedbackEvents.
                    viewModel3.errorEvents.setValue(new Languages(languages));
                }
                return Unit.INSTANCE;
            case 5:
                ViewModelFactory viewModelFactory = this.fragment.adapter;
                // May return null if the fragment's adapter has not been set.
                return viewModelFactory == null ? null : viewModelFactory;
            case 6:
                ProfileViewModel viewModel4 = this.fragment.getViewModel();
                PublicProfileResponseDataEntity data4 = (PublicProfileResponseDataEntity) viewModel4.publicProfileDataView.getValue();
                String username4 = data4 != null ? data4.getUsername() : null;
                if (username4 != null) {
                    viewModel4.userFeedbackEvents.setValue(new ActiveOffers(username4));
                }
                return Unit.INSTANCE;
            case 7:
                ProfileViewModel viewModel5 = this.fragment.getViewModel();
                PublicProfileResponseDataEntity publicProfileResponseDataEntity = (PublicProfileResponseDataEntity) viewModel5.publicProfileDataView.getValue();
                String username5 = null;
                if (publicProfileResponseDataEntity != null) {
                    username5 = publicProfileResponseDataEntity.getUsername();
                }
                if (username5 != null) {
                    // A null button state counts as not selected, so the request is TRUSTED.
                    ActionButtonState actionButtonState = (ActionButtonState) viewModel5.buyButtonStateView.getValue();
                    if (actionButtonState != null && actionButtonState.isSelected) {
                        // A selected buy button asks for UNTRUSTED and an unselected one for
                        // TRUSTED, so each click reverses the shown state.
                        trustState = TrustState.UNTRUSTED;
                    } else {
                        trustState = TrustState.TRUSTED;
                    }
                    // The work runs asynchronously in the view model's scope, and this callback
                    // returns before the trust change finishes.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel5), null, null, new CancelTradeContinuation(viewModel5, username5, trustState, null), 3);
                }
                return Unit.INSTANCE;
            case 8:
                ProfileViewModel viewModel6 = this.fragment.getViewModel();
                PublicProfileResponseDataEntity publicProfileResponseDataEntity3 = (PublicProfileResponseDataEntity) viewModel6.publicProfileDataView.getValue();
                String username6 = null;
                if (publicProfileResponseDataEntity3 != null) {
                    username6 = publicProfileResponseDataEntity3.getUsername();
                }
                if (username6 != null) {
                    ActionButtonState actionButtonState2 = (ActionButtonState) viewModel6.sellButtonStateView.getValue();
                    // As with the buy button, a null sell button state counts as not selected and
                    // leads to BLOCKED.
                    if (actionButtonState2 != null && actionButtonState2.isSelected) {
                        // A selected sell button asks for UNBLOCKED, and otherwise BLOCKED is
                        // asked for.
                        trustState = TrustState.UNBLOCKED;
                    } else {
                        trustState = TrustState.BLOCKED;
                    }
                    // Launched in the view model's scope, so the change is dropped when that scope
                    // is cancelled.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel6), null, null, new SubmitTradeContinuation(viewModel6, username6, trustState, null), 3);
                }
                return Unit.INSTANCE;
            case 9:
                ProfileViewModel viewModel7 = this.fragment.getViewModel();
                viewModel7.getClass();
                // Posts a navigation event to open wallet selection, with a callback that points
                // back to this view model.
                viewModel7.sendoutEvents.setValue(new SelectWallet(new Callback(22, viewModel7), new SelectWalletArgs(null, null, 3, null)));
                return Unit.INSTANCE;
            default:
                this.fragment.getViewModel().emitUserFeedback();
                return Unit.INSTANCE;
        }
    }
}
