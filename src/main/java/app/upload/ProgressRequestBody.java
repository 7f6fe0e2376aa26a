/*
 * Request body that wraps another one and reports upload progress. It delegates the length to the
 * wrapped body. When writing, it places an UploadProgressSink between the wrapped body and
 * OkHttp's sink, so every byte passes through the progress counter.
 */
package app.upload;

import app.dispatch.UploadCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;

import timber.log.Timber;

import java.io.File;
import java.io.IOException;

public final class ProgressRequestBody extends RequestBody {
    public final RequestBody fileBody;
    public final UploadCallback progressHolder;

    public ProgressRequestBody(RequestBody fileBody, UploadCallback progressHolder) {
        this.fileBody = fileBody;
        this.progressHolder = progressHolder;
    }

    @Override
    public final long contentLength() throws IOException {
        return this.fileBody.contentLength();
    }

    @Override
    public final MediaType contentType() {
        // No media type is declared here, so OkHttp sends none for this body.
        return null;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        UploadProgressSink progressSink = new UploadProgressSink(sink, this, this.progressHolder);
        // The buffer batches small writes before they reach the counting sink.
        BufferedSink bufferedSink = Okio.buffer(progressSink);
        try {
            this.fileBody.writeTo(bufferedSink);
            // Without this flush, the last buffered bytes would never reach the real sink or be
            // counted.
            bufferedSink.flush();
        } catch (IOException e) {
            Timber.Forest.e(e);
            // The error is logged and then rethrown, so OkHttp still fails the request.
            throw e;
        }
    }
}
