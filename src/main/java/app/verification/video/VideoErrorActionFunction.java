/*
 * Click callback for the video verification error screen that sends one action to the fragment's
 * view model through its actions stream. The kind given at construction chooses the action: 0
 * retries with the stored upload data, 1 emits RETRY and any other value emits DISMISS. The view
 * model is read from the fragment on each call rather than captured.
 */
package app.verification.video;

import com.velravik.wallet.feature.newverification.video.VideoUploadData;
import com.velravik.wallet.feature.newverification.video.error.VideoVerificationErrorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.auth.nav.PhoneNumberChangedEvent;

public final class VideoErrorActionFunction implements Function0 {
    // Selects which action invoke() sends to the view model
    public final int kind;
    public final VideoVerificationErrorFragment fragment;

    public VideoErrorActionFunction(VideoVerificationErrorFragment videoVerificationErrorFragment, int i) {
        this.kind = i;
        this.fragment = videoVerificationErrorFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                VideoVerificationErrorFragment videoVerificationErrorFragment = this.fragment;
                PhoneNumberChangedEvent phoneNumberChangedEvent = videoVerificationErrorFragment.viewModel;
                if (phoneNumberChangedEvent == null) {
                    phoneNumberChangedEvent = null;
                }
                // Wraps the view model's uploadData, cast to VideoUploadData, in a new
                // VideoRetryAction; a value of any other type throws ClassCastException.
                phoneNumberChangedEvent.actions.emit(new VideoRetryAction((VideoUploadData) phoneNumberChangedEvent.uploadData));
                return Unit.INSTANCE;
            case 1:
                // Unlike kind 0, this sends the shared RETRY constant with no upload data
                // attached.
                PhoneNumberChangedEvent phoneNumberChangedEvent2 = this.fragment.viewModel;
                (phoneNumberChangedEvent2 != null ? phoneNumberChangedEvent2 : null).actions.emit(VideoErrorEvent.RETRY);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 dismisses.
            default:
                PhoneNumberChangedEvent phoneNumberChangedEvent3 = this.fragment.viewModel;
                (phoneNumberChangedEvent3 != null ? phoneNumberChangedEvent3 : null).actions.emit(VideoErrorEvent.DISMISS);
                return Unit.INSTANCE;
        }
    }
}
