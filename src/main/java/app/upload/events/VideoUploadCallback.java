/*
 * Acts as a one-argument callback for VideoVerificationFragment that handles a VideoUploadData
 * result taken from saved state. A non-null result is posted to the view model's view state as a
 * StartUploadEvent. The saved-state entry is then removed whether or not a result arrived. Index 0
 * handles the error-retry result key, and any other index handles the preview result key; the two
 * branches otherwise match.
 */
package app.upload.events;

import androidx.lifecycle.SavedStateHandle;

import com.velravik.wallet.feature.newverification.video.VideoUploadData;
import com.velravik.wallet.feature.newverification.video.VideoVerificationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VideoUploadCallback implements Function1 {
    public final int index;
    public final VideoVerificationFragment fragment;
    public final SavedStateHandle result;

    public VideoUploadCallback(VideoVerificationFragment videoVerificationFragment, SavedStateHandle savedState, int index) {
        this.index = index;
        this.fragment = videoVerificationFragment;
        this.result = savedState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0: {
                VideoUploadData result = (VideoUploadData) obj;
                VideoVerificationViewModel viewModel = this.fragment.getViewModel();
                // A null result starts no upload, but its key is still removed below.
                if (result != null) {
                    viewModel.viewState.setValue(new StartUploadEvent(result));
                }
                // Removing the key keeps the same stored result from being handled again and
                // starting a second upload.
                this.result.remove("ERROR_VIDEO_UPLOAD_RESULT_KEY");
                return Unit.INSTANCE;
            }
            default: {
                VideoUploadData result2 = (VideoUploadData) obj;
                VideoVerificationViewModel viewModel2 = this.fragment.getViewModel();
                if (result2 != null) {
                    viewModel2.viewState.setValue(new StartUploadEvent(result2));
                }
                // Same rule as the error branch, applied to the preview key.
                this.result.remove("PREVIEW_UPLOAD_RESULT_KEY");
                return Unit.INSTANCE;
            }
        }
    }
}
