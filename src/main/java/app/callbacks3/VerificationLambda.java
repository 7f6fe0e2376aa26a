/*
 * One Function0 class serves several callbacks for VideoVerificationInProgressFragment, and kind
 * picks what invoke does. The choices are supplying the fragment's view model factory, trying
 * again, showing the upload-different-video dialog, leaving for the success screen, or confirming
 * no luck. Case 2 wires the dialog's dismiss to a new instance of this class with kind 4, which
 * lands in the default branch.
 */
package app.callbacks3;

import androidx.navigation.NavController;
import androidx.navigation.ActionOnlyNavDirections;

import coroutines.CoroutineLauncher;
import app.ui4.FragmentNavController;

import app.video.upload.UploadDifferentVideoDialog;

import com.velravik.wallet.feature.newverification.video.progress.VideoVerificationInProgressFragment;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import viewmodel.ViewModelFactory;

public final class VerificationLambda implements Function0 {
    public final int kind;
    public final VideoVerificationInProgressFragment fragment;

    public VerificationLambda(VideoVerificationInProgressFragment videoVerificationInProgressFragment, int i) {
        this.kind = i;
        this.fragment = videoVerificationInProgressFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Returns the factory held by the fragment, or null when none has been set.
                ViewModelFactory viewModelFactory = this.fragment.viewModelFactory;
                if (viewModelFactory == null) {
                    return null;
                }
                return viewModelFactory;
            // Kind 1 asks the view model to record again.
            case 1:
                this.fragment.getViewModel().onTryAgainClicked();
                return Unit.INSTANCE;
            case 2:
                UploadDifferentVideoDialog uploadDifferentVideoDialog = new UploadDifferentVideoDialog();
                final VideoVerificationInProgressFragment owner = this.fragment;
                // No case matches kind 4, so dismissing the dialog runs the default branch and
                // calls onConfirmNoLuckClicked.
                uploadDifferentVideoDialog.onDismiss = new VerificationLambda(owner, 4);
                uploadDifferentVideoDialog.show(owner.getParentFragmentManager(), (String) null);
                return Unit.INSTANCE;
            case 3:
                VideoVerificationInProgressFragment host = this.fragment;
                OnBackPressedCallback callback = host.backPressedCallback;
                if (callback != null) {
                    // The back-press callback is removed before navigating so it stops
                    // intercepting back presses once the success screen is shown.
                    callback.remove();
                }
                NavController navController = FragmentNavController.findNavController(host);
                VerificationActions.Companion.getClass();
                CoroutineLauncher.navigate(navController, new ActionOnlyNavDirections(R.id.videoVerificationSuccessFragment));
                return Unit.INSTANCE;
            // Reached for any kind outside 0 to 3, such as the 4 set in case 2.
            default:
                this.fragment.getViewModel().onConfirmNoLuckClicked();
                return Unit.INSTANCE;
        }
    }
}
