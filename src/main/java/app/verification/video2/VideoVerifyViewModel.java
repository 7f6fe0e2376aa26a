package app.verification.video2;

import androidx.lifecycle.MutableLiveData;

import app.auth4.AuthErrorHandler;

import app.session.SessionViewModel;

import app.session2.SessionHolder;

import resources.ResourceProvider;

import com.velravik.wallet.feature.newverification.video.VideoUploadData;

import identity.document.UserSession;

public final class VideoVerifyViewModel extends SessionViewModel {
    public final MutableLiveData consentEnabled;
    public final MutableLiveData consentEnabledLive;
    public final MutableLiveData fileNameLive;
    public final MutableLiveData fileSizeLive;
    public boolean firstConsentChecked;
    public final MutableLiveData errorEvents = new MutableLiveData();
    /**
     * Each Live field is the same object as its source, so a post to one is seen through the
     * other.
     */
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
        // Both consent flags start false, and consentEnabled is posted from VerifyCheckedListener.
        this.consentEnabled = new MutableLiveData();
        this.consentEnabledLive = consentEnabled;
        this.fileNameLive = new MutableLiveData();
        this.fileSizeLive = new MutableLiveData();
        // The file name and size are posted once here from videoData; nothing in this class posts
        // them again.
        this.fileNameLive.setValue(videoData.getFileName());
        this.fileSizeLive.setValue(videoData.getFileSize());
    }
}
