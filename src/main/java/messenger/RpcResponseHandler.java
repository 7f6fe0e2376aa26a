/*
 * Two task continuations for RPC replies. `then(Task)` unwraps the result `Bundle`, or turns a
 * failed task into an `IOException` with the message `SERVICE_NOT_AVAILABLE`. `then(Object)`
 * passes a bundle through as a completed task.
 */
package messenger;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Tasks;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

public final class RpcResponseHandler implements com.google.android.gms.tasks.Continuation, com.google.android.gms.tasks.SuccessContinuation {
    public static final RpcResponseHandler bundleInstance = new RpcResponseHandler();
    public static final RpcResponseHandler taskInstance = new RpcResponseHandler();

    @Override // m6.a_2
    public Object then(Task task) throws IOException {
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        }
        if (Log.isLoggable("Rpc", 3)) {
            String valueOf = String.valueOf(task.getException());
            Log.d("Rpc", new StringBuilder(valueOf.length() + 22).append("Error making request: ").append(valueOf).toString());
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }

    @Override // m6.e_2
    public Task then(Object obj) {
        Bundle bundle = (Bundle) obj;
        // A bundle holding the `google.messenger` key becomes a null result, and any other bundle,
        // null included, is passed through unchanged.
        return bundle != null && bundle.containsKey("google.messenger") ? Tasks.forResult(null) : Tasks.forResult(bundle);
    }
}
