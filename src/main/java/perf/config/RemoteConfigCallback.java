/*
 * Listener for a Play services Task that forwards its failure or success to static
 * RemoteConfigManager methods, along with the manager it was built with.
 */
package perf.config;

import com.google.firebase.perf.config.RemoteConfigManager;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class RemoteConfigCallback implements OnSuccessListener, OnFailureListener {
    public final RemoteConfigManager remoteConfigManager;

    public RemoteConfigCallback(RemoteConfigManager remoteConfigManager) {
        this.remoteConfigManager = remoteConfigManager;
    }

    @Override
    public final void onFailure(Exception exc) {
        RemoteConfigManager.a(this.remoteConfigManager, exc);
    }

    @Override
    public final void onSuccess(Object result) {
        // The success result is cast to Boolean, so a Task yielding any other type throws
        // ClassCastException here.
        RemoteConfigManager.b(this.remoteConfigManager, (Boolean) result);
    }
}
