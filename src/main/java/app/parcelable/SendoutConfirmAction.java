/*
 * Runs one of three actions for a send-out confirmation fragment, chosen by the integer kind fixed
 * at construction. Kind 0 cancels the view model's pending job, sends a clear command and then a
 * back command to the router from twoFaNavigator.first, and dismisses the fragment's dialog. Kind
 * 1 checks connectivity and either posts an error event or launches the confirm coroutine, keeping
 * its job for kind 0 to cancel. Any other kind returns the fragment's view model factory, or null
 * when none is set.
 */
package app.parcelable;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.Job;


import androidx.lifecycle.ViewModelKt;

import com.velravik.featurewallet.sendout.Recipient;
import com.velravik.featurewallet.sendout.confirmation.SendoutConfirmationModel;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import viewmodel.ViewModelFactory;

public final class SendoutConfirmAction implements Function0 {
    public final int kind;
    /**
     * Refers to the owning fragment, not a view model; the view model lookups and the dialog both
     * come from it.
     */
    public final SendoutConfirmationFragment viewModel;

    public SendoutConfirmAction(SendoutConfirmationFragment sendoutConfirmationFragment, int kind) {
        this.kind = kind;
        this.viewModel = sendoutConfirmationFragment;
    }

    @Override
    public final Object invoke() {
        ViewModelFactory viewModelFactory;
        int kind = this.kind;
        SendoutConfirmationFragment fragment = this.viewModel;
        switch (kind) {
            case 0:
                SendoutConfirmViewModel confirmViewModel = (SendoutConfirmViewModel) fragment.viewModelLazy.getValue();
                // cancel runs only when a job exists. Navigation and dismissal below
                // still run without one.
                Job job = confirmViewModel.job;
                if (job != null) {
                    job.cancel(null);
                }
                navigation.Router navigator = confirmViewModel.twoFaNavigator.first;
                // Both commands go to the router in a single call, the clear command before the
                // back command.
                navigator.executeCommands(new navcommands.NavClearEntry(null), new navcommands.NavBackEntry());
                Dialog dialog = fragment.dialog;
                // Dismissal is skipped when the fragment holds no dialog.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
            case 1:
                SendoutConfirmViewModel sendoutConfirmViewModel = (SendoutConfirmViewModel) fragment.viewModelLazy.getValue();
                // When offline, no request starts and the shared OpenUrlEvent is posted as the
                // error value instead.
                if (!sendoutConfirmViewModel.resourceProvider.isConnected()) {
                    OpenUrlEvent openUrlEvent = OpenUrlEvent.INSTANCE;
                    sendoutConfirmViewModel.mutableErrorEvent.setValue(openUrlEvent);
                } else {
                    SendoutConfirmationModel sendoutConfirmationModel = sendoutConfirmViewModel.confirmationModel;
                    // wallet falls back to the empty string when the model, its recipient or the
                    // recipient's wallet is null, so the coroutine never receives null.
                    String wallet = null;
                    if (sendoutConfirmationModel != null) {
                        Recipient recipient = sendoutConfirmationModel.getRecipient();
                        if (recipient != null) {
                            wallet = recipient.getWallet();
                        }
                    }
                    if (wallet == null) {
                        wallet = "";
                    }
                    // The launched job is kept in job, which is where kind 0 later
                    // cancels it.
                    sendoutConfirmViewModel.job = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(sendoutConfirmViewModel), null, null, new ConfirmSendoutCoroutine(sendoutConfirmViewModel, wallet, null), 3);
                }
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 and 1 lands here; null is returned when the factory field
                // has not been set.
                viewModelFactory = fragment.viewModelFactory;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                return null;
        }
    }
}
