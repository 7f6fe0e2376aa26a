/*
 * Retrofit call adapter that turns a Call into an asynchronous result chosen by kind. Kind 0
 * returns a CompletableDeferred that a DispatchCallback completes, and any other kind returns a
 * PendingResponse that wraps the call. Both branches enqueue the call rather than execute it, so
 * adapt returns at once.
 */
package app.cancel;

import kotlinx.coroutines.CompletableDeferred;
import coroutines.CoroutineLauncher;

import callbacks.DispatchCallback;

import retrofit2.Call;
import retrofit2.CallAdapter;
import http.PendingResponse;

import java.lang.reflect.Type;

public final class DispatchingCallAdapter implements CallAdapter {
    public final int kind;
    public final Type type;

    public DispatchingCallAdapter(int kind, Type responseType) {
        this.kind = kind;
        this.type = responseType;
    }

    @Override
    public final Object adapt(Call call) {
        switch (this.kind) {
            case 0: {
                CompletableDeferred deferred = CoroutineLauncher.create();
                Call remoteCall = call;
                // The completion handler is attached before enqueueing and gets the flag 1, where
                // RetrofitCallAdapter passes 0 for the same setup.
                deferred.invokeOnCompletion(new CancelOnFailure(deferred, remoteCall, 1));
                remoteCall.enqueue(new DispatchCallback(4, deferred));
                return deferred;
            }
            default: {
                Call remoteCall = call;
                PendingResponse responsePromise = new PendingResponse(remoteCall);
                remoteCall.enqueue(new DispatchCallback(23, responsePromise));
                return responsePromise;
            }
        }
    }

    @Override
    public final Type responseType() {
        // Both branches return the stored type, so the kind changes only what adapt builds.
        switch (this.kind) {
            case 0:
                return this.type;
            default:
                return this.type;
        }
    }
}
