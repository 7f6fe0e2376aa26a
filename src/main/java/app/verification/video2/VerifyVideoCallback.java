/*
 * Click callbacks for VerifyUploadedVideoFragment, in one class whose variant is fixed at
 * construction and picks the action. Variant 0 posts VerifyNavEvent.primary, 1 launches
 * UploadVideoCoroutine in the view model's scope, 2 posts VerifyNavEvent.secondary, and any other
 * value opens the terms-of-service page. Each variant repeats the matching VideoVerifyViewModel
 * method inline and returns Unit.
 */
package app.verification.video2;

import coroutines.CoroutineLauncher;

import androidx.lifecycle.ViewModelKt;

import app.navigation.Web;

import app.marketplace.NavigationHandler;

import app.ui.components2.WebUrls;

import com.velravik.wallet.feature.newverification.video.verify.VerifyUploadedVideoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VerifyVideoCallback implements Function0 {
    public final int variant;
    public final VerifyUploadedVideoFragment fragment;

    public VerifyVideoCallback(VerifyUploadedVideoFragment verifyUploadedVideoFragment, int i) {
        this.variant = i;
        this.fragment = verifyUploadedVideoFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The fragment's view model is read when the callback runs, not when it is built.
                // It must therefore be set before any callback fires, and a later reassignment is
                // picked up.
                VideoVerifyViewModel videoVerifyViewModel = this.fragment.viewModel;
                if (videoVerifyViewModel == null) {
                    videoVerifyViewModel = null;
                }
                videoVerifyViewModel.navEvents.setValue(VerifyNavEvent.primary);
                return Unit.INSTANCE;
            case 1:
                VideoVerifyViewModel videoVerifyViewModel2 = this.fragment.viewModel;
                if (videoVerifyViewModel2 == null) {
                    videoVerifyViewModel2 = null;
                }
                videoVerifyViewModel2.getClass();
                // The coroutine runs in viewModelScope, so it is cancelled when the view model is
                // cleared. This call returns before the upload finishes.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(videoVerifyViewModel2), null, null, new UploadVideoCoroutine(videoVerifyViewModel2, null), 3);
                return Unit.INSTANCE;
            case 2:
                VideoVerifyViewModel videoVerifyViewModel3 = this.fragment.viewModel;
                if (videoVerifyViewModel3 == null) {
                    videoVerifyViewModel3 = null;
                }
                videoVerifyViewModel3.navEvents.setValue(VerifyNavEvent.secondary);
                return Unit.INSTANCE;
            default:
                VideoVerifyViewModel videoVerifyViewModel4 = this.fragment.viewModel;
                if (videoVerifyViewModel4 == null) {
                    videoVerifyViewModel4 = null;
                }
                // If the session holder has no navigation handler, the click is ignored.
                NavigationHandler navigationHandler = videoVerifyViewModel4.navigator.navigator;
                if (navigationHandler != null) {
                    navigationHandler.handleEvent(new Web(WebUrls.buildUrl(videoVerifyViewModel4.urlBuilder, "terms-of-service")));
                }
                return Unit.INSTANCE;
        }
    }
}
