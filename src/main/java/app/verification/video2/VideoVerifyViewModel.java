/*
 * State holder for the uploaded-video verification screen. The constructor publishes the file name
 * and size from videoData. The two consent flags combine into consentEnabled, and clicks and
 * upload outcomes become values on navEvents and errorEvents. Each *Live field is the same object
 * as its partner, so observers of either see every posted value. MutableLiveData.setValue must run
 * on the main thread, which applies to every method that posts here.
 */
package app.verification.video2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.marketplace.NavigationHandler;
import app.navigation.Web;
import app.ui.components2.WebUrls;
import coroutines.CoroutineLauncher;

import app.auth4.AuthErrorHandler;

import app.session.SessionViewModel;

import app.session2.SessionHolder;

import resources.ResourceProvider;

import com.velravik.wallet.feature.newverification.video.VideoUploadData;

import identity.document.UserSession;

public final class VideoVerifyViewModel extends SessionViewModel {
    /**
     * Created without a value, so observers see nothing until the first consent change. After that
     * it is true only while both flags are true.
     */
    public final MutableLiveData consentEnabled;
    public final MutableLiveData consentEnabledLive;
    public final MutableLiveData fileNameLive;
    public final MutableLiveData fileSizeLive;
    /**
     * Starts false, like secondConsentChecked, so each change posts false until both boxes are
     * checked.
     */
    public boolean firstConsentChecked;
    public final MutableLiveData errorEvents = new MutableLiveData();
    public final MutableLiveData errorEventsLive = errorEvents;
    public final MutableLiveData navEvents = new MutableLiveData();
    public final MutableLiveData navEventsLive = navEvents;
    public final UserSession session;
    public final SessionHolder navigator;
    public boolean secondConsentChecked;
    public final VideoUploadData videoData;
    public final ResourceProvider urlBuilder;

    public VideoVerifyViewModel(AuthErrorHandler errorHandler, ResourceProvider urlBuilder, UserSession session, SessionHolder nav, VideoUploadData videoData) {
        super(errorHandler);
        this.urlBuilder = urlBuilder;
        this.session = session;
        this.navigator = nav;
        this.videoData = videoData;
        this.consentEnabled = new MutableLiveData();
        this.consentEnabledLive = consentEnabled;
        this.fileNameLive = new MutableLiveData();
        this.fileSizeLive = new MutableLiveData();
        // Set in the constructor, so both values are present before any observer attaches.
        this.fileNameLive.setValue(videoData.getFileName());
        this.fileSizeLive.setValue(videoData.getFileSize());
    }

    public final void onNavigateBackClick() {
        // Posts the same event as VerifyVideoCallback variant 0.
        navEvents.setValue(VerifyNavEvent.primary);
    }

    public final void onTryAgainClick() {
        navEvents.setValue(VerifyNavEvent.secondary);
    }

    /** Hands the uploaded video to the verification (UploadVideoCoroutine). */
    public final void onVerifyButtonClicked() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new UploadVideoCoroutine(this, null), 3);
    }

    /** Verify is enabled only while both consent boxes are checked. */
    public final void onGdprConsentChanged(boolean checked) {
        firstConsentChecked = checked;
        consentEnabled.setValue(checked && secondConsentChecked);
    }

    public final void onInformationConsentChanged(boolean checked) {
        secondConsentChecked = checked;
        consentEnabled.setValue(firstConsentChecked && checked);
    }

    /** Opens the terms of service on the web site; without a navigation handler nothing happens. */
    public final void onClickTermsAndPolicy() {
        NavigationHandler handler = navigator.navigator;
        if (handler != null) {
            handler.handleEvent(new Web(WebUrls.buildUrl(urlBuilder, "terms-of-service")));
        }
    }

    /** The verification accepted the video (SubmitVideoVerificationLambda's step). */
    public final void submitVideoVerification() {
        navEvents.setValue(VerifySucceededEvent.instance);
    }

    /** The failure is posted to errorEvents (VideoVerifyErrorHandler's step). */
    public final void onVideoUploadFailed(Throwable error) {
        // Runs the handler's body directly on the calling thread instead of launching a coroutine,
        // so errorEvents changes before this method returns.
        new VideoVerifyErrorHandler(this, null).invoke(error, null);
    }
}
