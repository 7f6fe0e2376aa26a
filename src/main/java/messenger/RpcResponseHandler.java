package messenger;

import E5.a_2;

import android.os.Bundle;
import android.util.Log;

import app.ui4.M7_2;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

/**
 * Stateless; the two shared instances hold no per-call data.
 */
public final class RpcResponseHandler implements m6.a_2, m6.e_2 {
    public static final RpcResponseHandler bundleInstance = new RpcResponseHandler();
    public static final RpcResponseHandler taskInstance = new RpcResponseHandler();

    @Override // m6.a_2
    public Object J(Task task) throws IOException {
        if (task.o()) {
            return (Bundle) task.k();
        }
        if (Log.isLoggable("Rpc", 3)) {
            String valueOf = String.valueOf(task.j());
            // The builder is presized with 22, the length of "Error making request: ".
            Log.d("Rpc", new StringBuilder(valueOf.length() + 22).append("Error making request: ").append(valueOf).toString());
        }
        // A failed task always becomes an IOException, with the task's exception as the cause.
        throw new IOException("SERVICE_NOT_AVAILABLE", task.j());
    }

    @Override // m6.e_2
    public Task c(Object obj) {
        Bundle bundle = (Bundle) obj;
        int i = a_2.h;
        // A bundle with the "google.messenger" key becomes null; any other bundle, or null, is
        // passed on as is.
        return bundle != null && bundle.containsKey("google.messenger") ? M7_2.g(null) : M7_2.g(bundle);
    }
}
