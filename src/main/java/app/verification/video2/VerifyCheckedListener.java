/*
 * Checkbox listener for the two consent boxes on VerifyUploadedVideoFragment. Variant 0 updates
 * the first flag and any other variant updates the second. Each then recomputes consentEnabled
 * from both flags, as VideoVerifyViewModel's two consent methods do.
 */
package app.verification.video2;

import android.widget.CompoundButton;

import com.velravik.wallet.feature.newverification.video.verify.VerifyUploadedVideoFragment;

public final class VerifyCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int variant;
    public final VerifyUploadedVideoFragment fragment;

    public VerifyCheckedListener(VerifyUploadedVideoFragment verifyUploadedVideoFragment, int i) {
        this.variant = i;
        this.fragment = verifyUploadedVideoFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.variant) {
            case 0:
                VideoVerifyViewModel videoVerifyViewModel = this.fragment.viewModel;
                VideoVerifyViewModel videoVerifyViewModel2 = videoVerifyViewModel != null ? videoVerifyViewModel : null;
                // The view model is read from the fragment on every change, so it must be set
                // before either box is toggled. Example: checking the first box while the second
                // is off posts false; checking the second afterwards posts true.
                videoVerifyViewModel2.firstConsentChecked = z;
                videoVerifyViewModel2.consentEnabled.setValue(Boolean.valueOf(z && videoVerifyViewModel2.secondConsentChecked));
                return;
            default:
                VideoVerifyViewModel videoVerifyViewModel3 = this.fragment.viewModel;
                VideoVerifyViewModel videoVerifyViewModel4 = videoVerifyViewModel3 != null ? videoVerifyViewModel3 : null;
                videoVerifyViewModel4.secondConsentChecked = z;
                videoVerifyViewModel4.consentEnabled.setValue(Boolean.valueOf(videoVerifyViewModel4.firstConsentChecked && z));
                return;
        }
    }
}
