/*
 * Suspend lambda that UploadManager.startUpload launches to start one file upload. It builds a
 * request body from the captured file, wraps it in a ProgressRequestBody and asks UploadFileApi
 * for the upload call. It stores that call on the manager before enqueueing, so
 * UploadManager.cancel can reach it. The body never suspends, so it runs straight through and
 * returns Unit once the call is enqueued; the response arrives later through DispatchCallback.
 */
package app.upload;

import app.dispatch.UploadCallback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.errorstate.MediaType;

import callbacks.DispatchCallback;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UploadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaType $attachmentType;
    public final UploadManager this$0;
    public final File $f;
    public final String $b64;

    public UploadCoroutine(MediaType mediaType, UploadManager uploadManager, File file, String b64, Continuation continuation) {
        super(2, continuation);
        this.$attachmentType = mediaType;
        this.this$0 = uploadManager;
        this.$f = file;
        this.$b64 = b64;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each run gets a fresh instance carrying the same captured type, manager, file and
        // string.
        return new UploadCoroutine(this.$attachmentType, this.this$0, this.$f, this.$b64, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UploadCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows when the lambda was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        okhttp3.MediaType mediaType = okhttp3.MediaType.parse(this.$attachmentType.label.concat("/*"));
        final RequestBody requestBody = RequestBody.create(mediaType, this.$f);
        // UploadProgressSink casts this callback's target to UploadManager and reads its cancelled
        // flag and progress flow.
        final UploadCallback callback = new UploadCallback(3, this.this$0);
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody, callback);
        UploadFileApi uploadFileApi = this.this$0.source;
        String b64 = this.$b64;
        UploadManager uploadManager = this.this$0;
        Call<ResponseBody> upload = uploadFileApi.uploadPart(b64, progressRequestBody);
        // The call is stored before it is enqueued, so a cancel() that arrives right after can
        // still cancel it.
        uploadManager.call = upload;
        // A null call is not enqueued, and the coroutine then just finishes.
        if (upload != null) {
            upload.enqueue((retrofit2.Callback) new DispatchCallback(5, uploadManager));
        }
        return Unit.INSTANCE;
    }
}
