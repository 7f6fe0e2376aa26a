/*
 * Keeps the state for video verification uploads. It holds the upload, connectivity, id and
 * resource collaborators, and three live-data streams: view state, navigation and loading. Each
 * stream is stored twice, with the second field pointing at the same object. Upload errors are
 * routed by handleUploadError either into navigation or into view state. Clearing the view model
 * cancels any upload through the UploadManager.
 */
package app.upload.events;

import androidx.lifecycle.MutableLiveData;

import app.auth4.AuthErrorHandler;

import app.identity.RandomUuidProvider;

import app.repository.RemoteResultRepository;

import app.notificationpreferences.SingleLiveEvent;
import app.session.SessionViewModel;

import app.upload.UploadManager;

import com.velravik.data.exceptions.MediaUploadActionNotAllowedException;
import com.velravik.data.exceptions.MediaUploadMaxAttemptsException;
import com.velravik.data.exceptions.VelravikException;
import com.velravik.data.exceptions.VelravikNetworkException;
import com.velravik.wallet.feature.newverification.video.VideoUploadData;

import app.uploadfile.UploadDependencies;

import network.ConnectivityChecker;

import resources.ResourceProvider;

public final class VideoVerificationViewModel extends SessionViewModel {
    /**
     * Never assigned in this class, so it stays null until code outside sets it.
     */
    public VideoUploadData uploadData;
    public final UploadDependencies mediaRepository;
    /** Asks for the presigned url that a video is uploaded to. */
    public final RemoteResultRepository remoteRepository;
    /**
     * Despite its name, this field is the UploadManager that starts and cancels uploads.
     */
    public final UploadManager analytics;
    public final ConnectivityChecker networkStatus;
    public final RandomUuidProvider uuidProvider;
    public final ResourceProvider navigator;
    public final MutableLiveData viewState;
    public final MutableLiveData viewStateLive;
    public final MutableLiveData navigationEvents;
    public final MutableLiveData navigationLive;
    public final MutableLiveData loadingEvents;
    public final MutableLiveData loadingLive;

    public VideoVerificationViewModel(UploadDependencies uploadDependencies, RemoteResultRepository remoteRepository, UploadManager uploadManager, ConnectivityChecker connectivityChecker, RandomUuidProvider randomUuidProvider, ResourceProvider resourceProvider, AuthErrorHandler authErrorHandler) {
        super(authErrorHandler);
        this.remoteRepository = remoteRepository;
        this.mediaRepository = uploadDependencies;
        this.analytics = uploadManager;
        this.networkStatus = connectivityChecker;
        this.uuidProvider = randomUuidProvider;
        this.navigator = resourceProvider;
        this.viewState = new SingleLiveEvent();
        // This is the same object as viewState, not a read-only copy, so setting either one
        // changes both.
        this.viewStateLive = this.viewState;
        this.navigationEvents = new SingleLiveEvent();
        this.navigationLive = this.navigationEvents;
        // Loading uses a plain MutableLiveData, unlike the SingleLiveEvent used for view state and
        // navigation.
        this.loadingEvents = new MutableLiveData();
        this.loadingLive = this.loadingEvents;
    }

    public final void handleUploadError(Throwable error) {
        // A network failure navigates to Error with the current uploadData and leaves the view
        // state unchanged.
        if (error instanceof VelravikNetworkException) {
            this.navigationEvents.setValue(new Error(this.uploadData));
        } else if ((error instanceof MediaUploadMaxAttemptsException) || (error instanceof MediaUploadActionNotAllowedException)) {
            // Both listed exception types are read as VelravikException, and a null message
            // becomes an empty string in UploadError.
            String message = ((VelravikException) error).getMessage();
            this.viewState.setValue(new UploadError(message == null ? "" : message));
        } else {
            // Any other Throwable, including null since instanceof fails for null, sets FAILED.
            this.viewState.setValue(UploadStatus.FAILED);
        }
    }

    @Override
    public final void onCleared() {
        // Cancelling here stops the upload once the view model is cleared, so no upload keeps
        // running after the screen is gone.
        this.analytics.cancel();
    }
}
