package app.upload;

import app.dispatch.UploadCallback;

import http.Bound;

import streams.BufferedSink;
import streams.Sink;

import requests.MediaTypeInfo;
import requests.RequestBodyBase;

import timber.log.Timber;

import java.io.File;
import java.io.IOException;

public final class ProgressRequestBody extends RequestBodyBase {
    public final Bound fileBody;
    public final UploadCallback progressHolder;

    public ProgressRequestBody(Bound fileBody, UploadCallback progressHolder) {
        this.fileBody = fileBody;
        this.progressHolder = progressHolder;
    }

    @Override
    public final long contentLength() {
        // Read from the file on every call; used as the divisor for progress percent.
        return ((File) this.fileBody.file).length();
    }

    @Override
    public final MediaTypeInfo contentType() {
        // No content type is declared by this wrapper.
        return null;
    }

    @Override
    public final void writeTo(Sink sink) {
        // Every write passes through the progress sink before reaching the real sink.
        UploadProgressSink progressSink = new UploadProgressSink(sink, this, this.progressHolder);
        BufferedSink bufferedSink = new BufferedSink(progressSink);
        try {
            this.fileBody.writeTo(bufferedSink);
            bufferedSink.flush();
        } catch (IOException e) {
            Timber.c.a(e);
        }
    }
}
