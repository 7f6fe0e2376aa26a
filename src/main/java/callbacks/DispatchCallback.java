package callbacks;

import app.errorstate.ErrorState;
import app.errorstate.Idle;
import app.upload.UploadManager;

import kotlinx.coroutines.CompletableDeferred;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import java.util.concurrent.CompletableFuture;

/**
 * One retrofit Callback serving several callers; kind picks the target. Kind 4 completes a
 * CompletableDeferred with the body (an unsuccessful response or a failure completes it
 * exceptionally); kind 5 reports an upload's end to its UploadManager's progress flow: Idle when
 * it finished, ErrorState when it failed, nothing once the upload was cancelled; kind 23 completes
 * a CompletableFuture with the response itself (a failure completes it exceptionally).
 */
public final class DispatchCallback implements Callback<Object> {
    public final int kind;
    public final Object target;

    public DispatchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (kind == 23) {
            ((CompletableFuture<Object>) target).complete(response);
            return;
        }
        if (kind == 4) {
            CompletableDeferred<Object> deferred = (CompletableDeferred<Object>) target;
            if (response.isSuccessful()) {
                deferred.complete(response.body());
            } else {
                deferred.completeExceptionally(new HttpException(response));
            }
            return;
        }
        report((UploadManager) target, response.isSuccessful() ? Idle.INSTANCE : new ErrorState(new HttpException(response)));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onFailure(Call<Object> call, Throwable error) {
        if (kind == 4) {
            ((CompletableDeferred<Object>) target).completeExceptionally(error);
            return;
        }
        if (kind == 23) {
            ((CompletableFuture<Object>) target).completeExceptionally(error);
            return;
        }
        report((UploadManager) target, new ErrorState(error));
    }

    /** The end state replaces an unread progress value on the progress flow, so it always arrives. */
    private static void report(UploadManager uploadManager, Object state) {
        if (!uploadManager.cancelled) {
            uploadManager.progressChannel.tryEmit(state);
        }
    }
}
