/*
 * Part of the Remote Config stand-in (see app.config.DefaultsCompanion): the step after a write.
 * Kind 7 ends the chain once the defaults are stored.
 */
package app.listeners;

import app.config.store.ConfigSnapshot;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Shape implements SuccessContinuation<ConfigSnapshot, Void> {
    private final int kind;

    public Shape(int kind) {
        this.kind = kind;
    }

    @Override
    public Task<Void> then(ConfigSnapshot snapshot) {
        return Tasks.forResult(null);
    }
}
