/*
 * Runs one file upload at a time and exposes its progress. startUpload clears the cancelled flag
 * and launches UploadCoroutine on an IO scope. That coroutine stores the Retrofit call here, and
 * UploadProgressSink pushes Progress values into progressChannel. cancel() sets the flag that
 * stops progress emission and cancels whichever of the call and job exist.
 */
package app.upload;

import app.errorstate.MediaType;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

import retrofit2.Call;

import kotlinx.coroutines.Dispatchers;

import java.io.File;

public final class UploadManager {
    public Call call;
    public boolean cancelled;
    public Job job;
    public final MutableSharedFlow progressChannel;
    public final UploadFileApi source;

    public UploadManager(UploadFileApi source) {
        this.source = source;
        // One replayed value, no extra buffer and DROP_OLDEST mean tryEmit never fails: each new
        // progress value replaces the last, and a late collector gets the newest one.
        this.progressChannel = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    }

    public final void cancel() {
        // The flag is set first so the progress sink stops emitting even while the call is still
        // being cancelled. Before any upload, call and job are null and only the flag changes.
        this.cancelled = true;
        Call call = this.call;
        if (call != null) {
            call.cancel();
        }
        Job job = this.job;
        if (job != null) {
            job.cancel(null);
        }
    }

    public final void startUpload(String b64, String path, MediaType attachmentType) {
        // Clearing the flag lets progress flow again after an earlier cancel.
        this.cancelled = false;
        File file = new File(path);
        CoroutineScope scope = CoroutineLauncher.createScope(Dispatchers.getIO());
        this.job = CoroutineLauncher.launch(scope, null, null, new UploadCoroutine(attachmentType, this, file, b64, null), 3);
    }
}
