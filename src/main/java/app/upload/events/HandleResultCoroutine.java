/*
 * Runs as a two-argument suspend lambda that acts on the presigned-URL response for a video
 * verification upload. create stores the response next to the captured view model, video id,
 * source and result key. invokeSuspend reads the URL, replacing null with an empty string, and
 * then checks connectivity. When offline, it sets the view state to CANCELLED and starts nothing.
 * When online, it launches LoadVideoCoroutine with the result key and then starts a VIDEO upload
 * of source to that URL through the UploadManager.
 */
package app.upload.events;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.errorstate.MediaType;

import app.ui.components2.SettingsRows;

import app.upload.UploadManager;

import app.verification.domain.VerificationGetS3UrlResponseDomainModel;

import coroutines.CoroutineLauncher;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HandleResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String resultKey;
    public final String source;
    public final VideoVerificationViewModel viewModel;
    public final String videoId;
    /**
     * Holds the VerificationGetS3UrlResponseDomainModel passed to create; it stays null until
     * then.
     */
    public Object result;

    public HandleResultCoroutine(VideoVerificationViewModel videoVerificationViewModel, String videoId, String source, String resultKey, Continuation continuation) {
        super(2, continuation);
        this.viewModel = videoVerificationViewModel;
        this.videoId = videoId;
        this.source = source;
        this.resultKey = resultKey;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        String source = this.source;
        String resultKey = this.resultKey;
        VideoVerificationViewModel viewModel = this.viewModel;
        // The captured values are copied into a new instance so that each response is handled with
        // its own stored result.
        HandleResultCoroutine handleResultCoroutine = new HandleResultCoroutine(viewModel, this.videoId, source, resultKey, continuation);
        handleResultCoroutine.result = obj;
        return handleResultCoroutine;
    }

    @Override
    public final Object invoke(Object responseModel, Object continuation) {
        // The first argument must be a VerificationGetS3UrlResponseDomainModel, or this cast
        // throws.
        return ((HandleResultCoroutine) create((VerificationGetS3UrlResponseDomainModel) responseModel, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(obj);
        VerificationGetS3UrlResponseDomainModel verificationGetS3UrlResponseDomainModel = (VerificationGetS3UrlResponseDomainModel) this.result;
        String url = verificationGetS3UrlResponseDomainModel.getUrl();
        // A missing URL becomes an empty string, so startUpload always receives a non-null URL.
        if (url == null) {
            url = "";
        }
        String source = this.source;
        VideoVerificationViewModel videoVerificationViewModel = this.viewModel;
        // Connectivity is checked only when the response arrives. When offline, no load coroutine
        // is launched and no upload is started.
        if (!videoVerificationViewModel.networkStatus.isConnected()) {
            videoVerificationViewModel.viewState.setValue(UploadStatus.CANCELLED);
        } else {
            String resultKey = this.resultKey;
            // launch returns without waiting, so the upload below starts in the same call while
            // the video load runs on its own.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(videoVerificationViewModel), null, null, new LoadVideoCoroutine(videoVerificationViewModel, resultKey, null), 3);
            MediaType mediaType = MediaType.VIDEO;
            UploadManager uploadManager = videoVerificationViewModel.analytics;
            // The field named analytics holds the UploadManager; it receives the URL, the source
            // string and the VIDEO media type.
            uploadManager.startUpload(url, source, mediaType);
        }
        return Unit.INSTANCE;
    }
}
