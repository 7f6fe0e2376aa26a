package app.verification.video2;

import androidx.lifecycle.W_2;
import androidx.lifecycle.X_2;

import app.auth4.AuthErrorHandler;

import app.session.SessionViewModel;

import app.session2.SessionHolder;

import resources.ResourceProvider;

import com.velravik.wallet.feature.newverification.video.VideoUploadData;

import identity.document.UserSession;

public final class VideoVerifyViewModel extends SessionViewModel {
    public final X_2 consentEnabled;
    public final X_2 consentEnabledLive;
    public final X_2 fileNameLive;
    public final X_2 fileSizeLive;
    public boolean firstConsentChecked;
    public final W_2 errorEvents = new W_2(1);
    /**
     * Each Live field is the same object as its source, so a post to one is seen through the
     * other.
     */
    public final W_2 errorEventsLive = errorEvents;
    public final W_2 navEvents = new W_2(1);
    public final W_2 navEventsLive = navEvents;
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
        this.consentEnabled = new X_2();
        this.consentEnabledLive = consentEnabled;
        this.fileNameLive = new X_2();
        this.fileSizeLive = new X_2();
        // The file name and size are posted once here from videoData; nothing in this class posts
        // them again.
        this.fileNameLive.k(videoData.getFileName());
        this.fileSizeLive.k(videoData.getFileSize());
    }
}
