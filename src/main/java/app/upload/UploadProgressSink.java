/*
 * Forwarding sink that counts the bytes of an upload and turns the running total into a percent of
 * the request body's length. It sends each percent to the owning UploadManager's progress flow
 * unless that manager has been cancelled.
 */
package app.upload;

import app.dispatch.UploadCallback;

import app.errorstate.Progress;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class UploadProgressSink extends ForwardingSink {
    public long bytesWritten;
    public final ProgressRequestBody requestBody;
    public final UploadCallback uploadHolder;

    public UploadProgressSink(Sink sink, ProgressRequestBody requestBody, UploadCallback uploadHolder) {
        super(sink);
        this.requestBody = requestBody;
        this.uploadHolder = uploadHolder;
    }

    // Reports the progress in percent unless the upload was cancelled.
    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        // Bytes are passed on before they are counted, so progress never runs ahead of the data
        // written.
        super.write(source, byteCount);
        // The total builds up over all writes of one body.
        long total = this.bytesWritten += byteCount;
        UploadCallback uploadCallback = this.uploadHolder;
        // Integer division truncates: 2,999 of 10,000 bytes gives 299,900 / 10,000 = 29.
        int percent = (int) ((total * 100) / this.requestBody.contentLength());
        UploadManager uploadManager = (UploadManager) uploadCallback.target;
        if (!uploadManager.cancelled) {
            uploadManager.progressChannel.tryEmit(new Progress(percent));
        }
    }
}
