/*
 * Acts as a no-argument action for VideoVerificationFragment whose behaviour is fixed by the index
 * given at construction. Most branches push a value into the fragment's
 * VideoVerificationViewModel: an upload status, or a navigation event such as the terms page or
 * Verify. Others return the factory or a drawable, show the cancel dialog, or open the video
 * picker. The view model is looked up each time the action runs.
 */
package app.upload.events;

import app.ui.components2.WebUrls;

import app.video.upload.CancelUploadVideoDialog;

import com.velravik.wallet.feature.newverification.video.VideoVerificationFragment;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import viewmodel.ViewModelFactory;

public final class VideoVerificationAction implements Function0 {
    public final int index;
    public final VideoVerificationFragment fragment;

    public VideoVerificationAction(VideoVerificationFragment videoVerificationFragment, int index) {
        this.index = index;
        this.fragment = videoVerificationFragment;
    }

    @Override
    public final Object invoke() {
        // Index map: 0 returns the view model factory or null, and 1 and 2 return drawables. 3 cancels and
        // goes IDLE, 4 opens terms of service, and 5 and 7 set SUCCESS. 6 shows the cancel dialog,
        // 8 navigates to Verify, and any other index opens the picker.
        switch (index) {
            case 0: {
                ViewModelFactory viewModelFactory = this.fragment.viewModelFactory;
                if (viewModelFactory == null) {
                    return null;
                }
                return viewModelFactory;
            }
            case 1: {
                // The drawable is resolved against the activity, so requireActivity throws if the
                // fragment is not attached.
                return ContextCompat.getDrawable(this.fragment.requireActivity(), 2131230868);
            }
            case 2: {
                return ContextCompat.getDrawable(this.fragment.requireActivity(), 2131230865);
            }
            case 3: {
                VideoVerificationViewModel viewModel = this.fragment.getViewModel();
                // The upload is cancelled before the state becomes IDLE, so an idle screen never
                // sits over a still-running upload.
                viewModel.analytics.cancel();
                viewModel.viewState.setValue(UploadStatus.IDLE);
                return Unit.INSTANCE;
            }
            case 4: {
                VideoVerificationViewModel viewModel2 = this.fragment.getViewModel();
                // The terms URL is built from the navigator with the path segment
                // "terms-of-service" and sent as a navigation event.
                viewModel2.navigationEvents.setValue(new WebView2(WebUrls.buildUrl(viewModel2.navigator, "terms-of-service")));
                return Unit.INSTANCE;
            }
            case 5: {
                VideoVerificationViewModel viewModel3 = this.fragment.getViewModel();
                viewModel3.viewState.setValue(UploadStatus.SUCCESS);
                return Unit.INSTANCE;
            }
            case 6: {
                CancelUploadVideoDialog cancelUploadVideoDialog = new CancelUploadVideoDialog();
                // The dialog is given an index-3 action, which is the cancel-and-IDLE branch
                // above.
                cancelUploadVideoDialog.viewModel = new VideoVerificationAction(this.fragment, 3);
                // A null tag shows the dialog with no tag to look it up by later.
                cancelUploadVideoDialog.show(this.fragment.getParentFragmentManager(), (String) null);
                return Unit.INSTANCE;
            }
            case 7: {
                VideoVerificationViewModel viewModel4 = this.fragment.getViewModel();
                viewModel4.viewState.setValue(UploadStatus.SUCCESS);
                return Unit.INSTANCE;
            }
            case 8: {
                VideoVerificationViewModel viewModel5 = this.fragment.getViewModel();
                // Verify carries the current uploadData, which is null if it was never set.
                viewModel5.navigationEvents.setValue(new Verify(viewModel5.uploadData));
                return Unit.INSTANCE;
            }
            default: {
                this.fragment.launchVideoPicker();
                return Unit.INSTANCE;
            }
        }
    }
}
